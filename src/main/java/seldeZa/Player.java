/*
 * Simulates one player character's position and heading frame by frame. The input setters change
 * the speed v, some flags or the location directly, and move(deltaTime) then applies them. move
 * picks exactly one mode in this order: hanging, clinging, climbing, swimming, flying, then
 * walking under gravity, chosen by the public can* fields set from outside. heightNode is cleared
 * once move has used it, and lastDepth is reset after every move, so collision code must supply
 * them again each frame. When path is set, move passes the speed and heading to it to drive the
 * animation.
 */
package seldeZa;

class Player {
	/**
	 * PlayerNode.setPlayer uses this same object as the drawn position, so changes here show up on
	 * screen without copying.
	 */
	public attachedValue3 loc = new attachedValue3(0, 0, 0);
	public attachedValue rot = new attachedValue(0);
	JoglTop node = null;
	/**
	 * Position before the horizontal step in move; climbing projects from here back toward the
	 * wall line.
	 */
	float oldx,oldz;
	ObjectCoordinates path;

	public void setVisible(boolean t){
		if(node!=null)
			node.visible=t;
		
	}
	long executionNumber = 0;
	/**
	 * Signed forward speed; move clamps it to the range maxSpeedBack to maxSpeed before using it.
	 */
	float v;
	float vx;
	float vy = 0;
	float vz;
	float a = 100f;
	float wx, wz;
	/**
	 * Ground height target that move works out each frame.
	 */
	float yZiel = 0;
	float stepHeight = 20f;
	float bodyHeight = 55f, creepHeight = 25f, swimHeight = 44f, actualBodyHeight = bodyHeight;
	/**
	 * Ceiling height; Float.MAX_VALUE means no ceiling, and move restores that at its end.
	 */
	float lastDepth = Float.MAX_VALUE;
	boolean jumpStart = false;
	final float g = 500;
	float base = 0;
	float gFlight = 0.05f;
	float vFlight = 1;
	/**
	 * One-frame offsets added by move; only the walking branch sets them back to zero.
	 */
	float deltaX = 0, deltaY = 0, deltaZ = 0, deltaAngle = 0;
	
    /**
     * Returns creepHeight while the path reports movement 1, otherwise the standing bodyHeight.
     */
    public float bodyHeight(){
    	if(path!=null&&1==path.getMovement())
    		return creepHeight;
    	return bodyHeight;
    }

	public Player(float x, float y, float z, float w) {
		loc.set(x, y, z);
		rot.set(w);
	}

