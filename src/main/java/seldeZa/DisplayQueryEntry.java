/*
 * Singly linked list of nodes drawn together. display(number) draws each node at most once per
 * pass number, and skips the whole list when it was already shown for that number.
 */
package seldeZa;

class DisplayQueryEntry {
DisplayQueryEntry next;
JoglNode node;
long     number;

public DisplayQueryEntry(JoglNode node,DisplayQueryEntry dis) {
    this.next=dis;
    this.node=node;
}
public void display(long number)
{
if(this.number==number) return;this.number=number;
DisplayQueryEntry dis=this;
while (dis!=null) {if(dis.node.number!=number) {
                               dis.node.draw();
                               dis.node.number=number;}
                   dis=dis.next;}
}
}
