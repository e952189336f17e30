/*
 * A trigger latch in which triggerEvent beats triggerNoEvent within a round. doTrigger forwards
 * the latched state (1 event, 2 no event, 0 nothing) to the inherited handlers, and initTrigger
 * resets the latch.
 */
package seldeZa;

class StartAction extends StartClinging
{
    int doSomeThingOrNot = 0;

    StartAction()
	{
	    super(null,0,0);
	}

    void triggerEvent() { doSomeThingOrNot = 1; }
    void triggerNoEvent() { if (doSomeThingOrNot!=1) doSomeThingOrNot = 2; }
    void initTrigger() { doSomeThingOrNot = 0; }
    void doTrigger() {
	if (doSomeThingOrNot == 1)
	    super.triggerEvent();
	else if (doSomeThingOrNot == 2)
	    super.triggerNoEvent();
    }
}
