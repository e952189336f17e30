package seldeZa;

import net.java.games.jogl.GL;

/**
 * Picks one of the animations listed in animateText from the current movement, the speed and a
 * one-shot side or turn request, and advances that animation's clock once per draw call.
 */
public class BonesMesh extends JoglObject {

	String[] st;

	/**
	 * Movement codes for currentMovement and resetMovement. They are separate from the anim*
	 * indices below, so a move code is never passed to becken.draw directly.
	 */
	static final int moveWalk = -1;
	static final int moveStand = 0;

	static final int moveCrawl = 1;
	static final int moveVehicle = 2;
	static final int moveSwim = 5;
	static final int moveNoSwim = 6;
	static final int moveSideLeft = 7;
	static final int moveSideRight = 8;
	static final int moveTurnLeft = 9;
	static final int moveTurnRight = 10;
	static final int moveClimb = 11;
	static final int moveClimbBent = 12;
	static final int moveJump = 13;
	static final int moveCling = 14;
	static final int moveHang = 15;


	public BonesMesh(GL gl, Texture tex) {
		this.gl = gl;
		make(tex);
	}

	/**
	 * If makeBuddy returns a skeleton, construction ends here. make(tex) runs only when it returns
	 * null.
	 */
	public BonesMesh(GL gl, String bodyDescriptionFile, Texture tex) {
		this.gl = gl;
		String[] st = load2(bodyDescriptionFile);
		becken = makeBuddy(st);
		if (becken != null) {
			return;
		}
		make(tex);
	}

	static boolean displayLines = false;
	static boolean displayLinesPart = false;
	static boolean displayNormals = false;
	static boolean displayNormalsPart = false;

	/**
	 * These indices must stay in the same order as animateText. For example, animKneel = 14 must
	 * select "Kneel".
	 */
	private static final int animStand = 0;
	private static final int animWalk = 1;
	private static final int animCrawl = 2;
	private static final int animCrawlStill = 3;
	private static final int animSwim = 4;
	private static final int animRun = 5;
	private static final int animSideLeft = 6;
	private static final int animVehicle = 7;
	private static final int animSideRight = 8;
	private static final int animSwimStill = 9;
	private static final int animTurn = 10;
	private static final int animClimb = 11;
	private static final int animClimbStill = 12;
	private static final int animClimbBent = 13;
	private static final int animKneel = 14;
	private static final int animJump = 15;
	private static final int animCling = 16;
	private static final int animClingStill = 17;
	private static final int animHang = 18;
	private static final int animHangStill = 19;
	private static final int animHangDrawUp = 20;

	static String[] animateText = { "Stand", "Walk", "Crawl", "CrawlStill", "Swim", "Run", "SideLeft", "Vehicle", "SideRight", "SwimStill", "Turn", "Climb", "ClimbStill", "ClimbBent",
									"Kneel", "Jump", "Cling", "ClingStill", "Hang", "HangStill", "HangDrawUp" };

	/**
	 * Any i outside 0..20 throws ArrayIndexOutOfBoundsException.
	 */
	public static String getAnimate(int i) {
		return animateText[i];
	}

	float geschwindigkeit = 0;
	float zeit;
	boolean stopped = true;

	public attachedValue move;

	public void setSpeed(float ges) {
		geschwindigkeit = ges;
	}

	public void setSpeed(boolean stopp) {
		stopped = stopp;
	}

	float time = 0;
	float time2 = 0;
	float nextMovementAt = 0;
	float timeLimit = 0;

	animateBoneCoordinates[][] scenes;
	animateBoneCoordinates[] scene;
	animateBoneCoordinates[] nextScene;
	animateBoneCoordinates[] nextScene2;

	public int currentMovement = 0;
	public int nextCurrentMovement = 0;
	private int resetMovement = 0;

	boneMesh becken;

	/**
	 * This is a one-shot request. draw honours it only while not moving, and then sets it back to
	 * 0 after one frame.
	 */
	public void resetMovement(int n) {
		resetMovement = n;
	}

	/**
	 * Only moveStand (0) and moveCrawl (1) are accepted. Every other code, including moveWalk
	 * (-1), is ignored, so other states must be set through setNextMovementAtTime.
	 */
	public void setMovement(int n) {
		if (n >= moveStand && n <= moveCrawl) {
			currentMovement = n;
		}
	}

