/*
 * An empty subclass through which EditLevel reaches JoglWrapper's members.
 */
package seldeZa;

class EditWrapper extends JoglWrapper {

}
