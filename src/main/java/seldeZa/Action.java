/*
 * Actions register themselves on the JoglWrapper.actions list and turn recorded triggers into one
 * hook call through doTrigger.
 */
package seldeZa;

public abstract class Action {

	Action() {
		// Inserts at the head, so the list runs newest first.
		next = JoglWrapper.actions;
		JoglWrapper.actions = this;
	}

	Action next     = null;

	void changeDeltaTime(float deltaTime) {};

	

	int doSomeThingOrNot=0;
		
	void triggerEvent()          {doSomeThingOrNot = 1;};
	void triggerNoEvent()  { if (doSomeThingOrNot !=1) doSomeThingOrNot = 2; };

	void triggerEvent2()         {};
	void triggerNoEvent2() {};

	/**
	 * Event beats no-event; the flag then resets to 0.
	 */
	void doTrigger(){
		if (doSomeThingOrNot ==1) triggerEvent2(); else if(doSomeThingOrNot ==2) triggerNoEvent2(); doSomeThingOrNot = 0;}
	
};
