/*
 * Animates a door angle kept between minAngle and minAngle+AngleWidth: each time step adds speed
 * times the elapsed time, and triggerEvent flips the sign of speed so the door swings back.
 */
package seldeZa;

class OpenCloseDoor extends Action{
	attachedValue doorAngle;
	float speed=1.0f; //DegreePerSecond
	float AngleWidth=90;
	float minAngle=0;

	OpenCloseDoor(float minimumAngle,float angleWidth,float startAngle,float angleSpeed){
		OCD(minimumAngle, angleWidth, startAngle, angleSpeed);
	}

	OpenCloseDoor(float minimumAngle,float angleWidth,float angleSpeed){
		OCD(minimumAngle, angleWidth, 0, angleSpeed);
	}

	private void OCD(float minimumAngle,float angleWidth,float startAngle,float angleSpeed){
		AngleWidth=angleWidth;
		minAngle=minimumAngle;
		doorAngle= new attachedValue(startAngle);
		speed=angleSpeed;		
	}
	
	
	void changeDeltaTime(float deltaTime) {
		addAngle(deltaTime);
	}
	
	
	/**
	 * Only the bound in the direction of travel is enforced: minAngle 0, width 90, speed 30, angle
	 * 80 and step 0.5 give 95, set to 90.
	 */
	void addAngle(float angle){
	  doorAngle.add(speed*angle);
		if(speed>0 && doorAngle.get()-minAngle> AngleWidth )
			doorAngle.set(AngleWidth+minAngle);
		else if(speed<0 && doorAngle.get()-minAngle< 0)
			doorAngle.set(minAngle);
	}

	void triggerEvent() {
	  setSpeed();
	}
	  
	void setSpeed(){
		speed*=-1;
	}

	void setSpeed(float sp){
		speed=sp;
	}

}