	public int getMovement() {
		return currentMovement;
	}

	public void setTime(float time) {
		zeit = time;
	}

	public void setNextScene(int n) {
	}

	/**
	 * time is relative to the animation clock, not absolute. For example, with this.time = 4.0 and
	 * time = 2.5, the switch to move2 happens once the clock passes 6.5. Only the moveJump branch
	 * of draw checks it.
	 */
	public void setNextMovementAtTime(int move1, int move2, float time) {
		currentMovement = move1;
		nextCurrentMovement = move2;
		nextMovementAt = time + this.time;
	}

	@Override
	public void draw() {
		Start.QuaderRenderer.outputPlayer++;

		// Both conditions are required. A nonzero speed while stopped still takes the standing
		// branches.
		boolean isMoving = !stopped && geschwindigkeit != 0;

		switch (currentMovement) {

			case moveCrawl: // das ist eigentlich der case schleichen

				if (isMoving) {
					// The clock scales with speed. For example, move.get() = 0.02 at speed 50 adds
					// 0.1. A negative speed runs the clock backwards.
					time += move.get() * geschwindigkeit / 10.0f;
					becken.draw(gl, animCrawl, time, null);
				} else {
					if (moveSideLeft == resetMovement) {
						// Side and turn requests use a fixed rate of 2 that ignores speed. Left
						// and right turns share animTurn.
						time += move.get() * 2;
						becken.draw(gl, animSideLeft, time, null);
						resetMovement = 0;
					} else if (moveSideRight == resetMovement) {
						time += move.get() * 2;
						becken.draw(gl, animSideRight, time, null);
						resetMovement = 0;
					} else if (moveTurnLeft == resetMovement) {
						time += move.get() * 2;
						becken.draw(gl, animTurn, time, null);
						resetMovement = 0;
					} else if (moveTurnRight == resetMovement) {
						time += move.get() * 2;
						becken.draw(gl, animTurn, time, null);
						resetMovement = 0;
					} else {
						time += move.get();
						becken.draw(gl, animKneel, time, null);
					}
				}

				break;

			case moveVehicle:

				if (isMoving) {
					// time keeps running while in the vehicle, but the pose uses the separate
					// clock time2. That keeps the vehicle animation's pace independent of speed.
					time += move.get() * geschwindigkeit / 10.0f;
					time2 += move.get();
					becken.draw(gl, animVehicle, time2, null);
				} else {
					if (moveSideLeft == resetMovement) {
						time += move.get() * 2;
						becken.draw(gl, animSideLeft, time, null);
						resetMovement = 0;
					} else if (moveSideRight == resetMovement) {
						time += move.get() * 2;
						becken.draw(gl, animSideRight, time, null);
						resetMovement = 0;
					} else if (moveTurnLeft == resetMovement) {
						time += move.get() * 2;
						becken.draw(gl, animTurn, time, null);
						resetMovement = 0;
					} else if (moveTurnRight == resetMovement) {
						time += move.get() * 2;
						becken.draw(gl, animTurn, time, null);
						resetMovement = 0;
					} else {
						time2 += move.get();
						becken.draw(gl, animVehicle, time2, null);
					}
				}

				break;

			case moveSwim:
				if (isMoving) {
					time += move.get() * geschwindigkeit / 10.0f;
					becken.draw(gl, animSwim, time, null);
				} else {
					if (moveSideLeft == resetMovement) {
						time += move.get() * 2;
						becken.draw(gl, animSideLeft, time, null);
						resetMovement = 0;
					} else if (moveSideRight == resetMovement) {
						time += move.get() * 2;
						becken.draw(gl, animSideRight, time, null);
						resetMovement = 0;
					} else if (moveTurnLeft == resetMovement) {
						time += move.get() * 2;
						becken.draw(gl, animTurn, time, null);
						resetMovement = 0;
					} else if (moveTurnRight == resetMovement) {
						time += move.get() * 2;
						becken.draw(gl, animTurn, time, null);
						resetMovement = 0;
					} else {
						// Idle swimming runs at three times the base rate.
						time += move.get() * 3;
						becken.draw(gl, animSwimStill, time, null);
					}
				}

				break;

			case moveNoSwim:
				if (isMoving) {
					// moveNoSwim lasts one frame. It draws the swim pose once and then falls back
					// to moveStand.
					time += move.get() * geschwindigkeit / 10.0f;
					becken.draw(gl, animSwim, time, null);
					currentMovement = 0; // end the assumed swimming posture
				} else {
					if (moveSideLeft == resetMovement) {
						time += move.get() * 2;
						becken.draw(gl, animSideLeft, time, null);
						resetMovement = 0;
					} else if (moveSideRight == resetMovement) {
						time += move.get() * 2;
						becken.draw(gl, animSideRight, time, null);
						resetMovement = 0;
					} else if (moveTurnLeft == resetMovement) {
						time += move.get() * 2;
						becken.draw(gl, animTurn, time, null);
						resetMovement = 0;
					} else if (moveTurnRight == resetMovement) {
						time += move.get() * 2;
						becken.draw(gl, animTurn, time, null);
						resetMovement = 0;
					} else {
						time += move.get() * 3;
						becken.draw(gl, animSwimStill, time, null);
						currentMovement = 0; // end the assumed swimming posture
					}
				}

				break;

			case moveClimb:
				if (isMoving) {
					time += move.get() * geschwindigkeit / 10.0f;
					becken.draw(gl, animClimb, time, null);
				} else {
					if (moveSideLeft == resetMovement) {
						time += move.get() * 2;
						becken.draw(gl, animSideLeft, time, null);
						resetMovement = 0;
					} else if (moveSideRight == resetMovement) {
						time += move.get() * 2;
						becken.draw(gl, animSideRight, time, null);
						resetMovement = 0;
					} else if (moveTurnLeft == resetMovement) {
						time += move.get() * 2;
						becken.draw(gl, animTurn, time, null);
						resetMovement = 0;
					} else if (moveTurnRight == resetMovement) {
						time += move.get() * 2;
						becken.draw(gl, animTurn, time, null);
						resetMovement = 0;
					} else {
						time += move.get();
						becken.draw(gl, animClimbStill, time, null);
					}
				}

				break;

			case moveClimbBent:
				if (isMoving) {
					time += move.get() * geschwindigkeit / 10.0f;
					becken.draw(gl, animClimbBent, time, null);
				} else {
					if (moveSideLeft == resetMovement) {
						time += move.get() * 2;
						becken.draw(gl, animSideLeft, time, null);
						resetMovement = 0;
					} else if (moveSideRight == resetMovement) {
						time += move.get() * 2;
						becken.draw(gl, animSideRight, time, null);
						resetMovement = 0;
					} else if (moveTurnLeft == resetMovement) {
						time += move.get() * 2;
						becken.draw(gl, animTurn, time, null);
						resetMovement = 0;
					} else if (moveTurnRight == resetMovement) {
						time += move.get() * 2;
						becken.draw(gl, animTurn, time, null);
						resetMovement = 0;
					} else {
						time += move.get();
						// A stopped bent climber shows the standing pose, not a climbing one.
						becken.draw(gl, animStand, time, null);
					}
				}

				break;

			case moveCling:
				if (isMoving) {
					time += move.get() * geschwindigkeit / 10.0f;
					becken.draw(gl, animCling, time, null);
				} else {
					if (moveSideLeft == resetMovement) {
						time += move.get() * 2;
						becken.draw(gl, animSideLeft, time, null);
						resetMovement = 0;
					} else if (moveSideRight == resetMovement) {
						time += move.get() * 2;
						becken.draw(gl, animSideRight, time, null);
						resetMovement = 0;
					} else if (moveTurnLeft == resetMovement) {
						time += move.get() * 2;
						becken.draw(gl, animTurn, time, null);
						resetMovement = 0;
					} else if (moveTurnRight == resetMovement) {
						time += move.get() * 2;
						becken.draw(gl, animTurn, time, null);
						resetMovement = 0;
					} else {
						// Unlike the other idle states, clinging while stopped still advances with
						// speed. With speed 0 the pose stays frozen.
						time += move.get() * geschwindigkeit / 10.0f;
						becken.draw(gl, animClingStill, time, null);
					}
				}

				break;

			case moveJump:
				if (isMoving) {
					// Jumping ignores speed. The clock runs at 6 while moving and at 10 while
					// stopped, so the nextMovementAt hand-over also happens at a rate that does
					// not depend on speed.
					time += move.get() * 6;
					becken.draw(gl, animJump, time, null);
					// Without an earlier setNextMovementAtTime, nextCurrentMovement is 0, so the
					// jump ends in moveStand.
					if (nextMovementAt < time) {
						currentMovement = nextCurrentMovement;
					}
				} else {
					if (moveSideLeft == resetMovement) {
						time += move.get() * 2;
						becken.draw(gl, animSideLeft, time, null);
						resetMovement = 0;
					} else if (moveSideRight == resetMovement) {
						time += move.get() * 2;
						becken.draw(gl, animSideRight, time, null);
						resetMovement = 0;
					} else if (moveTurnLeft == resetMovement) {
						time += move.get() * 2;
						becken.draw(gl, animTurn, time, null);
						resetMovement = 0;
					} else if (moveTurnRight == resetMovement) {
						time += move.get() * 2;
						becken.draw(gl, animTurn, time, null);
						resetMovement = 0;
					} else {
						time += move.get() * 10;
						becken.draw(gl, animJump, time, null);
						if (nextMovementAt < time) {
							currentMovement = nextCurrentMovement;
						}
					}
				}

				break;

			case moveHang:
				if (isMoving) {
					time += move.get() * geschwindigkeit / 10.0f;
					becken.draw(gl, animHangDrawUp, time, null);
				} else {
					if (moveSideLeft == resetMovement) {
						// While hanging, a side request plays animHang at the speed-scaled rate
						// instead of a side-step.
						time += move.get() * geschwindigkeit / 10.0f;
						becken.draw(gl, animHang, time, null);
						resetMovement = 0;
					} else if (moveSideRight == resetMovement) {
						time += move.get() * geschwindigkeit / 10.0f;
						becken.draw(gl, animHang, time, null);
						resetMovement = 0;
					} else if (moveTurnLeft == resetMovement) {
						time += move.get() * 2;
						becken.draw(gl, animTurn, time, null);
						resetMovement = 0;
					} else if (moveTurnRight == resetMovement) {
						time += move.get() * 2;
						becken.draw(gl, animTurn, time, null);
						resetMovement = 0;
					} else {
						time += move.get() * 3;
						becken.draw(gl, animHangStill, time, null);
					}
				}

				break;

			default:
				// This branch covers moveStand, moveWalk and every code without its own case.
				if (isMoving) {
					time += move.get() * geschwindigkeit / 10.0f;
					// The threshold uses the magnitude of the speed, so walking backwards switches
					// to running at the same point. For example, -80 walks and -81 runs.
					if (Math.abs(geschwindigkeit) <= 80) {
						becken.draw(gl, animWalk, time, null);
					} else {
						becken.draw(gl, animRun, time, null);
					}
				} else {
					if (moveSideLeft == resetMovement) {
						time += move.get() * 2;
						becken.draw(gl, animSideLeft, time, null);
						resetMovement = 0;
					} else if (moveSideRight == resetMovement) {
						time += move.get() * 2;
						becken.draw(gl, animSideRight, time, null);
						resetMovement = 0;
					} else if (moveTurnLeft == resetMovement) {
						time += move.get() * 2;
						becken.draw(gl, animTurn, time, null);
						resetMovement = 0;
					} else if (moveTurnRight == resetMovement) {
						time += move.get() * 2;
						becken.draw(gl, animTurn, time, null);
						resetMovement = 0;
					} else {
						time += move.get();
						becken.draw(gl, animStand, time, null);
					}

				}

				break;
		}
	}