	JoglNodeContainer.CollisionObject heightNode = null;
	JoglNodeContainer.CollisionObject SlopeNode = null;
	float bound = 20;
	float boundx1, boundx2, boundy1, boundy2, boundz1, boundz2;
	/**
	 * Builds a box of edge b centred on the current loc, e.g. b=20 at x=100 gives 90 to 110; move
	 * does not update it, so call again after moving.
	 */
	public void setBound(float b) {
		bound = b;
		boundx1 = loc.get1() - b / 2;
		boundx2 = loc.get1() + b / 2;
		boundy1 = loc.get2() - b / 2;
		boundy2 = loc.get2() + b / 2;
		boundz1 = loc.get3() - b / 2;
		boundz2 = loc.get3() + b / 2;
	}
	public void setBound() {
		setBound(bound);
	}
	float oldV = 0;
	public void move(float deltaTime) {
		// With the defaults, v=250 becomes 200 and v=-80 becomes -60.
		if(v>=0)
			v = JoglWrapper.min(maxSpeed,v);
		else
			v = JoglWrapper.max(maxSpeedBack,v);
		rot.subDegree(deltaAngle);
		if(path!=null){
			// oldV!=0 with v==0 means the player has just stopped, so the path scene is reset
			// once.
			if(v==0){
				if(oldV!=0)
					path.setSceneAt0(1);
				path.setSpeed(true);
			}
			else{
				// Switching from standing to moving starts the path's walk scene at the current
				// speed.
				if(oldV==0){
					path.setSceneAtStart(v,0);
				}
				path.setSpeed(v);
				path.setSpeed(false);
			}
			path.setAngleAt0(rot.get());
			oldV=v;
		}
			
		float x=0,z=0;
		if(heightNode==null)
			yZiel = deltaY + base;
		else{
			yZiel = heightNode.getHeight(loc.x(), loc.z()) + deltaY+ base;
			// Ground below base is raised to base.
			if (yZiel <= base)
				yZiel = base;
			// Slide is applied only when the player is less than 10 above the target or below it,
			// not while airborne.
			if((yZiel + 10> loc.y())){
				x=heightNode.slideX;
				z=heightNode.slideZ;
			}
			// The height node is used once; collision code must set it again each frame.
			heightNode = null;
		}
		oldx=loc.x();
		oldz=loc.z();
		// Horizontal step: x grows by sin(rot)*dt*v plus deltaX minus the slide, and z shrinks by
		// cos(rot)*dt*v minus deltaZ plus the slide.
		loc.plusx(JoglPrimitives.SIN(rot.get()) * deltaTime * v+deltaX- deltaTime*x);
		// Keeps the player 10 units inside the world limits.
		if (loc.x() <= minXWorld+10) {loc.x(minXWorld+10); vx = 0;}
		if (loc.x() >= maxXWorld-10) {loc.x(maxXWorld-10); vx = 0;}
		loc.minusz(JoglPrimitives.COS(rot.get()) * deltaTime * v-deltaZ+deltaTime*z);
		if (loc.z() <= minZWorld+10) {loc.z(minZWorld+10); vz = 0;}
		if (loc.z() >= maxZWorld-10) {loc.z(maxZWorld-10); vz = 0;}

		// A release requested by setS or setJumpOnce ends the hang in this frame.
		if (canHang != 0) {
			if(spaceOnce){
				canHang = 0;
				spaceOnce = false;				
			}
			else{
				float yUp = yZiel;
				float yDown = Float.MAX_VALUE;
				// Half of v*dt is always added and the other half only when v>0, so forward input
				// lifts by v*dt, capped at yDown.
				loc.plusy(v * deltaTime / 2);
				if(SlopeNode!=null){
					JoglNodeContainer.CollisionEventHangingSlope node = ((JoglNodeContainer.CollisionEventHangingSlope) SlopeNode);
					yUp = node.getHeight(loc.x(), loc.z());
					yDown = node.getDepth(loc.x(), loc.z());
					// computexz returns x and leaves z in returnZ, so the z read must follow it.
					if(loc.y()<yDown && node.xzCorrection){
						loc.plusx(deltaTime*SlopeNode.slideX);
						loc.minusz(deltaTime*SlopeNode.slideZ);
						loc.x(node.computexz(loc.x(),loc.z()));
						loc.z(node.returnZ);
					}
				}
				if (v > 0) {
					loc.plusy(v * deltaTime / 2);
					if(loc.y()>yDown)
						loc.y(yDown);
				}
				else if(v<0){
					v=0;
				}
				else{
					if (loc.y() > yUp)
						loc.minusy(120.00001f*deltaTime);
					if (loc.y() < yUp)
						loc.y(yUp);
				}
			}
			// Clears vertical speed so none carries over when the hang ends.
			vy=0;
		}
		else if (canCling != 0) {
			if(spaceOnce){
				canCling = 0;
				spaceOnce = false;				
			}
			else{
				float yz = yZiel;
				if(SlopeNode!=null){
					JoglNodeContainer.CollisionEventDirectionSlope node = ((JoglNodeContainer.CollisionEventDirectionSlope) SlopeNode);
					if(node.xzCorrection){
						loc.plusx(deltaTime*SlopeNode.slideX);
						loc.minusz(deltaTime*SlopeNode.slideZ);
						loc.x(node.computexz(loc.x(),loc.z()));
						loc.z(node.returnZ);
					}
					yz = node.getHeight(loc.x(), loc.z());
				}
				// Closes 60% of the gap to the surface each frame, e.g. 10 above becomes 4 above.
				if (loc.y() > yz)
					loc.minusy((loc.y()-yz)*0.6f);
				if (loc.y() < yz)
					loc.y(yz);
			}
			vy=0;
		}
		else if (canClimb != 0) {
				// Climbs by v*dt/2 and is clamped between canClimbFrom and canClimbTo.
				loc.plusy(v * deltaTime / 2);
				if (v < 0 && loc.y() <= canClimbFrom) {
					loc.y(canClimbFrom);
				} else if (v > 0 && loc.y() >= canClimbTo) {
					loc.y(canClimbTo);
				} else {
					// d is the cross product of the wall direction (canClimbPX, canClimbPZ) and
					// the old offset from the wall point, divided by 10000 and scaled by dt. The
					// new x and z replace the forward step just taken, but only when no clamp
					// fired.
					float d = (canClimbPX * (oldz - canClimbP0Z) - canClimbPZ * (oldx - canClimbP0X)) / 10000 * deltaTime;
					loc.x(oldx + d * canClimbPZ);
					loc.z(oldz - d * canClimbPX);
				}
				// Within 35 of the top the path gets scene 12, otherwise scene 11.
				if(loc.y()>=canClimbTo-35){
					if(path!=null)path.setMoveAndNextScene(12,0);
				}
				else{
					if(path!=null)path.setMoveAndNextScene(11,0);
				}
				if (space) {
					canClimb = 0;
				}
		}
		else if (canSwim > 0) {
			// Below the waterline buoyancy adds canSwim per second. Above it a pull down of 5
			// times the fraction of swimHeight applies, e.g. canSwim 10 and 22 above gives
			// 5*22/44*10 = 25 per second.
			if(loc.y()+swimHeight<waterLevel)					
				vy+=canSwim*deltaTime;
			else
				vy-=5*(loc.y()+swimHeight-waterLevel)/swimHeight*canSwim*deltaTime;
			// canSwimDown is negative after setJump and positive after setCtrl, and is cleared
			// below so it acts for one frame.
			vy-=canSwimDown*deltaTime;
			// Caps upward swim speed at 30.
			vy=JoglWrapper.min(vy,30.0);
			loc.plusy(vy * deltaTime );
			if (loc.y() < yZiel){
				loc.y(yZiel);
			}
			if (loc.y() + bodyHeight >= lastDepth) {
				loc.y(lastDepth - bodyHeight); 
				if (vy > 0) 
					vy = -vy/2;
				vy = 0; 
			}
			// Damps vertical speed by 2% per frame.
			vy*=0.98f;
			canSwimDown=0;
		}		
		else if (canFly > 0) {
			if (space) {
				vy += canFly * deltaTime;
			}			
			// Forward speed gives lift against fallingDown; with v=200 and the defaults,
			// (200-1)*0.05 adds 9.95 per second.
			vy += (v*vFlight-fallingDown)*gFlight * deltaTime;						
			loc.plusy(vy * deltaTime);  
			if(loc.y()<=yZiel){
				loc.y(yZiel);
				vy = 0;
			}
			space = false;
			// setCtrl's twelvefold fall rate lasts only this frame.
			fallingDown=fallingDownStandard;
		}		
		else {
			// A jump starts only with more than 2 units of headroom; the extra 1 unit lifts y
			// above yZiel so gravity applies next.
			if(jumpStart && loc.y()+2+bodyHeight()<lastDepth){
				vy=200;loc.plusy(1);
			}
			if (loc.y() + bodyHeight() >= lastDepth) { 
				vy = 0;
			}
			jumpStart = false;			
			deltaAngle=deltaZ=deltaY=deltaX=0;			
			if (loc.y() != yZiel) {
				if (loc.y() > yZiel) {
					// Gravity g=500 pulls down until the player lands on yZiel.
					vy -= g * deltaTime;
					loc.plusy(vy * deltaTime); 
					if (loc.y() < yZiel) {
						loc.y(yZiel);
						vy = 0;
					}
				} else {
					// Below ground the player rises 8000*dt*dt per frame, e.g. 3.2 at dt=0.02, and
					// is clamped to yZiel.
					loc.plusy(8000 * deltaTime * deltaTime);
					if (loc.y() > yZiel) {
						loc.y(yZiel);
					}
				}
			} else
				vy = 0;
		}
		lastDepth = Float.MAX_VALUE;
		space = false;
	}

