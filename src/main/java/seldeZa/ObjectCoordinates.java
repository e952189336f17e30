/*
 * Holds an object's position (ort) and angle (winkel) and forwards animation control to an
 * attached animator. When both an AnimateJoglMesh and a BonesMesh are set, nearly every method
 * acts on the AnimateJoglMesh only; setSceneAtStart resets the BonesMesh's zeit when v is not
 * negative. The speed is kept in geschwindigkeit so it can be applied again later.
 */
package seldeZa;

class ObjectCoordinates extends JoglPrimitives {
	
	public ObjectCoordinates() {
		ort = new attachedValue3(0f,0f,0f);
	}
	public ObjectCoordinates(float xx, float yy, float zz) {
		ort = new attachedValue3(xx,yy,zz);
	}
	public ObjectCoordinates(float xx, float yy, float zz , float r) {
		ort = new attachedValue3(xx,yy,zz);
		winkel = r;
	}
	attachedValue3 ort;
	public float winkel = 0f;
	
	protected AnimateJoglMesh	animate = null;
	protected BonesMesh	animatebones = null;

	float geschwindigkeit = 1f;
	float acceleration = 0f;
	/**
	 * Does nothing when no animator is attached.
	 */
	public void setNextScene(int nr) {
		if(animate!=null) {
			animate.setNextScene(nr);
			return;
		}
		if(animatebones!=null) {
			animatebones.setNextScene(nr);
			return;
		}
	}
	
	public void setSceneAt0(int nr) {
		setSpeed(40);
		setNextScene(1);
	}	
	/**
	 * Switches to scene 0, then resets zeit on the mesh animator when v is negative and on the
	 * bone animator otherwise.
	 */
	public void setSceneAtStart(float v,int nr) {		
		setNextScene(0);
		if(v<0) {
			if(animate!=null) {
				animate.zeit = 0;
			}
		}else{
			if(animatebones!=null) {
				animatebones.zeit = 0;
			}
		}
	}

	public void setSpeed() {
		if(animate!=null) {
			animate.setSpeed(geschwindigkeit);
			return;
		}else
		if(animatebones!=null) {
			animatebones.setSpeed(geschwindigkeit);
			return;
		}		
	}
	/**
	 * The speed is stored even without an animator, so a later setSpeed() or setAngle applies it.
	 */
	public void setSpeed(float ges) {
		geschwindigkeit = ges;
		if(animate!=null) {
			animate.setSpeed(geschwindigkeit);
		}else
		if(animatebones!=null) {
			animatebones.setSpeed(geschwindigkeit);
		}
	}
	public void setSpeed(boolean ges) {
		if(animate!=null) {
			animate.setSpeed(ges);
		}else
		if(animatebones!=null) {
			animatebones.setSpeed(ges);
		}
	}	

	public void setAngle(float ges) {
		winkel = ges;
		if(animate!=null) {
			animate.setSpeed(geschwindigkeit);
		}else
		if(animatebones!=null) {
			animatebones.setSpeed(geschwindigkeit);
		}
	}
	/**
	 * Stores the complement of the angle, so 30 becomes 60; only the mesh animator gets its speed
	 * applied again.
	 */
	public void setAngleAt0(float ges) {
		winkel = 90-ges;
		if(animate!=null) {
			animate.setSpeed(geschwindigkeit);
		}
	}	
	public void setAnimateJoglMesh(AnimateJoglMesh n) {
		animate = n;
	}
	public void setAnimateBonesMesh(BonesMesh n) {
		animatebones = n;
	}	
	public void setMoveAndNextScene(int move,int scene) {
		if(animate!=null) {
			animate.currentMovement = move;
			animate.setNextScene(scene);
		}else
		if(animatebones!=null) {
			animatebones.currentMovement = move;
			animatebones.setNextScene(scene);
		}		
	}
	
	
	
	int getMovement() {
		if (animate != null)
			return animate.getMovement();
		if (animatebones != null)
			return animatebones.getMovement();
		return 0;
	}
	/**
	 * Switches to toMove and returns maxTo unless toMove is already running, in which case it
	 * switches to elseMove and returns maxElse. For example, with movement 2, toMove 2 and
	 * elseMove 5, the result is movement 5 and maxElse. Both branches set the speed to min; 0
	 * comes back with no animator.
	 */
	public float toggleMoveAndNextScene(int toMove,int elseMove
            ,float maxTo,float maxElse
            ,float min,int scene) {
		if(animate!=null) {
			if(animate.getMovement()!=toMove) {
				animate.setMovement(toMove);
				animate.setSpeed(min);
				animate.setNextScene(scene);
				return maxTo;
			}else {
				animate.setMovement(elseMove);
				animate.setSpeed(min);
				animate.setNextScene(scene);
				return maxElse;
			}
		}else
		if(animatebones!=null) {
			if(animatebones.getMovement()!=toMove) {
				animatebones.setMovement(toMove);
				animatebones.setSpeed(min);
				animatebones.setNextScene(scene);
				return maxTo;
			}
			animatebones.setMovement(elseMove);
			animatebones.setSpeed(min);
			animatebones.setNextScene(scene);
			return maxElse;
		}else
			return 0;
	}	
}