	/**
	 * For every state this selects the same animation and clock step as draw. The difference is
	 * that the side and turn requests are checked first, before the switch on movement.
	 */
	public void drawAlt() {
		Start.QuaderRenderer.outputPlayer++;

		boolean isMoving = !stopped && geschwindigkeit != 0;

		if (isMoving) {
			switch (currentMovement) {
				case moveCrawl: // das ist eigentlich der case schleichen
					time += move.get() * geschwindigkeit / 10.0f;
					becken.draw(gl, animCrawl, time, null);
					break;

				case moveVehicle:
					time += move.get() * geschwindigkeit / 10.0f;
					time2 += move.get();
					becken.draw(gl, animVehicle, time2, null);
					break;

				case moveClimb:
					time += move.get() * geschwindigkeit / 10.0f;
					becken.draw(gl, animClimb, time, null);
					break;

				case moveClimbBent:
					time += move.get() * geschwindigkeit / 10.0f;
					becken.draw(gl, animClimbBent, time, null);
					break;

				case moveSwim:
					time += move.get() * geschwindigkeit / 10.0f;
					becken.draw(gl, animSwim, time, null);
					break;

					case moveNoSwim:
					time += move.get() * geschwindigkeit / 10.0f;
					becken.draw(gl, animSwim, time, null);
					currentMovement = 0;
					break;

				case moveCling:
					time += move.get() * geschwindigkeit / 10.0f;
					becken.draw(gl, animCling, time, null);
					break;

				case moveHang:
					time += move.get() * geschwindigkeit / 10.0f;
					becken.draw(gl, animHangDrawUp, time, null);
					break;

				case moveJump:
					time += move.get() * 6;
					becken.draw(gl, animJump, time, null);
					if (nextMovementAt < time) {
						currentMovement = nextCurrentMovement;
					}
					break;

				default:
					time += move.get() * geschwindigkeit / 10.0f;
					if (Math.abs(geschwindigkeit) <= 80) {
						becken.draw(gl, animWalk, time, null);
					} else {
						becken.draw(gl, animRun, time, null);
					}
					break;
			}
		} else if (moveSideLeft == resetMovement) {
			switch (currentMovement) {
				case moveHang:
					time += move.get() * geschwindigkeit / 10.0f;
					becken.draw(gl, animHang, time, null);
					break;

				default:
					time += move.get() * 2;
					becken.draw(gl, animSideLeft, time, null);
					break;
			}
			// The request is cleared for every movement, including moveHang.
			resetMovement = 0;
		} else if (moveSideRight == resetMovement) {
			switch (currentMovement) {
				case moveHang:
					time += move.get() * geschwindigkeit / 10.0f;
					becken.draw(gl, animHang, time, null);
					break;

				default:
					time += move.get() * 2;
					becken.draw(gl, animSideRight, time, null);
					break;
			}
			resetMovement = 0;
		} else if (moveTurnLeft == resetMovement) {
			time += move.get() * 2;
			becken.draw(gl, animTurn, time, null);
			resetMovement = 0;
		} else if (moveTurnRight == resetMovement) {
			time += move.get() * 2;
			becken.draw(gl, animTurn, time, null);
			resetMovement = 0;
		} else {
			switch (currentMovement) {
				case moveCrawl: // das ist eigentlich der case schleichen
					time += move.get();
					becken.draw(gl, animKneel, time, null);
					break;

				case moveVehicle:
					time2 += move.get();
					becken.draw(gl, animVehicle, time2, null);
					break;

				case moveClimb:
					time += move.get();
					becken.draw(gl, animClimbStill, time, null);
					break;

				case moveSwim:
					time += move.get() * 3;
					becken.draw(gl, animSwimStill, time, null);
					break;

					// Just as in draw, this state lasts only one frame.
					case moveNoSwim:
					time += move.get() * 3;
					becken.draw(gl, animSwimStill, time, null);
					currentMovement = 0;
					break;

				case moveCling:
					time += move.get() * geschwindigkeit / 10.0f;
					becken.draw(gl, animClingStill, time, null);
					break;

				case moveHang:
					time += move.get() * 3;
					becken.draw(gl, animHangStill, time, null);
					break;

				case moveJump:
					time += move.get() * 10;
					becken.draw(gl, animJump, time, null);
					if (nextMovementAt < time) {
						currentMovement = nextCurrentMovement;
					}
					break;

				default:
					time += move.get();
					becken.draw(gl, animStand, time, null);
					break;
			}
		}
	}
}