	/**
	 * Brakes at 10*a per second toward zero and never overshoots, e.g. v=5, a=100, dt=0.01 gives
	 * 0.
	 */
	public void deaccelerate(float deltaTime) {
		if (v > 0) {
			v -= deltaTime * 10 * a;
			if (v < 0) {
				v = 0;
			}
		} else {
			v += deltaTime * 10 * a;
			if (v > 0) {
				v = 0;
			}
		}
	}

	/**
	 * Speeds up by a per second; the speed limit is applied only in move.
	 */
	public void setW(float deltaTime) {
		v += deltaTime * a;
	}

	public void setS( float deltaTime) {
		v -= deltaTime * a;
		// Backing up while hanging also asks move to release the hang.
		spaceOnce = canHang != 0;
	}

	/**
	 * A nonzero can* value selects its mode in move; canFly and canSwim must be positive and also
	 * scale lift and buoyancy.
	 */
	public float canFly = 0;
	public float canSwim = 0;
	public float canSwimDown = 0;
	public float waterLevel = 0;
	public float canClimb = 0, canClimbFrom = 0, canClimbTo = 0, canClimbP0X = 0, canClimbP0Z = 0, canClimbPX = 0, canClimbPZ = 0, canClimbD = 0;
	public float canCling = 0, canHang = 0;
	/**
	 * move keeps the player 10 units inside these limits, setQ and setE 5 units.
	 */
	public float maxSpeed = 200, maxSpeedBack = -60, minXWorld = -1500, maxXWorld = 1500, minYWorld = 0, maxYWorld = 600, minZWorld = -1500, maxZWorld = 1500;

	public boolean space = false, spaceOnce = false;
	public boolean cannotJump = false;
	/**
	 * space is set even when the jump is refused, and a negative canSwimDown makes a swimmer rise.
	 * The jump is refused above yZiel+10, and animation 13 plays only on land.
	 */
	public void setJump() {
		space = true;
		canSwimDown=-canSwim*1.5f;
		if (cannotJump || (loc.y() > yZiel+ 10)) return;
		jumpStart = true;
		if(path!=null&&path.animatebones!=null&&canSwim==0&&canFly==0)
			path.animatebones.setNextMovementAtTime(13, -1, 2);
	}
	public void setJumpOnce() {
		// Marks a release when clinging or hanging, and cancels any jump waiting.
		spaceOnce = canCling != 0 || canHang != 0;
		jumpStart = false;
	}
	
	float fallingDownStandard=1;
	float fallingDown=fallingDownStandard;

	public void setCtrl(float deltaTime) {
		// Makes flight fall twelve times faster and swimming sink, both for one frame.
		fallingDown=fallingDownStandard*12;
		canSwimDown=canSwim*1.5f;
	}

	boolean entered = false;

	public void setEnter(float deltaTime) {
		entered = true;
	}
	
	public void setResetMovement(int n){
		if(path!=null&&path.animatebones!=null)
			path.animatebones.resetMovement(n);
	}

	/**
	 * Sidesteps 10 units per second at right angles to the heading, blocked while clinging, and
	 * stays 5 units inside the world.
	 */
	public void setQ( float deltaTime) {
		if (canCling != 0)
			return;
		setResetMovement(7);
		loc.minusx(JoglPrimitives.COS(rot.get()) * deltaTime *10);
		if (loc.x() <= minXWorld+5) {loc.x(minXWorld+5); };
		if (loc.x() >= maxXWorld-5) {loc.x(maxXWorld-5);};
		loc.minusz(JoglPrimitives.SIN(rot.get()) * deltaTime *10);
		if (loc.z() <= minZWorld+5) {loc.z(minZWorld + 5); };
		if (loc.z() >= maxZWorld-5) {loc.z(maxZWorld-5);};
	}

	public void setE( float deltaTime) {
		if (canCling != 0)
			return;
		setResetMovement(8);
		loc.plusx(JoglPrimitives.COS(rot.get()) * deltaTime *10);
		if (loc.x() <= minXWorld+5) {loc.x(minXWorld+5); };
		if (loc.x() >= maxXWorld-5) {loc.x(maxXWorld-5);};
		loc.plusz(JoglPrimitives.SIN(rot.get()) * deltaTime *10);
		if (loc.z() <= minZWorld+5) {loc.z(minZWorld + 5); };
		if (loc.z() >= maxZWorld-5) {loc.z(maxZWorld-5);};
	}

	/**
	 * Turns 50 per second through subDegree and resets animation 9.
	 */
	public void setA( float deltaTime) {
		setResetMovement(9);
		rot.subDegree(deltaTime * 50);
	}

	public void setD(float deltaTime) {
		setResetMovement(10);
		rot.addDegree(deltaTime * 50);
	}

	public void setC(float deltaTime) {
		if (canCling != 0)
			return;
		// maxSpeed takes the value returned by the path toggle.
		if(path!=null)maxSpeed=path.toggleMoveAndNextScene(1,0,50,200,40,1);
	}
}
