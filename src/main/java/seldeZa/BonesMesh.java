/*
 * Animates a jointed figure built from boneMesh parts: the bone tree is built once, then each draw
 * call picks an animation id from the movement state and advances an animation clock. The tree
 * comes from a token file parsed by load2 and makeBuddy, where each part sits between "<<" and
 * ">>". If that parse fails, it comes from a key-and-rows file that load reads into st and the
 * getLoad helpers search. The inline tables in make0 and make2 build the same kind of tree. Every
 * builder hangs child parts on their parents with add, sometimes adds a link with setLink, and
 * fills each part's scenes array with frames indexed by the anim constants. Callers set the
 * movement code, geschwindigkeit, the stop flag and the time source move, may queue a one-shot
 * side step or turn with resetMovement, and then call draw every frame.
 */
package seldeZa;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import net.java.games.jogl.GL;

/**
 * A JoglObject whose no-argument draw() is the per-frame entry point; the gl handle assigned by
 * both constructors is passed to every draw of the root part.
 */
public class BonesMesh extends JoglObject {


	/**
	 * Token array filled by load or loadRootx and searched by getLoad; the tokens produced by
	 * load2 are passed around as locals and never stored here.
	 */
	String[] st;

	/**
	 * Movement codes kept in currentMovement and resetMovement and switched on by draw; moveWalk
	 * (-1) and moveStand (0) have no case of their own and reach the default branch, which picks
	 * walk, run or stand from geschwindigkeit.
	 */
	static final int moveWalk = -1;
	static final int moveStand = 0;

	static final int moveCrawl = 1;
	static final int moveVehicle = 2;
	static final int moveSwim = 5;
	static final int moveNoSwim = 6;
	/**
	 * The side and turn codes only act when they sit in resetMovement; stored in currentMovement
	 * they would simply reach the default branch of draw.
	 */
	static final int moveSideLeft = 7;
	static final int moveSideRight = 8;
	static final int moveTurnLeft = 9;
	static final int moveTurnRight = 10;
	static final int moveClimb = 11;
	static final int moveClimbBent = 12;
	static final int moveJump = 13;
	static final int moveCling = 14;
	static final int moveHang = 15;


	/**
	 * make(tex) first tries the token file buzz2.txt and falls back to the key file buzz.txt, so a
	 * figure exists after construction whenever either resource parses.
	 */
	public BonesMesh(GL gl, Texture tex) {
		this.gl = gl;
		make(tex);
	}

	/**
	 * A missing or unreadable description file makes load2 return null, makeBuddy then returns
	 * null for it, and construction quietly continues with the same fallback as the other
	 * constructor.
	 */
	public BonesMesh(GL gl, String bodyDescriptionFile, Texture tex) {
		this.gl = gl;
		// This local shadows the field st, so the parsed tokens are not kept on the object after
		// the constructor ends.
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
	 * Animation ids handed to boneMesh.draw. Each id is also the slot index in a part's scenes
	 * array and the index of its name in animateText, so these constants and that array have to
	 * stay in the same order: animStand 0 matches "Stand", animHangDrawUp 20 matches "HangDrawUp".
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

	/**
	 * makeScenes and getLoadScenes look frames up by these names, so slot i of every loaded scenes
	 * array holds the frames labelled animateText[i]; adding an animation means appending a name
	 * here and a constant with the next number, which also grows every loaded scenes array by one.
	 */
	static String[] animateText = { "Stand", "Walk", "Crawl", "CrawlStill", "Swim", "Run", "SideLeft", "Vehicle", "SideRight", "SwimStill", "Turn", "Climb", "ClimbStill", "ClimbBent",
									"Kneel", "Jump", "Cling", "ClingStill", "Hang", "HangStill", "HangDrawUp" };

	/**
	 * No range check: an index outside 0 to 20 throws ArrayIndexOutOfBoundsException.
	 */
	public static String getAnimate(int i) {
		return animateText[i];
	}

	/**
	 * Scales the clock while moving: each draw adds move.get() * geschwindigkeit / 10 to time, so
	 * with move.get() at 0.5 and geschwindigkeit 40 the clock gains 2 per frame. A negative value
	 * makes time decrease. Zero counts as standing still even when stopped is false.
	 */
	float geschwindigkeit = 0;
	float zeit;
	/**
	 * Starts true, so a new figure plays its still poses until setSpeed(false) is called, whatever
	 * geschwindigkeit holds.
	 */
	boolean stopped = true;

	/**
	 * Time source read by every draw branch; each move.get() result is scaled per branch and added
	 * to time or time2. It has to be assigned before the first draw, otherwise draw throws
	 * NullPointerException.
	 */
	public attachedValue move;

	/**
	 * Together with setSpeed(boolean) this decides isMoving in draw: both a nonzero value here and
	 * stopped being false are needed.
	 */
	public void setSpeed(float ges) {
		geschwindigkeit = ges;
	}

	/**
	 * true freezes the movement animation into the still pose without losing geschwindigkeit, so
	 * setSpeed(false) resumes at the same rate.
	 */
	public void setSpeed(boolean stopp) {
		stopped = stopp;
	}

	/**
	 * Main animation clock used by every branch except vehicle motion. It is never reset, so
	 * changing movement keeps the current phase and only the per-branch rate of increase changes.
	 */
	float time = 0;
	/**
	 * Second clock advanced only in the vehicle case, by the unscaled move.get(), so the vehicle
	 * animation runs at the same pace whatever geschwindigkeit is.
	 */
	float time2 = 0;
	/**
	 * Absolute value of time after which a jump hands control to nextCurrentMovement; set relative
	 * to the current clock by setNextMovementAtTime.
	 */
	float nextMovementAt = 0;
	float timeLimit = 0;

	animateBoneCoordinates[][] scenes;
	animateBoneCoordinates[] scene;
	animateBoneCoordinates[] nextScene;
	animateBoneCoordinates[] nextScene2;

	/**
	 * Public, so callers may also assign any code directly, bypassing the range check in
	 * setMovement.
	 */
	public int currentMovement = 0;
	public int nextCurrentMovement = 0;
	/**
	 * Pending one-shot side step or turn; 0 means nothing is pending.
	 */
	private int resetMovement = 0;

	/**
	 * Root of the bone tree; every draw method calls draw on it, so it must be non-null before
	 * drawing, which a failed makeBuddy does not guarantee.
	 */
	boneMesh becken;

	/**
	 * Queues a side step or turn. The next draw that finds the figure not moving plays one frame
	 * of it, advancing the clock at double rate (rate set by geschwindigkeit for side steps while
	 * hanging), and clears the request. While the figure moves, the request waits. A value other
	 * than 7 to 10 is never cleared and leaves the still pose in place.
	 */
	public void resetMovement(int n) {
		resetMovement = n;
	}

	/**
	 * Accepts only moveStand (0) and moveCrawl (1); setMovement(moveSwim) with 5 is ignored, so
	 * the other movements need setNextMovementAtTime or a direct write to currentMovement.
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
	 * The time argument is relative: with the clock at 40 and time 12, nextMovementAt becomes 52.
	 * move1 takes effect immediately, and only the jump case compares against nextMovementAt, so
	 * the switch to move2 happens only when move1 is moveJump. Jumping with move.get() at 0.5 adds
	 * 3 per draw, giving 43, 46, 49, 52, 55; the strict comparison first fires at 55, on the fifth
	 * draw.
	 */
	public void setNextMovementAtTime(int move1, int move2, float time) {
		currentMovement = move1;
		nextCurrentMovement = move2;
		nextMovementAt = time + this.time;
	}

	/**
	 * Chooses one animation and one clock increment from currentMovement, from whether the figure
	 * is moving, and from any queued resetMovement, then draws the root with them. Every case has
	 * the same shape: while moving it plays the movement's animation; while still it first serves
	 * a queued side or turn request at double rate and clears it, else it plays that movement's
	 * still pose. The fourth argument to the root is always null here.
	 */
	@Override
	public void draw() {
		// Counts calls on a static counter kept in Start.QuaderRenderer; each of the three draw
		// methods bumps it once per call.
		Start.QuaderRenderer.outputPlayer++;

		// Example: geschwindigkeit 30 with stopped true is not moving, and neither is
		// geschwindigkeit 0 with stopped false.
		boolean isMoving = !stopped && geschwindigkeit != 0;

		switch (currentMovement) {

			case moveCrawl: // das ist eigentlich der case schleichen

				if (isMoving) {
					// The movement rate follows geschwindigkeit: move.get() of 0.5 with
					// geschwindigkeit 20 adds 1 per frame, and with 80 it adds 4.
					time += move.get() * geschwindigkeit / 10.0f;
					becken.draw(gl, animCrawl, time, null);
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
						// Kneel is the still pose for this case; it advances at the plain
						// move.get() rate regardless of geschwindigkeit.
						becken.draw(gl, animKneel, time, null);
					}
				}

				break;

			case moveVehicle:

				if (isMoving) {
					// time keeps advancing at the scaled rate even though the vehicle animation is
					// drawn with time2, so switching to another movement continues from a clock
					// that has followed the motion.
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
						// The still vehicle pose keeps running on time2 at the same unscaled rate
						// as while moving, so stopping does not change the vehicle animation at
						// all.
						time2 += move.get();
						becken.draw(gl, animVehicle, time2, null);
					}
				}

				break;

			case moveSwim:
				if (isMoving) {
					// Swimming uses the same scaled rate as walking; the still swim pose below
					// runs at triple the plain rate.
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
						time += move.get() * 3;
						becken.draw(gl, animSwimStill, time, null);
					}
				}

				break;

			case moveNoSwim:
				if (isMoving) {
					time += move.get() * geschwindigkeit / 10.0f;
					// moveNoSwim plays one frame of swimming and then falls back to standing; a
					// served side or turn request skips the reset, so the code stays set until a
					// later draw reaches one of the two resetting branches.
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
					// While climbing, the clock follows geschwindigkeit; the still climb pose
					// below advances at the plain move.get() rate.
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
						// The still pose for bent climbing is the ordinary Stand animation, not a
						// climbing pose.
						time += move.get();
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
						// Unlike the other still poses, ClingStill advances by geschwindigkeit: if
						// stopped is true with geschwindigkeit 50 it still moves, and with
						// geschwindigkeit 0 it is frozen on one frame.
						time += move.get() * geschwindigkeit / 10.0f;
						becken.draw(gl, animClingStill, time, null);
					}
				}

				break;

			case moveJump:
				if (isMoving) {
					// A jump in motion ignores geschwindigkeit and advances six times move.get();
					// the hand-over to nextCurrentMovement is checked right after drawing, so the
					// new movement shows from the next draw.
					time += move.get() * 6;
					becken.draw(gl, animJump, time, null);
					if (nextMovementAt < time) {
						currentMovement = nextCurrentMovement;
					}
				} else {
					// While a side or turn request is being served, the hand-over check is skipped
					// for that frame; the following draw resumes it.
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
						// Standing still, the jump clock runs at ten times move.get(), faster than
						// the moving jump at six, so a stationary jump reaches nextMovementAt
						// sooner.
						time += move.get() * 10;
						becken.draw(gl, animJump, time, null);
						if (nextMovementAt < time) {
							currentMovement = nextCurrentMovement;
						}
					}
				}

				break;

			case moveHang:
				// Moving while hanging plays HangDrawUp, not Hang; Hang itself is used only for
				// queued side steps below.
				if (isMoving) {
					time += move.get() * geschwindigkeit / 10.0f;
					becken.draw(gl, animHangDrawUp, time, null);
				} else {
					if (moveSideLeft == resetMovement) {
						// Side steps while hanging play Hang at the scaled rate instead of the
						// SideLeft and SideRight animations; with geschwindigkeit 0 the clock does
						// not move for that frame.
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

			// Reached by moveStand, moveWalk and any code without its own case, including the side
			// and turn codes if placed in currentMovement.
			default:
				if (isMoving) {
					time += move.get() * geschwindigkeit / 10.0f;
					// Threshold is inclusive and uses the magnitude: geschwindigkeit 80 or -80
					// walks, 81 or -100 runs.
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
	 * Makes the same choice as draw for every movement code, with the tests nested the other way
	 * round: the moving check first, then the queued side and turn requests shared across
	 * movements, then the still pose per movement. A change to one of the two methods has to be
	 * mirrored in the other for them to stay equal.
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
			// ClimbBent has no case here and reaches the default Stand pose, matching the still
			// branch of draw.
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




  

  /**
   * Draws the root in animation 0 (Stand) at the time t given by the caller, ignoring the movement
   * state and leaving time and time2 untouched.
   */
  public void draw(float t) {
    Start.QuaderRenderer.outputPlayer++;
    if (becken2 != null) {
      becken2 = null;
    }
    becken.draw(gl, 0, t, null);
  }

  boneMesh becken2 = null;

  /**
   * Builds from already tokenized text; unlike the constructor there is no fallback, so becken
   * becomes null when makeBuddy rejects the tokens.
   */
  public void make(String[] st) {
    becken = this.makeBuddy(st);
  }

  // Uses the saved skeleton if there is one, otherwise builds it bone by bone from buzz.txt.
  public void make(Texture tex) {
    String[] st = load2("images/buzz2.txt");
    becken = this.makeBuddy(st);
    if (becken != null) {
      return;
    }
    // load fills the field st that every getLoad below searches; if the file cannot be read st
    // keeps its old value, which is null on a fresh object, and the first getLoad then throws
    // NullPointerException.
    load("images/buzz.txt");

    // The count 10 is overwritten with animateText.length inside getLoadAll, so becken gets 21
    // scene slots, and every slot whose name has no rows in the file stays null.
    becken = getLoadAll("becken", 10, 0.75f, -0.5f, 0.7f, 0.1f);

   
    // Passes the same ten numbers as getLoadAll, so a change to one list has to be copied to the
    // other for them to stay equal.
    becken.drawRoot("becken",getLoad("becken", "radius"), 10, 0.75f, -0.5f, 0.7f, 0.1f);
 
    // Parts are attached with add to the parent named in the following drawRoot. add takes four
    // values and then six, while drawRoot lists those six first and the four after them, followed
    // by the link's six and four.
    brust = becken.add(getLoad("brust", "radius"), 0.25f, 0.5f, 0.45f, 0.15f, 0f, 5f, 0f, 0f, 0f, 0.0f);  
    // The four-value setLink form; drawRoot below fills the link's missing six values with zeros.
    brust.setLink(getLoad("brust", "link"), 0.25f, 0.5f, 0.6f, 0.1f);
    // The 11 is ignored: getLoadScenes always creates one slot per name in animateText.
    brust.scenes = getLoadScenes("brust", 11);
    brust.drawRoot("brust", "becken",getLoad("brust", "radius"), getLoad("brust", "link"), 11, 0f, 5f, 0f, 0f, 0f, 0.0f, 0.25f, 0.5f, 0.45f, 0.15f, 0.0f,0.0f,0.0f,0.0f,0.0f,0.0f, 0.25f, 0.5f, 0.6f, 0.1f);

    armLinks = brust.add(getLoad("armLinks", "radius"), 1.0f, -0.25f, 0.68f, -0.17f, -12f, -3.0f, 0f, 0f, 0f, 170.0f);
    // Ten-value setLink: six values first, then four, the same order makeBuddy reads after a
    // "link" token.
    armLinks.setLink(getLoad("armLinks", "link"), -4f, -3f, 1f, 0f, 0f, 90.0f, 0.75f, 0.25f, 0.51f, -0.02f);
    armLinks.scenes = getLoadScenes("armLinks", 10);

    armLinks.drawRoot("armLinks", "brust", getLoad("armLinks", "radius"), getLoad("armLinks", "link"), 10, -12f, -3.0f, 0f, 0f, 0f, 170.0f, 1.0f, -0.25f, 0.68f, -0.17f, -4f, -3f, 1f, 0f, 0f, 90.0f, 0.75f, 0.25f, 0.51f, -0.02f);

    armRechts = brust.add(getLoad("armRechts", "radius"), 0.25f, -0.25f, 0.68f, -0.17f, 23.0f, -3.0f, 0f, 0f, 0f, -190.0f);

    armRechts.setLink(getLoad("armRechts", "link"), 4.0f, -3f, 1f, 0f, 0f, -90.0f, 0.0f, 0.25f, 0.51f, -0.02f);
    armRechts.scenes = getLoadScenes("armRechts", 10);

    armRechts.drawRoot("armRechts", "brust", getLoad("armRechts", "radius"), getLoad("armRechts", "link"), 10, 23.0f, -3.0f, 0f, 0f, 0f, -190.0f, 0.25f, -0.25f, 0.68f, -0.17f, 4.0f, -3f, 1f, 0f, 0f, -90.0f, 0.0f, 0.25f, 0.51f, -0.02f);

    arm2Links = armLinks.add(getLoad("arm2Links", "radius"), 1.0f, -0.25f, 0.9f, -0.18f, 0.0f, -30.0f, 0f, -45.0f, 0f, 0.0f);
    arm2Links.setLink(getLoad("arm2Links", "link"), 1f, -0.25f, 0.72f, -0.04f);
    arm2Links.scenes = getLoadScenes("arm2Links", 5);

    arm2Links.drawRoot("arm2Links", "armLinks", getLoad("arm2Links", "radius"), getLoad("arm2Links", "link"), 5, 0.0f, -30.0f, 0f, -45.0f, 0f, 0.0f, 1.0f, -0.25f, 0.9f, -0.18f, 0f,0f,0f,0f,0f,0f,1f, -0.25f, 0.72f, -0.04f);
    
    arm2Rechts = armRechts.add(getLoad("arm2Rechts", "radius"), 0.25f, -0.25f, 0.9f, -0.18f, 0.0f, -30.0f, 0f, -30.0f, 0f, 0.0f);

    arm2Rechts.setLink(getLoad("arm2Rechts", "link"), 0.25f, -0.25f, 0.72f, -0.04f);
    arm2Rechts.scenes = getLoadScenes("arm2Rechts", 5);

    arm2Rechts.drawRoot("arm2Rechts", "armRechts", getLoad("arm2Rechts", "radius"), getLoad("arm2Rechts", "link"), 5, 0.0f, -30.0f, 0f, -30.0f, 0f, 0.0f, 0.25f, -0.25f, 0.9f, -0.18f, 0f, 0f, 0f, 0f, 0f, 0f, 0.25f, -0.25f, 0.72f, -0.04f);
 
    // Hands get neither a link nor scenes, so drawRoot receives null for the link rows and 0 for
    // the count.
    handLinks = arm2Links.add(getLoad("handLinks", "radius"), 0.0f, 0.25f, 1.0f, -0.05f, 0.0f, -1.0f, 0.0f, 0.0f, 0.0f, 0f);

    handLinks.drawRoot("handLinks", "arm2Links", getLoad("handLinks", "radius"), null,  0, 0.0f, -1.0f, 0.0f, 0.0f, 0.0f, 0f, 0.0f, 0.25f, 1.0f, -0.05f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f);

    handRechts = arm2Rechts.add(getLoad("handRechts", "radius"), 0.0f, 0.25f, 1.0f, -0.05f, 0.0f, -1.0f, 0.0f, 0.0f, 0.0f, 0f);

    handRechts.drawRoot("handRechts", "arm2Rechts", getLoad("handRechts", "radius"), null,  0, 0.0f, -1.0f, 0.0f, 0.0f, 0.0f, 0f, 0.0f, 0.25f, 1.0f, -0.05f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f);

    // No setLink here, yet drawRoot is given getLoad("hals", "link"), which can return rows from a
    // later part because getLoad keeps searching past the end of this part's entries.
    hals=brust.add(getLoad("hals", "radius"), 0.35f, 0.3f, 0.4f, 0.1f, 0f,-1f, 0f, 0f, 0f, 0f)  ;  

    hals.scenes = getLoadScenes("hals", 9);
    hals.drawRoot("hals", "brust", getLoad("hals", "radius"), getLoad("hals", "link"), 9,0f,-1f, 0f, 0f, 0f, 0f, 0.35f, 0.3f, 0.4f, 0.1f, 0f, 0f, 0f, 0f, 0f, 0f,0f,0f,0f,0f);

    kopf = hals.add(getLoad("kopf", "radius"), 0.0f, 1.0f, 0.0f, 0.5f, 0.0f, -1.0f, 0.0f, 0.0f, 0.0f, 0f);
    kopf.drawRoot("kopf", "hals", getLoad("kopf", "radius"),  null, 0, 0.0f, -1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.5f, 0f,0f,0f,0f,0f,0f,   0f,0f,0f,0f);

    // The legs hang on these two short parts rather than on becken directly; both sit on becken
    // with 180, 180 among their six values.
    beckenbodenrechts = becken.add(getLoad("beckenbodenrechts", "radius"), 0.75f, -0.25f, 0.84f, -0.04f, -3.0f, -7.0f, 1.0f, 180.0f, 180.0f, 0.0f);
    beckenbodenrechts.drawRoot("beckenbodenrechts", "becken", getLoad("beckenbodenrechts", "radius"), null, 0, -3.0f, -7.0f, 1.0f, 180.0f, 180.0f, 0.0f, 0.75f, -0.25f, 0.84f, -0.04f, 0f,0f,0f,0f,0f,0f,   0,0,0,0);

    beckenbodenlinks = becken.add(getLoad("beckenbodenlinks", "radius"), 0.5f, -0.25f, 0.84f, -0.04f, 3.0f, -7.0f, 1.0f, 180.0f, 180.0f, 0.0f);
    beckenbodenlinks.drawRoot("beckenbodenlinks",  "becken", getLoad("beckenbodenlinks", "radius"), null, 0, 3.0f, -7.0f, 1.0f, 180.0f, 180.0f, 0.0f, 0.5f, -0.25f, 0.84f, -0.04f, 0f,0f,0f,0f,0f,0f,   0,0,0,0);

    // Each leg repeats its parent's four values from add and takes a four-value link; the count 11
    // below is again replaced by 21 inside getLoadScenes.
    beinRechts = beckenbodenrechts.add(getLoad("beinRechts", "radius"), 0.75f, -0.25f, 0.84f, -0.04f, -1.0f, 2.0f, 1.0f, 180.0f, 0.0f, 0.0f);
    beinRechts.setLink(getLoad("beinRechts","link"), 0.75f, -0.25f, 0.80f, -0.01f);
    beinRechts.scenes = getLoadScenes("beinRechts", 11);

    beinRechts.drawRoot("beinRechts","beckenbodenrechts", getLoad("beinRechts", "radius"), getLoad("beinRechts", "link"), 11,  -1.0f, 2.0f, 1.0f, 180.0f, 0.0f, 0.0f, 0.75f, -0.25f, 0.84f, -0.04f, 0f,0f,0f,0f,0f,0f,   0.75f, -0.25f, 0.80f, -0.01f);


    beinLinks = beckenbodenlinks.add(getLoad("beinLinks", "radius"), 0.5f, -0.25f, 0.84f, -0.04f, 1.0f, 2.0f, 1.0f, 180.0f, 0.0f, 0.0f);
    beinLinks.setLink(getLoad("beinLinks", "link"), 0.5f, -0.25f, 0.80f, -0.01f);
    beinLinks.scenes = getLoadScenes("beinLinks", 11);

    beinLinks.drawRoot("beinLinks", "beckenbodenlinks", getLoad("beinLinks", "radius"), getLoad("beinLinks", "link"), 11,   1.0f, 2.0f, 1.0f, 180.0f, 0.0f, 0.0f, 0.5f, -0.25f, 0.84f, -0.04f, 0f,0f,0f,0f,0f,0f,   0.5f, -0.25f, 0.80f, -0.01f);

    bein2Rechts = beinRechts.add(getLoad("bein2Rechts", "radius"), 0.75f, -0.25f, 0.9f, -0.05f, 0.0f, 1.0f, 0.0f, -20.0f, 0.0f, 0.0f);
    bein2Rechts.setLink(getLoad("bein2Rechts", "link"), 0.75f, -0.25f, 0.85f, -0.01f);
    bein2Rechts.scenes = getLoadScenes("bein2Rechts", 11);

    bein2Rechts.drawRoot("bein2Rechts", "beinRechts", getLoad("bein2Rechts", "radius"), getLoad("bein2Rechts", "link"), 11, 0.0f, 1.0f, 0.0f, -20.0f, 0.0f, 0.0f, 0.75f, -0.25f, 0.9f, -0.05f, 0f,0f,0f,0f,0f,0f,   0.75f, -0.25f, 0.85f, -0.01f);

    bein2Links = beinLinks.add(getLoad("bein2Links", "radius"), 0.5f, -0.25f, 0.9f, -0.05f, 0.0f, 1.0f, 0.0f, -20.0f, 0.0f, 0.0f);

    bein2Links.setLink(getLoad("bein2Links", "link"), 0.5f, -0.25f, 0.85f,-0.01f);
    bein2Links.scenes = getLoadScenes("bein2Links", 11);

    bein2Links.drawRoot("bein2Links", "beinLinks", getLoad("bein2Links", "radius"), getLoad("bein2Links", "link"), 11, 0.0f, 1.0f, 0.0f, -20.0f, 0.0f, 0.0f,0.5f, -0.25f, 0.9f, -0.05f, 0f,0f,0f,0f,0f,0f,   0.5f, -0.25f, 0.85f, -0.01f);

    // The foot's link uses the same four values as the lower leg it hangs on.
    fussRechts = bein2Rechts.add(getLoad("fussRechts", "radius"), 0.3f, 0.2f, 0.9f, 0.1f, 0.0f, -1.0f, 0.0f, 0.0f, 0.0f, 0.0f);

    fussRechts.setLink(getLoad("fussRechts", "link"), 0.75f, -0.25f, 0.85f, -0.01f);
    fussRechts.scenes = getLoadScenes("fussRechts", 2);

    fussRechts.drawRoot("fussRechts", "bein2Rechts", getLoad("fussRechts", "radius"), getLoad("fussRechts", "link"), 2, 0.0f, -1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.3f, 0.2f, 0.9f, 0.1f, 0f,0f,0f,0f,0f,0f,   0.75f, -0.25f, 0.85f, -0.01f);

    
    fussLinks = bein2Links.add(getLoad("fussLinks", "radius"), 0.5f, 0.2f, 0.9f, 0.1f, 0.0f, -1.0f, 0.0f, 0.0f, 0.0f, 0.0f);
    
    fussLinks.setLink(getLoad("fussLinks", "link"), 0.5f, -0.25f, 0.85f, -0.01f);
    fussLinks.scenes = getLoadScenes("fussLinks", 2);

    fussLinks.drawRoot("fussLinks", "bein2Links", getLoad("fussLinks", "radius"), getLoad("fussLinks", "link"), 2, 0.0f, -1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.5f, 0.2f, 0.9f, 0.1f, 0f,0f,0f,0f,0f,0f,   0.5f, -0.25f, 0.85f, -0.01f);

  }

  /**
   * Handles to the parts built by make(Texture), make0 and make2; the token-file path through
   * makeBuddy assigns only becken and leaves all of these null.
   */
  boneMesh brust;
  boneMesh hals;
  boneMesh kopf;
  boneMesh armLinks;
  boneMesh armRechts;
  boneMesh arm2Links;
  boneMesh arm2Rechts;
  boneMesh handLinks;
  boneMesh handRechts;
  boneMesh beckenbodenlinks;
  boneMesh beckenbodenrechts;
  boneMesh beinRechts;
  boneMesh beinLinks;
  boneMesh bein2Rechts;
  boneMesh bein2Links;
  boneMesh fussLinks;
  boneMesh fussRechts;
  float[][] columnData;
  
  /**
   * Last value parsed by the single-token noFloat.
   */
  float f1;
  /**
   * Last value parsed by noInt; makeBuddy hands it to makeScenes, which overwrites the parameter
   * with the number of animation names.
   */
  int n1;




	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	/**
	 * Builds the same parent structure as make(Texture) from inline tables instead of a file, and
	 * calls each part's draw(name, radius, link) after the part's frames, where it has any, have
	 * been assigned.
	 */
	void make0 (Texture tex){
		float v = 0;
		// Radius table: each row starts with a value that rises down the rows (0, 1, 4, 4, 9 here)
		// followed by ten more; the same array goes to the constructor and to draw below.
		float subs[][] = new float[][]{
				{0,0,0,0,0,0,0,0,0,0,0},
				{1,2,4,6,6,5,5,5,6,6,4},
				{4,3,3,5,7,6,6,6,7,5,3},
				{4,3,3,5,7,6,6,6,7,5,3},
				{9,3,3,5,7,6,6,6,7,5,3}
		};
		
		// b and becken refer to the same new part; b is reassigned to brust below and used as the
		// parent of both upper arms.
		boneMesh b=becken= 								new boneMesh(subs, 0.75f,-0.5f,	0.7f, 0.1f);
		
		// Ten slots, so animation ids 10 to 20 lie outside this part's array in this builder.
		b.scenes = new animateBoneCoordinates[10][];
		
		b.scenes[0] = new animateBoneCoordinates[1];
		// A one-frame slot gives a fixed pose: slot 0 is Stand.
		b.scenes[0][0]=                new animateBoneCoordinates(0,27,0,0,0,0);
		b.scenes[1] = new animateBoneCoordinates[1];
		b.scenes[1][0]=                 new animateBoneCoordinates(0,27,0,5,0,0);
		b.scenes[2] = new animateBoneCoordinates[1];
		b.scenes[2][0]=                 new animateBoneCoordinates(0,15,0,70,0,0);
		// Slot 3 (CrawlStill) holds two identical frames, so the pose does not change over time.
		b.scenes[3] = new animateBoneCoordinates[2];
		b.scenes[3][0]=              new animateBoneCoordinates(0,15,0,70,0,0);
		b.scenes[3][1]=              new animateBoneCoordinates(0,15,0,70,0,0);
		b.scenes[4] = new animateBoneCoordinates[6];
		b.scenes[4][0]=                  new animateBoneCoordinates(0,35,0,60,0,0);
		b.scenes[4][1]=                 new animateBoneCoordinates(0,35,0,60,0,0);
		b.scenes[4][2]=                 new animateBoneCoordinates(0,35,2,60,0,0);
		b.scenes[4][3]=                new animateBoneCoordinates(0,35,11,60,0,0);
		b.scenes[4][4]=                new animateBoneCoordinates(0,35,11,60,0,0);
		b.scenes[4][5]=               new animateBoneCoordinates(0,35,7,60,0,0);
		b.scenes[5] = new animateBoneCoordinates[8];
		b.scenes[5][0]=               	new animateBoneCoordinates(0,31,0,10,0,0);	
		b.scenes[5][1]=               	new animateBoneCoordinates(0,29,0,10,0,0);		
		b.scenes[5][2]=               	new animateBoneCoordinates(0,27,0,10,0,0);	
		b.scenes[5][3]=               	new animateBoneCoordinates(0,29,0,10,0,0);	
		b.scenes[5][4]=               	new animateBoneCoordinates(0,31,0,10,0,0);
		b.scenes[5][5]=                new animateBoneCoordinates(0,29,0,10,0,0);	
		b.scenes[5][6]=                new animateBoneCoordinates(0,27,0,10,0,0);	
		b.scenes[5][7]=                new animateBoneCoordinates(0,29,0,10,0,0);

		// animate builds the same frames as the explicit assignments above from rows of six
		// values; slot 9 is SwimStill and slot 7 below is Vehicle.
		b.scenes[9]=animate(			 new float[][]{
		        new float[]{  0,27,1,6,0,0},
		        new float[]{1,27,2,4,0,0},
		        new float[]{  0,27,1,2,0,0},
		        new float[]{-2,27,0,4,0,0}
			});

		b.scenes[7]=animate(
				new float[][]{
					{  0,27,-2,0,0,0},	
					{  0,27,-1,0,0,0},		
					{  0,27,0,0,0,0},	
					{  0,27,-1,0,0,0}
				}
			);
		b.draw("Becken", subs,null);
		
		subs = new float[][]{
				{0,3,3,5,7,6,6,6,7,5,3},
				{4,3,3,5,7.5f,6,6,6,7.5f,5,3},
				{8,3,3,5,7,6,6,6,7,5,3},
				{9,0,0,0,0,0,0,0,0,0,0}
			};
		// Link table for brust, two rows starting at 0 and 5, handed to setLink and to draw.
		float[][] link = new float[][]{
				{0,3,3,5,7,6,6,6,7,5,3},
				{5,3,3,5,7,6,6,6,7,5,3}
			};
		// v is still 0 here and fills the fourth of the six values; before each upper arm it is
		// reassigned and fills the first of the six instead.
		b=brust=becken.add	(																	subs, 0.25f,	0.5f,0.45f,0.15f,	0,5,0, v,0,0);
					brust.setLink(																link, 0.25f,0.5f,0.6f, 0.1f);
					

		brust.scenes=new animateBoneCoordinates[11][];
		
		brust.scenes[0] = new animateBoneCoordinates[4];
		brust.scenes[0][0]=                new animateBoneCoordinates(0,5,0,0,0,0);	
		brust.scenes[0][1]=                 new animateBoneCoordinates(0,5,0,0,0,0);		
		brust.scenes[0][2]=                 new animateBoneCoordinates(0,5,0,0,0,0);	
		brust.scenes[0][3]=                 new animateBoneCoordinates(0,5,0,0,0,0);	
		
		brust.scenes[1] = new animateBoneCoordinates[4];
		brust.scenes[1][0]=                 new animateBoneCoordinates(0,5,0,0,0,0);	
		brust.scenes[1][1]=                 new animateBoneCoordinates(0,5,0,0,3,0);		
		brust.scenes[1][2]=                 new animateBoneCoordinates(0,5,0,0,0,0);	
		brust.scenes[1][3]=                 new animateBoneCoordinates(0,5,0,0,-3,0);	
		
		// Slots 6 and 8 (SideLeft and SideRight) mirror each other: around +20 here and around -20
		// below.
		brust.scenes[6]=animate(new float[][]{
		        new float[]{0,5,0,0,20,0},
		        new float[]{0,5,0,0,21,0},
		        new float[]{0,5,0,0,22,0},
		        new float[]{0,5,0,0,21,0},
		        new float[]{0,5,0,0,20,0},
		        new float[]{0,5,0,0,19,0}
			});
		
		brust.scenes[8]=animate(new float[][]{
		        new float[]{0,5,0,0,-20,0},
		        new float[]{0,5,0,0,-19,0},
		        new float[]{0,5,0,0,-18,0},
		        new float[]{0,5,0,0,-19,0},
		        new float[]{0,5,0,0,-20,0},
		        new float[]{0,5,0,0,-21,0}
			});
		
		
		brust.draw("brust",subs,link);
		
		subs = new float[][]{
				{0,3,3,3,3,3,3,3,3,3,3},
				{5,3,3,3,3,3,3,3,3,3,3},
				{10,2,2,2,2,2,2,2,2,2,2}
			};
		 link = new float[][]{
				{0,  3,2.5f,2,2.5f,3,3,2.5f,2,2.5f,3},
				{1,  3,2.8f,2.3f,2.8f,3,3,2.8f,2.3f,2.8f,3},
				{2,  3,3,2.6f,3,3,3,3,2.6f,3,3},
				{3,3,3,3,3,3,3,3,3,3,3},
				{4,3,3,3,3,3,3,3,3,3,3},
				{5,3,3,3,3,3,3,3,3,3,3}
				
			};
		v= -12;		
		// v = -12 places the left upper arm on the opposite side from the right one, which uses 23
		// below.
		armLinks=b.add	(																	subs, 1f,-0.25f,0.68f,-0.17f,    v,-3,0, 0,0,170);
		
		armLinks.setLink(																link, -4f,-3f,1.0f, 0,0,90,  0.75f,0.25f,0.51f, -0.02f);
		
		armLinks.scenes=new animateBoneCoordinates[10][];
		armLinks.scenes[0] = new animateBoneCoordinates[4];
		armLinks.scenes[0][0] = new animateBoneCoordinates(   - 8,   - 5,	2,0,0,170);
		armLinks.scenes[0][1] = new animateBoneCoordinates(   - 8,   - 5,	2,0,0,175);
		armLinks.scenes[0][2] = new animateBoneCoordinates(   - 8,   - 5,	2,0,0,180);
		armLinks.scenes[0][3] = new animateBoneCoordinates(   - 8,   - 5,	2,0,0,175);
		armLinks.scenes[1] = new animateBoneCoordinates[4];
		
		armLinks.scenes[1][0] = new animateBoneCoordinates(   - 8,   - 5,	2,0,0,170);
		armLinks.scenes[1][1] = new animateBoneCoordinates(   - 8,   - 5,	2,-30,0,170);
		armLinks.scenes[1][2] = new animateBoneCoordinates(   - 8,   - 5,	2,0,0,170);
		armLinks.scenes[1][3] = new animateBoneCoordinates(   - 8,   - 5,	2,10,0,170);
		armLinks.scenes[2] = new animateBoneCoordinates[4];
		
		armLinks.scenes[2][0] = new animateBoneCoordinates(   - 8,   - 5,	2,0,30,120);
		armLinks.scenes[2][1] = new animateBoneCoordinates(   - 8,   - 5,	2,0,30,90);
		armLinks.scenes[2][2] = new animateBoneCoordinates(   - 8,   - 5,	2,0,30,120);
		armLinks.scenes[2][3] = new animateBoneCoordinates(   - 8,   - 5,	2,0,30,150);
		armLinks.scenes[3] = new animateBoneCoordinates[4];
		
		armLinks.scenes[3][0] = new animateBoneCoordinates(   - 8,   - 5,	2,0,30,120);
		armLinks.scenes[3][1] = new animateBoneCoordinates(   - 8,   - 5,	2,0,30,121);
		armLinks.scenes[3][2] = new animateBoneCoordinates(   - 8,   - 5,	2,0,30,120);
		armLinks.scenes[3][3] = new animateBoneCoordinates(   - 8,   - 5,	2,0,30,119);
		armLinks.scenes[4] = new animateBoneCoordinates[6];
		
		armLinks.scenes[4][0] = new animateBoneCoordinates(   - 8,   - 5,	2,0,70,50);
		armLinks.scenes[4][1] = new animateBoneCoordinates(   - 8,   - 5,	2,0,50,50);
		armLinks.scenes[4][2] = new animateBoneCoordinates(   - 8,   - 5,	2,0,30,150);
		armLinks.scenes[4][3] = new animateBoneCoordinates(   - 8,   - 5,	2,0,50,150);
		armLinks.scenes[4][4] = new animateBoneCoordinates(   - 8,   - 5,	2,0,70,160);
		armLinks.scenes[4][5] = new animateBoneCoordinates(   - 8,   - 5,	2,0,90,160);	
		
		armLinks.scenes[9]=animate(				new float[][]{
		             		new float[]{   - 8,   - 5,	2,0,70,125},
		            		new float[]{   - 8,   - 5,	2,0,50,115},
		            		new float[]{   - 8,   - 5,	2,0,30,100},
		            		new float[]{   - 8,   - 5,	2,0,50,83},
		            		new float[]{   - 8,   - 5,	2,0,70,100},
		            		new float[]{   - 8,   - 5,	2,0,90,115}
			});
		
		// Slot 5 (Run) has eight frames, twice the four frames of Walk in slot 1.
		armLinks.scenes[5] = new animateBoneCoordinates[8];
		armLinks.scenes[5][0] = new animateBoneCoordinates(   - 8,   - 5,	2,-20,0,170);	
		armLinks.scenes[5][1] = new animateBoneCoordinates(   - 8,   - 5,	2,-50,0,170);		
		armLinks.scenes[5][2] = new animateBoneCoordinates(   - 8,   - 5,	2,-80,0,170);	
		armLinks.scenes[5][3] = new animateBoneCoordinates(   - 8,   - 5,	2,-50,0,170);	
		armLinks.scenes[5][4] = new animateBoneCoordinates(   - 8,   - 5,	2,-20,0,170);	
		armLinks.scenes[5][5] = new animateBoneCoordinates(   - 8,   - 5,	2,10,0,170);		
		armLinks.scenes[5][6] = new animateBoneCoordinates(   - 8,   - 5,	2,40,0,170);	
		armLinks.scenes[5][7] = new animateBoneCoordinates(   - 8,   - 5,	2,10,0,170);
		
		armLinks.scenes[7]=animate(				new float[][]{
				             		new float[]{   - 8,   - 5,	2,-45,0,177},
				            		new float[]{   - 8,   - 5,	2,-45,0,175},
				            		new float[]{   - 8,   - 5,	2,-45,0,179},
				            		new float[]{   - 8,   - 5,	2,-45,0,175}
					});
		armLinks.draw("armLinks",subs,link);
		
		
		v= 23;		
		armRechts=b.add	(																	subs, 0.25f,	-0.25f,0.68f,-0.17f,v,-3,0,  0,0,-190);
		armRechts.setLink(																link, 4f,-3f,1f,  0f,0,-90,  0f,0.25f,0.51f, -0.02f);
		
		armRechts.scenes = new animateBoneCoordinates[10][];
		
		armRechts.scenes[0]=animate(		new float[][]{
				new float[]{8,-5,2,0,0,-170},
				new float[]{   8,   - 5,	2,0,0,-175},
				new float[]{   8,   - 5,	2,0,0,-180},
				new float[]{   8,   - 5,	2,0,0,-175}
			});
		
		armRechts.scenes[1]=animate(				new float[][]{
            		new float[]{8,-5,2,0,0,-170},
		             		new float[]{   8,   - 5,	0,10,0,-170},
		                new float[]{   8,   - 5,	2,0,0,-170},
				             		new float[]{   8,   - 5,	0,-30,0,-170}
			});
		
		armRechts.scenes[2]=animate(				new float[][]{
	            		new float[]{8,-5,2,0,-30,-120},
			             		new float[]{   8,   - 5,	2,0,-30,-150},
			                new float[]{   8,   - 5,	2,0,-30,-120},
					             		new float[]{   8,   - 5,	2,0,-30,-90}
				});
		
		armRechts.scenes[3]=animate(				new float[][]{
	            		new float[]{8,-5,2,0,-30,-120},
			             		new float[]{   8,   - 5,	2,0,-30,-119},
			                new float[]{   8,   - 5,	2,0,-30,-120},
					             		new float[]{   8,   - 5,	2,0,-30,-121}
				});
		
		armRechts.scenes[4]=animate(				new float[][]{
	            		new float[]{8,-5,2,0,-70,-50},
			             		new float[]{   8,   - 5,	2,0,-50,-50},
			                new float[]{   8,   - 5,	2,0,-30,-150},
					             		new float[]{   8,   - 5,	2,0,-50,-150},
					             		new float[]{   8,   - 5,	2,0,-70,-160},
							             		new float[]{   8,   - 5,	2,0,-90,-160}
				});
		
		
		armRechts.scenes[9]=animate(				new float[][]{
            		new float[]{8,-5,2,0,-70,-125},
		             		new float[]{   8,   - 5,	2,0,-50,-115},
		                new float[]{   8,   - 5,	2,0,-30,-100},
				             		new float[]{   8,   - 5,	2,0,-50,-83},
				             		new float[]{   8,   - 5,	2,0,-70,-100},
						             		new float[]{   8,   - 5,	2,0,-90,-115}
			});
		
		armRechts.scenes[5]=animate(				new float[][]{
            		new float[]{8,-5,0,-20,0,-170},
		             		new float[]{   8,   - 5,	2,10,0,-170},
		                new float[]{   8,   - 5,	2,40,0,-170},
				             		new float[]{   8,   - 5,	2,10,0,-170},
				             		new float[]{   8,   - 5,	2,-20,0,-170},
						             		new float[]{   8,   - 5,	2,-50,0,-170},
								             		new float[]{   8,   - 5,	2,-80,0,-170},
										             		new float[]{   8,   - 5,	2,-50,0,-170}
			});
		
		armRechts.scenes[7]=animate(				new float[][]{
				             		new float[]{8,-5,2,-46,0,-183},	
				            		new float[]{   8,   - 5,	2,-45,0,-185},		
				            		new float[]{   8,   - 5,	2,-44,0,-181},	
				            		new float[]{   8,   - 5,	2,-45,0,-155}	
					});
		
		armRechts.draw("armRechts",subs,link);
		
		subs = new float[][]{
				{0,2,2,2,2,2,2,2,2,2,2},
				{5,2,2,2,2,2,2,2,2,2,2},
				{10,2,2,2,2,2,2,2,2,2,2},
				{11,0,0,0,0,0,0,0,0,0,0}
				
			};
		 link = new float[][]{
				{0,2,2,2,2,2,2,2,2,2,2},
				{1,2,2,2,2,2,2,2,2,2,2},
				{4,2,2,2,2,2,2,2,2,2,2}
			};
		// Both forearms receive the same subs and link arrays; only the numbers after them differ.
		arm2Links=	armLinks.add	(							     	subs, 1f,-0.25f,0.9f,-0.18f,    0,-30,0, 	-45,0,0);
		arm2Rechts=armRechts.add	(						     	subs, 0.25f,	-0.25f,0.9f,-0.18f,    0,-30,0, 	-30,0,0);
		
		arm2Rechts.setLink(																link, 0.25f,	-0.25f,0.72f, -0.04f);
		arm2Links.setLink(																link, 1f,-0.25f,0.72f, -0.04f);

		arm2Links.scenes=new animateBoneCoordinates[5][];
		
		// Eleven Stand frames, where the upper arm above has four.
		arm2Links.scenes[0]= new animateBoneCoordinates[11];
		arm2Links.scenes[0][0] = new animateBoneCoordinates(0,2,0,20,0,0);	
		arm2Links.scenes[0][1]=                 new animateBoneCoordinates(0,2,0,20,0,0);
		arm2Links.scenes[0][2]=                 new animateBoneCoordinates(0,2,0,10,0,0);
		arm2Links.scenes[0][3]=                 new animateBoneCoordinates(0,2,0,10,0,0);
		arm2Links.scenes[0][4]=                 new animateBoneCoordinates(0,2,0,10,0,0);
		arm2Links.scenes[0][5]=                 new animateBoneCoordinates(0,2,0,10,0,0);
		arm2Links.scenes[0][6]=                 new animateBoneCoordinates(0,2,0,10,0,0);
		arm2Links.scenes[0][7]=                 new animateBoneCoordinates(0,2,0,10,0,0);
		arm2Links.scenes[0][8]=                 new animateBoneCoordinates(0,2,0,10,0,0);
		arm2Links.scenes[0][9]=                 new animateBoneCoordinates(0,2,0,10,0,0);
		arm2Links.scenes[0][10]=                 new animateBoneCoordinates(0,2,0,10,0,0);
		
		arm2Links.scenes[1] = new animateBoneCoordinates[4];
		arm2Links.scenes[1][0] = new animateBoneCoordinates(0,2,0,	20,	0,0);
		arm2Links.scenes[1][1] = new animateBoneCoordinates( 0,2,0,30,-10,15);
		arm2Links.scenes[1][2] = new animateBoneCoordinates(0,2,0,	20,	0,0);
		arm2Links.scenes[1][3] = new animateBoneCoordinates(0,2,0,	10,	0,0);
		arm2Links.scenes[2] = new animateBoneCoordinates[4];
		arm2Links.scenes[2][0] = new animateBoneCoordinates(0,2,0,90,0,-20);
		arm2Links.scenes[2][1] = new animateBoneCoordinates(0,2,0,90,0,-20);
		arm2Links.scenes[2][2] = new animateBoneCoordinates(0,2,0,90,0,-20);
		arm2Links.scenes[2][3] = new animateBoneCoordinates(0,2,0,90,0,-20);
		
		arm2Links.scenes[3] = new animateBoneCoordinates[4];
		arm2Links.scenes[3][0] = new animateBoneCoordinates(0,2,0,90,0,-20);
		arm2Links.scenes[3][1] = new animateBoneCoordinates(0,2,0,90,0,-20);
		arm2Links.scenes[3][2] = new animateBoneCoordinates(0,2,0,90,0,-20);
		arm2Links.scenes[3][3] = new animateBoneCoordinates(0,2,0,90,0,-20);
		
		arm2Links.scenes[4] =  new animateBoneCoordinates[6];
		arm2Links.scenes[4][0] = new animateBoneCoordinates(0f,2,0,30,0,-20);	
		arm2Links.scenes[4][1] = new animateBoneCoordinates(0f,2,0,10,0,-20);		
		arm2Links.scenes[4][2] = new animateBoneCoordinates(0f,2,0,10,0,-20);		
		arm2Links.scenes[4][3] = new animateBoneCoordinates(0f,2,0,20,0,-20);		
		arm2Links.scenes[4][4] = new animateBoneCoordinates(0f,2,0,60,0,-20);		
		arm2Links.scenes[4][5] = new animateBoneCoordinates(0f,2,0,80,0,-20);		
		
		arm2Links.draw( "arm2Links",subs,link);
		
		// The right forearm's Stand slot holds a single frame, so it stays fixed while the left
		// one cycles.
		arm2Rechts.scenes=new animateBoneCoordinates[5][];
		
		arm2Rechts.scenes[0] =  new animateBoneCoordinates[1];
		arm2Rechts.scenes[0][0] = new animateBoneCoordinates(0f,2,0,30,0,0);		
		
		arm2Rechts.scenes[1] =  new animateBoneCoordinates[4];
		arm2Rechts.scenes[1][0] = new animateBoneCoordinates(0f,2,0,30,0,0);	
		arm2Rechts.scenes[1][1] = new animateBoneCoordinates(0f,2,0,10,0,0);		
		arm2Rechts.scenes[1][2] = new animateBoneCoordinates(0f,2,0,30,0,0);		
		arm2Rechts.scenes[1][3] = new animateBoneCoordinates(0f,2,0,35,10,-30);		
		arm2Rechts.scenes[2] =  new animateBoneCoordinates[4];
		arm2Rechts.scenes[2][0] = new animateBoneCoordinates(0f,2,0,90,0,20);	
		arm2Rechts.scenes[2][1] = new animateBoneCoordinates(0f,2,0,90,0,20);		
		arm2Rechts.scenes[2][2] = new animateBoneCoordinates(0f,2,0,90,0,20);		
		arm2Rechts.scenes[2][3] = new animateBoneCoordinates(0f,2,0,90,0,20);		
		
		arm2Rechts.scenes[3] =  new animateBoneCoordinates[4];
		arm2Rechts.scenes[3][0] = new animateBoneCoordinates(0f,2,0,90,0,20);	
		arm2Rechts.scenes[3][1] = new animateBoneCoordinates(0f,2,0,90,0,20);		
		arm2Rechts.scenes[3][2] = new animateBoneCoordinates(0f,2,0,90,0,20);		
		arm2Rechts.scenes[3][3] = new animateBoneCoordinates(0f,2,0,90,0,20);		
		
		arm2Rechts.scenes[4] =  new animateBoneCoordinates[6];
		arm2Rechts.scenes[4][0] = new animateBoneCoordinates(0f,2,0,30,0,20);	
		arm2Rechts.scenes[4][1] = new animateBoneCoordinates(0f,2,0,10,0,20);		
		arm2Rechts.scenes[4][2] = new animateBoneCoordinates(0f,2,0,10,0,20);		
		arm2Rechts.scenes[4][3] = new animateBoneCoordinates(0f,2,0,20,0,20);		
		arm2Rechts.scenes[4][4] = new animateBoneCoordinates(0f,2,0,60,0,20);		
		arm2Rechts.scenes[4][5] = new animateBoneCoordinates(0f,2,0,80,0,20);				
		
		arm2Rechts.draw( "arm2Rechts",subs,link);
		
		subs = new float[][]{
				{0,0,0,0,0,0,0,0,0,0,0},
				{0.4f,3,1,1,1,3,1,1,1,1,3},
				{2,3,1,1,1,3,1,1,1,1,3},
				{3.6f,3,1,1,1,3,1,1,1,1,3},
				{4,0,0,0,0,0,0,0,0,0,0}
				
			};
		
			// Both hands share one radius table, which starts and ends with zero rows, and neither
			// gets a link or scenes.
			handLinks=arm2Links.add	(							subs, 0,0.25f,1f,-0.05f, 0,-1,0, 0,0,0);
			handRechts=arm2Rechts.add	(						subs, 0,0.25f,1f,-0.05f, 0,-1,0, 0,0,0);
			
			handLinks.draw("handLinks",subs,null);
			handRechts.draw("handRechts",subs,null);
			
			subs = new float[][]{
					{0,0,0,0,0,0,0,0,0,0,0},
					{0,3,3,3,3,3,3,3,3,3,3},
					{3,3,3,3,3,3,3,3,3,3,3},
					{3,0,0,0,0,0,0,0,0,0,0}
					
				};
			
		hals=brust.add(subs, 0.35f,	0.3f,	0.4f,0.1f,	0,-1,0, 0,0,0);

		hals.scenes = new animateBoneCoordinates[9][];
		          
		hals.scenes[0] = new animateBoneCoordinates[6];
		hals.scenes[0][0] = new animateBoneCoordinates(0,-1,0,0,0,0);
		hals.scenes[0][1] = new animateBoneCoordinates(0,-0.9f,0,2,1,0);
		hals.scenes[0][2] = new animateBoneCoordinates(0,-0.8f,0,1,2,0);
		hals.scenes[0][3] = new animateBoneCoordinates(0,-0.7f,0,0,1,0);
		hals.scenes[0][4] = new animateBoneCoordinates(0,-0.8f,0,-1,0,0);
		hals.scenes[0][5] = new animateBoneCoordinates(0,-0.9f,0,1,-1,0);
		
		hals.scenes[1] = new animateBoneCoordinates[4];
		hals.scenes[1][0] = new animateBoneCoordinates(0,-1f,0,0,0,0);
		hals.scenes[1][1] = new animateBoneCoordinates(0,-1f,0,0,0,-4);
		hals.scenes[1][2] = new animateBoneCoordinates(0,-1f,0,0,0,0);
		hals.scenes[1][3] = new animateBoneCoordinates(0,-1f,0,0,0,4);

		hals.scenes[2] = new animateBoneCoordinates[4];
		hals.scenes[2][0] = new animateBoneCoordinates(0,-1f,0,-30,0,0);
		hals.scenes[2][1] = new animateBoneCoordinates(0,-1f,0,-33,20,-4);
		hals.scenes[2][2] = new animateBoneCoordinates(0,-1f,0,-30,0,0);
		hals.scenes[2][3] = new animateBoneCoordinates(0,-1f,0,-25,-20,4);
		
		hals.scenes[3] = new animateBoneCoordinates[4];
		hals.scenes[3][0] = new animateBoneCoordinates(0,-1f,0,-30,0,0);
		hals.scenes[3][1] = new animateBoneCoordinates(0,-1f,0,-33,20,-4);
		hals.scenes[3][2] = new animateBoneCoordinates(0,-1f,0,-30,0,0);
		hals.scenes[3][3] = new animateBoneCoordinates(0,-1f,0,-25,-20,4);
		
		hals.scenes[4] = new animateBoneCoordinates[4];
		hals.scenes[4][0] = new animateBoneCoordinates(0,-1f,0,-30,0,0);
		hals.scenes[4][1] = new animateBoneCoordinates(0,-1f,0,-33,2,-4);
		hals.scenes[4][2] = new animateBoneCoordinates(0,-1f,0,-30,0,0);
		hals.scenes[4][3] = new animateBoneCoordinates(0,-1f,0,-25,-2,4);

		// Sideways neck turn of about 70 for SideLeft and -70 for SideRight; make2 uses 80 and
		// -80.
		hals.scenes[6]=animate(			new float[][]{
             		new float[]{0,-1,0,0,70,0},
		             		new float[]{0,-0.9f,0,2,71,0},
		                new float[]{0,-0.8f,0,1,72,0},
				             		new float[]{0,-0.7f,0,0,71,0},
				             		new float[]{0,-0.8f,0,-1,70,0},
						             		new float[]{0,-0.9f,0,1,69,0}
			});

		hals.scenes[8]=animate(			new float[][]{
             		new float[]{0,-1,0,0,-70,0},
		             		new float[]{0,-0.9f,0,2,-69,0},
		                new float[]{0,-0.8f,0,1,-68,0},
				             		new float[]{0,-0.7f,0,0,-69,0},
				             		new float[]{0,-0.8f,0,-1,-70,0},
						             		new float[]{0,-0.9f,0,1,-71,0}
			});
		
		hals.draw("hals",subs,null);
		
		
		subs = new float[][]{
				{0,0,0,0,0,0,0,0,0,0,0},
				{1,5,5,5,5,5,5,5,5,5,5},
				{3,6,6,6,6,6,6,6,6,6,6},
				{3.5f,6,6,6,6,6,7.5f,6,6,6,6},
				{6,6,6,6,6,6,6,6,6,6,6},
				{7,5,5,5,5,5,5,5,5,5,5},
				{8,0,0,0,0,0,0,0,0,0,0}
			};

		
		kopf=hals.add(	subs, 0,1f,0,0.5f, 0,-1,0, 0,0,0);
		kopf.draw("kopf",subs,null);
		subs = new float[][]{
				{0,3,3,3,3,3,3,3,3,3,3},
				{0.1f,3,3,3,3,3,3,3,3,3,3},
			};
		// Two-row table, 0 to 0.1, shared by both parts; they differ only in their first four and
		// first of six values.
		beckenbodenrechts=	becken.add	(																			subs,  0.75f,-0.25f,0.84f,-0.04f, -3,-7,1, 180,180,0);
		beckenbodenlinks=	becken.add	(																			subs,  0.5f,-0.25f,0.84f,-0.04f,3,-7,1, 180,180,0);
			
		beckenbodenrechts.draw("beckenbodenrechts",subs,null);
		beckenbodenlinks.draw("beckenbodenlinks",subs,null);
		
		subs = new float[][]{
					{0,3,3,3,3,3,3,3,3,3,3},
					{4,3,3,3,3,3,3,3,3,3,3},
					{10,2,3,3,3,3,3,3,3,3,2},
					{10,0,0,0,0,0,0,0,0,0,0}
			};
		 link = new float[][]{
					{0,3,3,3,3,3,3,3,3,3,3},
					{2,3,3,3,3,3,3,3,3,3,3}
				};
		beinRechts=	beckenbodenrechts.add	(																			subs,  0.75f,-0.25f,0.84f,-0.04f, -1,2,1, 180,0,0);
		beinLinks=	beckenbodenlinks.add	  (																			subs,  0.5f,-0.25f,0.84f,-0.04f,1,2,1, 180,0,0);
			
		beinRechts.setLink(																link, 0.75f,-0.25f,0.8f, -0.01f);
		
		// Eleven slots here, so slot 10 (Turn) exists and repeats the frames of slot 7 (Vehicle).
		beinRechts.scenes=new animateBoneCoordinates[11][];
		
		beinRechts.scenes[0] = new animateBoneCoordinates[4];
		beinRechts.scenes[0][0] = new animateBoneCoordinates(0,2,0,3,0,0);		
		beinRechts.scenes[0][1] = new animateBoneCoordinates(0,2,0,3,0,-2);		
		beinRechts.scenes[0][2] = new animateBoneCoordinates(0,2,0,3,0,-3);	
		beinRechts.scenes[0][3] = new animateBoneCoordinates(0,2,0,3,0,-2);	
		
		beinRechts.scenes[1] = new animateBoneCoordinates[4];
		beinRechts.scenes[1][0] = new animateBoneCoordinates(0,2,0,	00,0,	0);	
		beinRechts.scenes[1][1] = new animateBoneCoordinates(0,2,0,	-10,0,0);		
		beinRechts.scenes[1][2] = new animateBoneCoordinates(0,2,0,	10,	0,0);	
		beinRechts.scenes[1][3] = new animateBoneCoordinates(0,2,0,	30,	0,0);	
		
		beinRechts.scenes[2] = new animateBoneCoordinates[4];
		beinRechts.scenes[2][0] = new animateBoneCoordinates(0,2,0,70,0,0);	
		beinRechts.scenes[2][1] = new animateBoneCoordinates(0,2,0,60,0,0);		
		beinRechts.scenes[2][2] = new animateBoneCoordinates(0,2,0,80,0,0);	
		beinRechts.scenes[2][3] = new animateBoneCoordinates(0,2,0,100,0,0);	
		
		beinRechts.scenes[3] = new animateBoneCoordinates[4];
		beinRechts.scenes[3][0] = new animateBoneCoordinates(0,2,0,70,0,0);	
		beinRechts.scenes[3][1] = new animateBoneCoordinates(0,2,0,71,0,0);		
		beinRechts.scenes[3][2] = new animateBoneCoordinates(0,2,0,70,0,0);	
		beinRechts.scenes[3][3] = new animateBoneCoordinates(0,2,0,69,0,0);	

		beinRechts.scenes[4] = new animateBoneCoordinates[6];
		beinRechts.scenes[4][0] = new animateBoneCoordinates(0,2,0,30,0,-10);	
		beinRechts.scenes[4][1] = new animateBoneCoordinates(0,2,0,30,0,-20);		
		beinRechts.scenes[4][2] = new animateBoneCoordinates(0,2,0,3,0,-30);	
		beinRechts.scenes[4][3] = new animateBoneCoordinates(0,2,0,3,0,-5);	
		beinRechts.scenes[4][4] = new animateBoneCoordinates(0,2,0,3,0,-1);	
		beinRechts.scenes[4][5] = new animateBoneCoordinates(0,2,0,30,0,0);	
		
		beinRechts.scenes[9] = animate (					new float[][]{
		   				             		new float[]{0,2,0,3,0,-10},	
		   				            		new float[]{0,2,0,3,0,-20},		
		   				            		new float[]{0,2,0,3,0,-30},	
		   				            		new float[]{0,2,0,3,0,-5},
		   				            		new float[]{0,2,0,3,0,-1},
		   				            		new float[]{0,2,0,3,0,0}
		   					});
		beinRechts.scenes[7] = animate(						new float[][]{
			             		new float[]{0,2,0,24,0,-5},	
			            		new float[]{0,2,0,16,0,-7},		
			            		new float[]{0,2,0,8,0,-6},	
			            		new float[]{0,2,0,16,0,-4}	
				});

		beinRechts.scenes[10] = animate(						new float[][]{
			             		new float[]{0,2,0,24,0,-5},	
			            		new float[]{0,2,0,16,0,-7},		
			            		new float[]{0,2,0,8,0,-6},	
			            		new float[]{0,2,0,16,0,-4}	
				});
		beinRechts.scenes[5] = new animateBoneCoordinates[8];
		beinRechts.scenes[5][0] = new animateBoneCoordinates(0,2,0,00,0,0);	
		beinRechts.scenes[5][1] = new animateBoneCoordinates(0,2,0,-20,0,0);		
		beinRechts.scenes[5][2] = new animateBoneCoordinates(0,2,0,-40,0,0);	
		beinRechts.scenes[5][3] = new animateBoneCoordinates(0,2,0,-20,0,0);	
		beinRechts.scenes[5][4] = new animateBoneCoordinates(0,2,0,5,0,0);	
		beinRechts.scenes[5][5] = new animateBoneCoordinates(0,2,0,30,0,0);	
		beinRechts.scenes[5][6] = new animateBoneCoordinates(0,2,0,80,0,0);	
		beinRechts.scenes[5][7] = new animateBoneCoordinates(0,2,0,30,0,0);
		
		beinRechts.scenes[6]=animate(				new float[][]{
             		new float[]{0,2,0,3,0,0},	
		             		new float[]{0,2,0,3,0,-6},		
		                new float[]{0,2,0,3,0,-13},	
				             		new float[]{0,2,0,3,0,-6}	
			});
		
		beinRechts.scenes[8]=animate(				new float[][]{
             		new float[]{0,2,0,3,0,0},	
		             		new float[]{0,2,0,3,0,-6},		
		                new float[]{0,2,0,3,0,-13},	
				             		new float[]{0,2,0,3,0,-6}	
			});
		
		beinLinks.setLink(																link, 0.5f,-0.25f,0.8f, -0.01f);
		
		beinLinks.scenes=new animateBoneCoordinates[11][];
		
		beinLinks.scenes[0] = new animateBoneCoordinates[4];
		beinLinks.scenes[0][0] = new animateBoneCoordinates(0,2,0,-3,0,0);		
		beinLinks.scenes[0][1] = new animateBoneCoordinates(0,2,0,-3,0,2);		
		beinLinks.scenes[0][2] = new animateBoneCoordinates(0,2,0,-3,0,3);	
		beinLinks.scenes[0][3] = new animateBoneCoordinates(0,2,0,-3,0,2);	
		
		beinLinks.scenes[1] = new animateBoneCoordinates[4];
		beinLinks.scenes[1][0] = new animateBoneCoordinates(0,2,0,	00,0,	0);	
		beinLinks.scenes[1][1] = new animateBoneCoordinates(0,2,0,	30,0,0);		
		beinLinks.scenes[1][2] = new animateBoneCoordinates(0,2,0,	10,	0,0);	
		beinLinks.scenes[1][3] = new animateBoneCoordinates(0,2,0,	-10,0,0);	
		
		beinLinks.scenes[2] = new animateBoneCoordinates[4];
		beinLinks.scenes[2][0] = new animateBoneCoordinates(0,2,0,80,0,0);	
		beinLinks.scenes[2][1] = new animateBoneCoordinates(0,2,0,100,0,0);		
		beinLinks.scenes[2][2] = new animateBoneCoordinates(0,2,0,70,0,0);	
		beinLinks.scenes[2][3] = new animateBoneCoordinates(0,2,0,60,0,0);	
		
		beinLinks.scenes[3] = new animateBoneCoordinates[4];
		beinLinks.scenes[3][0] = new animateBoneCoordinates(0,2,0,70,-1,0);	
		beinLinks.scenes[3][1] = new animateBoneCoordinates(0,2,0,69,0,0);		
		beinLinks.scenes[3][2] = new animateBoneCoordinates(0,2,0,70,1,0);	
		beinLinks.scenes[3][3] = new animateBoneCoordinates(0,2,0,71,0,0);	

		beinLinks.scenes[4] = new animateBoneCoordinates[6];
		beinLinks.scenes[4][0] = new animateBoneCoordinates(0,2,0,30,0,10);	
		beinLinks.scenes[4][1] = new animateBoneCoordinates(0,2,0,30,0,20);		
		beinLinks.scenes[4][2] = new animateBoneCoordinates(0,2,0,3,0,30);	
		beinLinks.scenes[4][3] = new animateBoneCoordinates(0,2,0,3,0,5);	
		beinLinks.scenes[4][4] = new animateBoneCoordinates(0,2,0,3,0,1);	
		beinLinks.scenes[4][5] = new animateBoneCoordinates(0,2,0,30,0,0);	
		
		
		beinLinks.scenes[9] = animate(						new float[][]{
		   				             		new float[]{0,2,0,3,0,10},	
		   				            		new float[]{0,2,0,3,0,20},		
		   				            		new float[]{0,2,0,3,0,30},	
		   				            		new float[]{0,2,0,3,0,5},
		   				            		new float[]{0,2,0,3,0,1},
		   				            		new float[]{0,2,0,3,0,0}
		   					});
		
		beinLinks.scenes[7] = animate(				new float[][]{
				             		new float[]{0,2,0,24,0,5},	
				            		new float[]{0,2,0,16,0,7},		
				            		new float[]{0,2,0,8,0,6},	
				            		new float[]{0,2,0,16,0,4}	
					});

		beinLinks.scenes[10]=animate(				new float[][]{
             		new float[]{0,2,0,24,0,5},	
		             		new float[]{0,2,0,16,0,7},		
		                new float[]{0,2,0,8,0,6},	
				             		new float[]{0,2,0,16,0,4}	
			});
		
		beinLinks.scenes[5] = new animateBoneCoordinates[8];
		beinLinks.scenes[5][0] = new animateBoneCoordinates(0,2,0,5,0,0);	
		beinLinks.scenes[5][1] = new animateBoneCoordinates(0,2,0,30,0,0);		
		beinLinks.scenes[5][2] = new animateBoneCoordinates(0,2,0,80,0,0);	
		beinLinks.scenes[5][3] = new animateBoneCoordinates(0,2,0,30,0,0);	
		beinLinks.scenes[5][4] = new animateBoneCoordinates(0,2,0,00,0,0);	
		beinLinks.scenes[5][5] = new animateBoneCoordinates(0,2,0,-20,0,0);		
		beinLinks.scenes[5][6] = new animateBoneCoordinates(0,2,0,-40,0,0);	
		beinLinks.scenes[5][7] = new animateBoneCoordinates(0,2,0,-20,0,0);	
		
		beinLinks.scenes[6]=animate(				new float[][]{
             		new float[]{0,2,0,-3,0,0},	
		             		new float[]{0,2,0,-3,0,6},		
		                new float[]{0,2,0,-3,0,13},	
				             		new float[]{0,2,0,-3,0,6}	
			});
		
		beinLinks.scenes[8]=animate(				new float[][]{
             		new float[]{0,2,0,-3,0,0},	
		             		new float[]{0,2,0,-3,0,6},		
		                new float[]{0,2,0,-3,0,13},	
				             		new float[]{0,2,0,-3,0,6}	
			});
		
		beinLinks.draw("beinLinks",subs,link);
		beinRechts.draw("beinRechts",subs,link);
		
		// These three locals fill the first three values of every lower-leg frame below.
		int 
		x=0,	//links,rechts
		y=1,		//oben....
		z=0;		//vorne, hinten
		subs = new float[][]{
				{0,2,3,3,3,3,3,3,3,3,2},
				{5,3,3,3,3,3,3,3,3,3,3},
				{13,3,3,3,3,3,3,3,3,3,3}
		};
		 link = new float[][]{	
				{0,2,3,3,3,3,3,3,3,3,2},
				{0.45f,2,3,3,3,3.2f,3.5f,3.2f,3,3,2},
				{0.55f,2,3,3,3,3.2f,3.5f,3.2f,3,3,2},
				{1,2,3,3,3,3,3,3,3,3,2}
		};

		
		bein2Rechts=beinRechts.add	 (														subs, 0.75f,	-0.25f,0.9f,-0.05f, 		x,y,z, 		-20,0,0);
		bein2Links=beinLinks.add	(													  	subs, 0.5f,	-0.25f,0.9f,-0.05f,      	 x,y,z, 	-20,0,0);

		bein2Rechts.setLink(																link, 0.75f,	-0.25f,0.85f, -0.01f);
		bein2Links.setLink(																link, 0.5f,	-0.25f,0.85f, -0.01f);
		
		bein2Rechts.scenes=new animateBoneCoordinates[11][];
		
		bein2Rechts.scenes[0] = new animateBoneCoordinates[4];
		bein2Rechts.scenes[0][0] = new animateBoneCoordinates(x,y,z,		-3,0,0);		
		bein2Rechts.scenes[0][1] = new animateBoneCoordinates(x,y,z,		-3,0,3);		
		bein2Rechts.scenes[0][2] = new animateBoneCoordinates(x,y,z,		-3,0,4);	
		bein2Rechts.scenes[0][3] = new animateBoneCoordinates(x,y,z,		-3,0,3);	
		
		bein2Rechts.scenes[1] = new animateBoneCoordinates[4];
		bein2Rechts.scenes[1][0] = new animateBoneCoordinates(x,y,z,	-10,0,0);	
		bein2Rechts.scenes[1][1] = new animateBoneCoordinates(x,y,z,	-50,0,0);		
		bein2Rechts.scenes[1][2] = new animateBoneCoordinates(x,y,z,	-50,0,0);	
		bein2Rechts.scenes[1][3] = new animateBoneCoordinates(x,y,z,	0,0,0);	
		
		bein2Rechts.scenes[2] = new animateBoneCoordinates[4];
		bein2Rechts.scenes[2][0] = new animateBoneCoordinates(x,y,z,-100,0,0);	
		bein2Rechts.scenes[2][1] = new animateBoneCoordinates(x,y,z,-90,0,0);		
		bein2Rechts.scenes[2][2] = new animateBoneCoordinates(x,y,z,-120,0,0);	
		bein2Rechts.scenes[2][3] = new animateBoneCoordinates(x,y,z,-130,0,0);	
		
		bein2Rechts.scenes[3] = new animateBoneCoordinates[4];
		bein2Rechts.scenes[3][0] = new animateBoneCoordinates(x,y,z,-100,0,0);	
		bein2Rechts.scenes[3][1] = new animateBoneCoordinates(x,y,z,-100,0,0);		
		bein2Rechts.scenes[3][2] = new animateBoneCoordinates(x,y,z,-100,0,0);	
		bein2Rechts.scenes[3][3] = new animateBoneCoordinates(x,y,z,-100,0,0);	
		
		bein2Rechts.scenes[4] = new animateBoneCoordinates[6];
		bein2Rechts.scenes[4][0] = new animateBoneCoordinates(x,y,z,-80,0,0);	
		bein2Rechts.scenes[4][1] = new animateBoneCoordinates(x,y,z,-110,0,0);		
		bein2Rechts.scenes[4][2] = new animateBoneCoordinates(x,y,z,0,0,0);
		bein2Rechts.scenes[4][3] = new animateBoneCoordinates(x,y,z,-10,0,0);
		bein2Rechts.scenes[4][4] = new animateBoneCoordinates(x,y,z,-20,0,0);
		bein2Rechts.scenes[4][5] = new animateBoneCoordinates(x,y,z,-50,0,0);
		
		bein2Rechts.scenes[5] = new animateBoneCoordinates[8];
		bein2Rechts.scenes[5][0] = new animateBoneCoordinates(x,y,z,-10,0,0);	
		bein2Rechts.scenes[5][1] = new animateBoneCoordinates(x,y,z,-30,0,0);		
		bein2Rechts.scenes[5][2] = new animateBoneCoordinates(x,y,z,-50,0,0);	
		bein2Rechts.scenes[5][3] = new animateBoneCoordinates(x,y,z,-70,0,0);	
		bein2Rechts.scenes[5][4] = new animateBoneCoordinates(x,y,z,-50,0,0);	
		bein2Rechts.scenes[5][5] = new animateBoneCoordinates(x,y,z,-30,0,0);	
		bein2Rechts.scenes[5][6] = new animateBoneCoordinates(x,y,z,-10,0,0);	
		bein2Rechts.scenes[5][7] = new animateBoneCoordinates(x,y,z,0,0,0);	
					

		bein2Rechts.scenes[6]=		animate(	 new float[][]{
             		new float[]{x,y,z,0,0,0},	
		             		new float[]{x,y,z,0,0,-1},		
		                new float[]{x,y,z,0,0,-2},	
				             		new float[]{x,y,z,0,0,-1}	
			});
		bein2Rechts.scenes[8]=	animate(	 new float[][]{
             		new float[]{x,y,z,0,0,0},	
		             		new float[]{x,y,z,0,0,-1},		
		                new float[]{x,y,z,0,0,-2},	
				             		new float[]{x,y,z,0,0,-1}	
			});
		
		bein2Rechts.scenes[7]=	animate(	 new float[][]{
             		new float[]{x,y,z,	-24,0,0},	
		             		new float[]{x,y,z,-16,0,3},		
		                new float[]{x,y,z,-8,0,4},	
				             		new float[]{x,y,z,-16,0,3}	
			});
		
		// Turn frames for the right lower leg have twice the swing of its Vehicle frames (-48
		// against -24); the left lower leg below swaps the two.
		bein2Rechts.scenes[10]=	animate(	 new float[][]{
             		new float[]{x,y,z,	-48,0,0},	
		             		new float[]{x,y,z,-32,0,3},		
		                new float[]{x,y,z,-16,0,4},	
				             		new float[]{x,y,z,-32,0,3}	
			});
		

		
		bein2Links.scenes=new animateBoneCoordinates[11][];
		bein2Links.scenes[0]=animate(	 new float[][]{
             		new float[]{x,y,z,-3,0,0},	
		             		new float[]{x,y,z,-3,0,-3},		
		                new float[]{x,y,z,-3,0,-4},	
				             		new float[]{x,y,z,-3,0,-3}	
			});
		
		bein2Links.scenes[1]=animate(	 new float[][]{
             		new float[]{x,y,z,	-50,0,0},	
		             		new float[]{x,y,z,0,0,0},		
		                new float[]{x,y,z,-10,0,0},	
				             		new float[]{x,y,z,-50,0,0}	
			});
		
		bein2Links.scenes[7]=animate(	 new float[][]{
             		new float[]{x,y,z,	-48,0,0},	
		             		new float[]{x,y,z,-32,0,3},		
		                new float[]{x,y,z,-16,0,4},	
				             		new float[]{x,y,z,-32,0,3}	
			});
		
		bein2Links.scenes[10]=animate(	 new float[][]{
             		new float[]{x,y,z,-24,0,0},	
		             		new float[]{x,y,z,-16,0,3},		
		                new float[]{x,y,z,-8,0,4},	
				             		new float[]{x,y,z,-16,0,3}	
			});
		
		bein2Links.scenes[2] = new animateBoneCoordinates[4];
		bein2Links.scenes[2][0] = new animateBoneCoordinates(x,y,z,-120,0,0);	
		bein2Links.scenes[2][1] = new animateBoneCoordinates(x,y,z,-130,0,0);		
		bein2Links.scenes[2][2] = new animateBoneCoordinates(x,y,z,-100,0,0);	
		bein2Links.scenes[2][3] = new animateBoneCoordinates(x,y,z,-90,0,0);	
		
		bein2Links.scenes[3] = new animateBoneCoordinates[4];
		bein2Links.scenes[3][0] = new animateBoneCoordinates(x,y,z,-100,0,0);	
		bein2Links.scenes[3][1] = new animateBoneCoordinates(x,y,z,-100,0,0);		
		bein2Links.scenes[3][2] = new animateBoneCoordinates(x,y,z,-100,0,0);	
		bein2Links.scenes[3][3] = new animateBoneCoordinates(x,y,z,-100,0,0);	
		
		bein2Links.scenes[4] = new animateBoneCoordinates[6];
		bein2Links.scenes[4][0] = new animateBoneCoordinates(x,y,z,-80,0,0);	
		bein2Links.scenes[4][1] = new animateBoneCoordinates(x,y,z,-110,0,0);		
		bein2Links.scenes[4][2] = new animateBoneCoordinates(x,y,z,0,0,0);
		bein2Links.scenes[4][3] = new animateBoneCoordinates(x,y,z,-10,0,0);
		bein2Links.scenes[4][4] = new animateBoneCoordinates(x,y,z,-20,0,0);
		bein2Links.scenes[4][5] = new animateBoneCoordinates(x,y,z,-50,0,0);
		
		bein2Links.scenes[5] = new animateBoneCoordinates[8];
		bein2Links.scenes[5][0] = new animateBoneCoordinates(x,y,z,-50,0,0);	
		bein2Links.scenes[5][1] = new animateBoneCoordinates(x,y,z,-30,0,0);		
		bein2Links.scenes[5][2] = new animateBoneCoordinates(x,y,z,-10,0,0);	
		bein2Links.scenes[5][3] = new animateBoneCoordinates(x,y,z,0,0,0);	
		bein2Links.scenes[5][4] = new animateBoneCoordinates(x,y,z,-10,0,0);	
		bein2Links.scenes[5][5] = new animateBoneCoordinates(x,y,z,-30,0,0);	
		bein2Links.scenes[5][6] = new animateBoneCoordinates(x,y,z,-50,0,0);	
		bein2Links.scenes[5][7] = new animateBoneCoordinates(x,y,z,-70,0,0);	
		
		
		bein2Links.scenes[6]=	animate(    	 new float[][]{
             		new float[]{x,y,z,0,0,0},	
		             		new float[]{x,y,z,0,0,1},		
		                new float[]{x,y,z,0,0,2},	
				             		new float[]{x,y,z,0,0,1}	
			});
		bein2Links.scenes[8]=	animate( 	 new float[][]{
             		new float[]{x,y,z,0,0,0},	
		             		new float[]{x,y,z,0,0,1},		
		                new float[]{x,y,z,0,0,2},	
				             		new float[]{x,y,z,0,0,1}	
			});
		
		bein2Links.draw("bein2Links",subs,link);
		bein2Rechts.draw("bein2Rechts",subs,link);
		
		subs = new float[][]{
				{0,3,3,3,3,4,6,4,3,3,3},
				{0.7f,3,3,3,3,4,6,4,3,3,3},
				{2,3,3,3,3,4,6,4,3,3,3},
				{2,0,0,0,0,0,0,0,0,0,0}
			};
		 link = new float[][]{
				{0,3,3,3,3,3,3,3,3,3,3},
				{0.5f,3,3,3,3,4,4,4,3,3,3},
				{1,3,3,3,3,4,6,4,3,3,3}
		};
		
		
		fussRechts=bein2Rechts.add	(							subs, 0.3f,	0.2f,0.9f,0.1f, 0,-1,0, 0,0,0);
		fussLinks=bein2Links.add	(							subs, 0.5f,	0.2f,0.9f,0.1f, 0,-1,0, 0,0,0);
		
		fussRechts.setLink(																link, 0.75f,	-0.25f,0.85f, -0.01f);
		fussLinks.setLink(																link, 0.5f,	-0.25f,0.85f, -0.01f);
		
		// Feet have only slots 0 and 1, Stand and Walk; in Walk the two feet reach 20 and -30 in
		// opposite halves of the four frames.
		fussLinks.scenes= new animateBoneCoordinates[2][];
		fussLinks.scenes[0] = new animateBoneCoordinates[1];
		fussLinks.scenes[0][0] = new animateBoneCoordinates(0,1,0,0,0,0);		
		
		fussLinks.scenes[1] = new animateBoneCoordinates[4];
		fussLinks.scenes[1][0] = new animateBoneCoordinates(0,1,0,20,0,0);		
		fussLinks.scenes[1][1] = new animateBoneCoordinates(0,1,0,-30,0,0);		
		fussLinks.scenes[1][2] = new animateBoneCoordinates(0,1f,0,0,0,0);	
		fussLinks.scenes[1][3] = new animateBoneCoordinates(0,1f,0,0,0,0);	

		fussRechts.scenes=new animateBoneCoordinates[2][];
		fussRechts.scenes[0] = new animateBoneCoordinates[1];
		fussRechts.scenes[0][0] = new animateBoneCoordinates(0,1,0,0,0,0);		
		
		fussRechts.scenes[1] = new animateBoneCoordinates[4];
		fussRechts.scenes[1][0] = new animateBoneCoordinates(0,1,0,0,0,0);	
		fussRechts.scenes[1][1] = new animateBoneCoordinates(0,1,0,0,0,0);	
		fussRechts.scenes[1][2] = new animateBoneCoordinates(0,1,0,20,0,0);		
		fussRechts.scenes[1][3] = new animateBoneCoordinates(0,1,0,-30,0,0);		
		fussLinks.draw("fussLinks",subs,link);
		fussRechts.draw("fussRechts",subs,link);
		
	}


	

	
	
	
	
	
	/**
	 * Reads a classpath resource as a plain file and splits its text into st on spaces, commas and
	 * newlines, so ";" and "##" become their own tokens only where whitespace separates them. The
	 * lookup retries with "../" in front of the name; a missing resource or a read error is
	 * printed and leaves st unchanged.
	 */
	void load(String name) {
		try {
			URL url = TextureLoader.class.getClassLoader().getResource(name);
			if (url == null) {
				url = TextureLoader.class.getClassLoader().getResource("../" + name);
				if (url == null) throw new IOException("Cannot find: " + name);
			}
			File file;
			BufferedReader    in = new BufferedReader(new FileReader(file = new File(url.getPath())));
			int n = (int)file.length();
			StringBuffer sb = new StringBuffer(n);
			char[] text = new char[n];
			try {
				for (int nn=0; nn<n; ) {
					nn += in.read(text,nn,n-nn);
				}
			} finally {
				in.close();
			}
			sb.append(text);
			String s = sb.substring(0);
			st = s.trim().split("[ ,\n]+");
			return;
		} catch(Exception ioe) {
			System.out.println(	ioe.getMessage());
		}
	}

	/**
	 * Returns the index just after the first "<<" at or after line that does not open a comment
	 * block, or -1 when the tokens run out. For tokens "<< comment x << root" starting at 0, it
	 * passes the first "<<", sees "comment", skips to the second "<<", and returns 4, the index of
	 * "root".
	 */
	int skipComment(String[] st, int line) {
		if (st == null)  return -1;
		while (line<st.length 
				&& st[line].compareTo("<<") != 0
			    ) line++; line++;
		while (line<st.length
				&& st[line].compareTo("comment") == 0) {
			line++;
			while (line<st.length
					&& st[line].compareTo("<<") != 0
				    ) line++;
			line++;
		}
		if (line >= st.length) return -1;
		return line;
	}
	/**
	 * Parses load2 tokens into a bone tree and returns its root, or null when any required piece
	 * is missing or malformed. Root section: "<< root becken column a b c d } row } row } }
	 * animate n Stand ... >>". Each following part: "<< name appendTo parent column six values }
	 * four values } rows } }", then optional "link" blocks laid out the same way and an "animate"
	 * block. Each row ends at a "}", the list ends with "} }", and ">>" closes the part.
	 */
	boneMesh makeBuddy(String[] st) {
		int line=0; // remove all comments
		line = skipComment(st, line);
		if (line < 0) return null;
		line = find(st,"root",line);
		if (line < 0) return null;
		boneName meshList, 
		currentBone;
		meshList = new boneName(st[++line])
		;
		// extract next floats as radius columns '}' terminated
		line = find(st,"column",line);
		// The four values after "column" stay in fs and become the root's constructor arguments.
		if (noFloat(st,line+1,4)) return null;
		// Counts "}" tokens before the first "} }" pair: for "a b c d } r1 } r2 } }" that is 2,
		// the number of rows.
		int count = find(st, line+1, "}", "}", "}");
		float[][] radius = new float[count][];
		int line3=line, line4=0; 
		// Each row lies between two consecutive "}" tokens; line moves to the row's opening "}" so
		// the next search finds the following one.
		for (int i=0; i<count; i++) {
			  line3 = find(st,"}",line+1);
			    line4 = find(st,"}",line3+1);
				radius[i] = getFloats(st, line3+1, -1+line4);
				line=line3;
		}
		line = line4;
		meshList.part =
		 new boneMesh(radius,
				fs[0],fs[1],fs[2],fs[3]);
		// The root must have "animate" followed by an integer; that integer does not limit
		// anything, because makeScenes replaces it with the number of animation names.
		int lineAnimate = find(st,"animate",line);
		if (noInt(st, 1+lineAnimate))  return null;
		meshList.part.scenes = makeScenes(st,line,n1);
		boneMesh root = meshList.part;
		while (true) {
			// Each further part starts just after the next non-comment "<<"; running out of them,
			// or stopping on the last token, ends the parse successfully.
			line = skipComment(st, line); // rove till done...
			if (line < 0 || line >= st.length-1) return root;
			// next body's part
			String name, add;
			name = st[line]; 
			line = find(st,"appendTo",line);
			if (line < 0) return null;
			 add = st[line+1];
			boneName addToBone = meshList;
			// Parents are found by name in the list of parts already built, newest first, so with
			// duplicate names the most recent part wins, and a parent that appears later in the
			// file is not found.
			while (addToBone != null && addToBone.name.compareTo(add) != 0)
				addToBone = addToBone.next;
			if (addToBone == null) return null;
			currentBone = new boneName(name);
			// extract next floats as radius columns '}' terminated
			line = find(st,"column",line);
			// The six values are copied to f0..f5 at once because the next noFloat call overwrites
			// fs.
			if (noFloat(st,line+1,6)) return null;
			float f0;
			float f1;
			float f2;
			float f3;
			float f4;
			float f5;
			f0=fs[0];f1=fs[1];f2=fs[2];f3=fs[3];f4=fs[4];f5=fs[5];		
			line = find(st,"}",line);
			// break leaves the loop and reaches the final return null, so a part without its four
			// values rejects the whole file.
			if (noFloat(st,line+1,4)) break;
			count = find(st, line+1, "}", "}", "}");
			radius= new float[count][];
			for (int i=0; i<count; i++) {
				  line3 = find(st,"}",line+1);
				    line4 = find(st,"}",line3+1);
					radius[i] = getFloats(st, line3+1, -1+line4);
					line=line3;
			}
			// fs[0] to fs[3] still hold the four values read above, since find and getFloats do
			// not touch fs.
			currentBone.part = 
				addToBone.part.add(radius, fs[0],fs[1],fs[2],fs[3],
					f0,f1,f2,f3,f4,f5);

			// Starts after the last row and stops at ">>", so a part without "link" gets none
			// instead of picking up the next part's link.
			int line5 = find(st, "link", line4);
			if (line5 >0) {
				line = line5;
				// next link
				// extract next floats as radius columns '}' terminated
				if (noFloat(st,line+1,6)) return null;
				f0=fs[0];f1=fs[1];f2=fs[2];f3=fs[3];f4=fs[4];f5=fs[5];		
				float je=0;
				// An optional seventh value after "link" becomes distanceY; reading it overwrites
				// fs[0], which is taken before the next noFloat call.
				if (noFloat(st,line+7,1))  je=0; else je=fs[0];
				line = find(st,"}",line);
				if (noFloat(st,line+1,4)) return null;
				count = find(st, line+1, "}", "}", "}");
				radius= new float[count][];
				line4 = 0;
					 
				for (int i=0; i<count; i++) {
					  line3 = find(st,"}",line+1);
					    line4 = find(st,"}",line3+1);
						radius[i] = getFloats(st, line3+1, -1+line4);
						line=line3;
				}
				currentBone.part.
					setLink(radius, f0,f1,f2,f3,f4,f5,
					fs[0],fs[1],fs[2],fs[3]);
				currentBone.part.distanceY = je;
			}
			// Same bounding by ">>" as the link search: a part without "animate" keeps whatever
			// scenes add gave it.
			lineAnimate = find(st,"animate",line4);
			if (lineAnimate > 0) {
				if (noInt(st, 1+lineAnimate))  continue;
				currentBone.part.scenes = 
					makeScenes(st,lineAnimate,n1); 
			}

			// Adding the part at the head of the list makes it available as a parent for later
			// parts.
			currentBone.next = meshList;	
			meshList = currentBone;
		}
		return null;
	}
	
	   /**
	    * Returns one slot per animation name; each slot holds the frames listed under that name
	    * after "animate", or null when the name is absent or followed directly by "}". Every frame
	    * is six numbers followed by "}", and a name's list ends with "} }".
	    */
	   animateBoneCoordinates[][] makeScenes(String[] st, int line, int n1) {
		n1 = animateText.length;

		animateBoneCoordinates[][] scenes; // here is where to store scenes
		scenes = new animateBoneCoordinates[n1][];

		line = find(st,"animate",line);
		if (line < 0) return null;
		int from;
		for (int i=0; i<n1; i++) {
			// The search stops at ">>", so ">>" has to close each part; otherwise a name missing
			// here would be found in a later part.
			from = find(st,getAnimate(i),line);
			if (from < 0 ) continue;
			if (st[1+from].compareTo("}") == 0) continue;
			int l;
			// For "Walk 0 2 0 10 0 0 } 0 2 0 -10 0 0 } }" one "}" comes before the closing pair,
			// so l becomes 2 frames after the increment.
			l = find(st, from, "}", "}", "}");// count
			if (l < 0) break; // will not happen
			l++;
			scenes[i]=new animateBoneCoordinates[l];// l holds count of next scene of animate
			for (int l1=0; l1<l; l1++) {
				// Each good frame moves from to its closing "}"; if six numbers do not parse, from
				// stays on the name, the check below fails, and the remaining frames of this slot
				// stay null.
				if (!noFloat(st,from+1,6)) {
					scenes[i][l1] = new animateBoneCoordinates(
							fs[0],fs[1],fs[2],fs[3],fs[4],fs[5]
							);
					from += 7;
				}
				if (st[from].compareTo("}") != 0) break;
			}
		}
		return scenes;
	}

	/**
	 * Inclusive range: from 5 to 15 gives 11 floats; tokens that do not parse become NaN.
	 */
	float[] getFloats(String[] st, int from, int to) {
		float[] f= new float[-from+1+to];
		for (int i=from; i<=to; i++)
			f[i-from] = toF(st[i]);
		return f;
	}

	/**
	 * Counts tokens equal to s from `from` up to the first position where s1 is followed by s2.
	 * The closing token itself is not counted, and if the pair never occurs the count runs to the
	 * second-to-last token.
	 */
	int find(String[] st, int from, String s, String s1, String s2) {
		int count=0;
		for (int n = from; n+1<st.length 
				&& (st[n].compareTo(s1) != 0
						|| st[n+1].compareTo(s2) != 0);
				n++
				) {
			if (st[n].compareTo(s) == 0) count++;
		}
		return count;
	}

	/**
	 * Scratch buffer shared by the parsers: noFloat(st, n, count) writes its results here, and
	 * callers must copy what they need before the next such call.
	 */
	float[] fs = new float[20];
	
	boolean noFloat(String[] st, int n) {
		if (n >= st.length) return true;
		if (Float.isNaN(f1 = toF(st[n]))) 
			return true;
		return false;
	}
	/**
	 * True when fewer than count tokens remain or one of them does not parse. On a false result
	 * fs[0] to fs[count-1] hold the numbers, so count must not exceed the 20 slots of fs.
	 */
	boolean noFloat(String[] st, int n, int count) {
		if (n+count-1 >= st.length) return true;
		for (int i=n; i<n+count; i++) {
			if (Float.isNaN(fs[i-n] = toF(st[i])))
				return true;
		}
		return false;
	}
	/**
	 * Also stores the parsed value in n1, where makeBuddy reads it.
	 */
	boolean noInt(String[] st, int n) {
		if (n >= st.length) return true;
		if ((n1 = toInt(st[n])) == Integer.MIN_VALUE) 
			return true;
		return false;
	}
	/**
	 * Returns the index of str, or -1 when ">>" or the end comes first; because of that rule a
	 * search for ">>" itself always returns -1.
	 */
	int find(String[] st, String str, int n) {
		while (n<st.length
				&& st[n].compareTo(str) != 0
				&& st[n].compareTo(">>") != 0) n++;
		if (n>=st.length||st[n].compareTo(">>") == 0) return -1;
		return n;
	}
	/**
	 * Integer.MIN_VALUE marks a failure, so a literal -2147483648 in the file is treated as not an
	 * integer.
	 */
	int toInt(String s) {
		int n;
		try{
			n = Integer.parseInt(s.trim());
		}catch(Exception ee) {
			n = Integer.MIN_VALUE; 
		}
		return n;
	}
	/**
	 * NaN marks a failure, so the token "NaN" is also rejected by noFloat even though it parses.
	 */
	float toF(String s) {
		float n;
		try{
			n = Float.parseFloat(s.trim());
		}catch(Exception ee) {
			n = Float.NaN; 
		}
		return n;
	}
	/**
	 * Singly linked list of parsed parts keyed by their names in the file, newest first, used by
	 * makeBuddy to find appendTo parents.
	 */
	class
	boneName {
		boneName next;
		String   name;
		boneMesh part;
		boneName(String name) {
			this.name = name;
		}
	}

	/**
	 * Reads a classpath resource, joins its lines with spaces and splits on spaces, "{", commas,
	 * ";" and line endings, so "}", "<<" and ">>" remain as tokens. A missing resource makes the
	 * InputStreamReader constructor throw NullPointerException, which is caught and printed, and
	 * the result is null.
	 */
	String[] load2(String name) {
		try {
			BufferedReader in 
            = new BufferedReader(new InputStreamReader(
            		getClass().getClassLoader().getResourceAsStream(name)));
		String l;
		String[] tokens;
				l = in.readLine();
				StringBuffer 
				ll = new StringBuffer();
				while (l != null) {
					ll.append(" ");
					ll.append(l);
					l = in.readLine();
				}
				in.close();
				String s = ll.toString();
				tokens = s.trim().split("[ {,;\n\r]+");
		    return tokens;
		} catch(Exception ioe) {
			System.out.println("Error in input of file " 
					+ name
					+ ", message = " 
					+ ioe.getMessage());
		}
		return null;
	}

	/**
	 * Same reading and splitting as load, except that the fallback lookup puts "..\\" in front of
	 * the name.
	 */
	void loadRootx(String name) {
		try {
			URL url = TextureLoader.class.getClassLoader().getResource(name);
			if (url == null) {
				url = TextureLoader.class.getClassLoader().getResource("..\\" + name);
				if (url == null) throw new IOException("Cannot find: " + name);
			}
			File file;
			BufferedReader    in = new BufferedReader(new FileReader(file = new File(url.getPath())));
			int n = (int)file.length();
			StringBuffer sb = new StringBuffer(n);
			char[] text = new char[n];
			for (int nn=0; nn<n; ) {
				nn += in.read(text,nn,n-nn);
			}
			sb.append(text);
			String s = sb.substring(0);
			st = s.trim().split("[ ,\n]+");
			return;
		} catch(Exception ioe) {
			System.out.println(	ioe.getMessage());
		}
	}
	   /**
	    * Builds a parent-less part from the "column" rows of bodyPart and fills one scene slot per
	    * animation name; n is replaced by the number of names, so the caller's value has no
	    * effect.
	    */
	   boneMesh getLoadAll(String bodyPart, int n, float sx, float f0, float sy, float f1) {
		n  = animateText.length;
		 
		float [][] radiusz = getLoad(bodyPart, "column");
		boneMesh
		bone = new boneMesh(radiusz,sx,f0,sy,f1);
		bone.scenes = new animateBoneCoordinates[n][];
		for (int i=0; i<n; i++)
			bone.scenes[i] = getLoadAnim(bodyPart, animateText[i]);
		return bone;
	}
	   /**
	    * Same construction as the overload above, with one scene slot per animation name whatever
	    * n says.
	    */
	   boneMesh getLoadAll(String bodyPart, boneMesh
			   attach, int n, float sx, 
			   float f0, float sy, float f1) {
		n  = animateText.length;
		float [][] radiusz = getLoad(bodyPart, "column");
		boneMesh
		bone = new boneMesh(radiusz,sx,f0,sy,f1);
		bone.scenes = new animateBoneCoordinates[n][];
		for (int i=0; i<n; i++)
			bone.scenes[i] = getLoadAnim(bodyPart, animateText[i]);
		return bone;
	}
	
	   /**
	    * One slot per animation name; a name with no rows under bodyPart leaves its slot null.
	    */
	   animateBoneCoordinates[][] getLoadScenes(String bodyPart, int n) {
		n  = animateText.length;
		animateBoneCoordinates[][] scenes = new animateBoneCoordinates[n][];
		for (int i=0; i<n; i++)
			scenes[i] = getLoadAnim(bodyPart, animateText[i]);
		return scenes;
	}

	   /**
	    * Every row needs at least six values, otherwise building the frame throws
	    * ArrayIndexOutOfBoundsException; values past the sixth are ignored.
	    */
	   animateBoneCoordinates[] getLoadAnim(String part, String animation) {
		float [][] ff = getLoad(part, animation);
		if (ff == null) return null;
		 animateBoneCoordinates[] bones = new animateBoneCoordinates[ff.length]; 
		for (int i=0; i<ff.length; i++)
		bones[i] = new animateBoneCoordinates (
				 ff[i][0], ff[i][1], ff[i][2],
				 ff[i][3], ff[i][4], ff[i][5]);

		return bones;
	}

	   /**
	    * Finds the first token equal to part, then the first later token equal to animation, and
	    * returns the rows that follow, each ending at ";" and the block ending at "##". For
	    * "becken column 0 1 2 ; 3 4 5 ; ##" it returns {{0, 1, 2}, {3, 4, 5}}. The keyword search
	    * is not limited to the part's own entries, so a key missing there is taken from a later
	    * part.
	    */
	   float[][] getLoad(String part, String animation) {
		int i, j, k, l, ll, from; // from indexes st
		for (i=0; i<st.length; i++) {
			if (st[i].compareTo(part) == 0) { // match, just using up one word so far
				for (j=1+i; j<st.length; j++){
					if (st[j].compareTo(animation) == 0) { // matched key word
						int lines=0;
						for (k=1+j; k<st.length; k++) { // find number l of lines to get
							if (st[k].compareTo(";") == 0) lines++;
							if (st[k].compareTo("##") == 0) break;
						}
						// No ";" before "##" or the end means no rows, and the result is null.
						if (lines == 0) return null;
						   float[][] ff = new float[lines][];
						    from = j+1;
						for (l=0; l<lines; l++) {
							ll=0;
							// The length of a row is the number of tokens up to the next ";"
							// token.
							for (int from1 = from; from1 < st.length && st[from1].compareTo(";") != 0; from1++) {
								ll++;
							}
						   ff[l] = new float[ll];
						   for (int m=0;m<ll;m++)
							   try {ff[l][m] = Float.parseFloat(st[from++]);
							   }catch(Exception e){}
						   from++; // skip ';'
						}
						return ff;
					}
				}
				// Returns null once the first occurrence of part lacks the keyword, without
				// looking at later occurrences of the same part name.
				return null;
			}
		}
		return null;
	}



	
	
	
	
	
	
	
	
	
	
		
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	

	
	
	// Builds the bone meshes of the figure and assigns their animation scenes
	void make2(Texture t){
		
		// Unlike make0, this builder adds two shoulder parts under brust, kept only in locals,
		// hangs the upper arms on brust rather than on them, and never calls a part's draw(name,
		// radius, link).
		float[][] df;
		
		df = new float[][]{
			{0f,   0f,   0f,   0f,   0f,   0f,    0f,   0f,   0f,   0f,   0f, 
			},{1f,   4f,   5f, 6.5f, 6.5f,   5f,  5.5f,   5f, 6.5f, 6.5f,   5f, 
			},{4f, 3f, 3f, 5f, 7f, 6f, 6f, 6f, 6f, 7f, 5f, 
			},{8f, 3f, 3f, 5f, 7f, 6f, 6f, 6f, 7f, 5f, 3f, 
			},{9f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
			},
		};
		// Ten scene slots, the same frames as make0 for slots 0 to 5 and 9, with no Vehicle slot.
		becken = new boneMesh(df, 0.75f, -0.5f, 0.7f, 0.1f);
		becken.scenes = new animateBoneCoordinates[10][];
		becken.scenes[0]    =  new animateBoneCoordinates[]{new animateBoneCoordinates( 0, 27,  0, 0, 0,  0)};
		becken.scenes[1]    =  new animateBoneCoordinates[]{new animateBoneCoordinates( 0, 27,  0, 5, 0,  0)};
		becken.scenes[2]    =  new animateBoneCoordinates[]{new animateBoneCoordinates( 0, 15,  0, 70, 0,  0)};
		becken.scenes[3]    =  new animateBoneCoordinates[]{new animateBoneCoordinates( 0, 15,  0, 70, 0,  0),
															new animateBoneCoordinates( 0, 15,  0, 70, 0,  0)};
		becken.scenes[4]    =  new animateBoneCoordinates[]{new animateBoneCoordinates( 0, 35,   0, 60, 0,  0),
															new animateBoneCoordinates( 0, 35,   0, 60, 0,  0),
															new animateBoneCoordinates( 0, 35,   2, 60, 0,  0),
															new animateBoneCoordinates( 0, 35,   11, 60, 0,  0),
															new animateBoneCoordinates( 0, 35,   11, 60, 0,  0),
															new animateBoneCoordinates( 0, 35,   7, 60, 0,  0),};
		becken.scenes[5]    =  new animateBoneCoordinates[]{new animateBoneCoordinates( 0, 31,   0, 10, 0,  0),
															new animateBoneCoordinates( 0, 29,   0, 10, 0,  0),
															new animateBoneCoordinates( 0, 27,   0, 10, 0,  0),
															new animateBoneCoordinates( 0, 29,   0, 10, 0,  0),
															new animateBoneCoordinates( 0, 31,   0, 10, 0,  0),
															new animateBoneCoordinates( 0, 29,   0, 10, 0,  0),
															new animateBoneCoordinates( 0, 27,   0, 10, 0,  0),
															new animateBoneCoordinates( 0, 29,   0, 10, 0,  0),
															};
		
		df = new float[][]{
			{0f,   27,   1, 6,  0,  0,},
			{1f,   27,   2, 4,  0,  0,},
			{0f,   27,   1, 2,  0,  0,},
			{-2f,   27,   0, 4,  0,  0,},
		};
		becken.scenes[9]    =  animate( df );
		
		
		//Brust
		df = new float[][]{
			{0f,   0f,   0f,   0f,   0f,   0f,    0f,   0f,   0f,   0f,   0f, 
			},{0f,   3f,   3f,   5f,   7f,   6f, 6f,   6f,   7f,   5f, 3f, 
			},{4f, 3f, 3f, 5f, 6f, 6f, 6f, 6f, 6f, 6f, 5f, 
			},{5f, 3f, 3f, 5f, 7f, 6f, 6f, 6f, 6f, 7f, 5f, 
			},{5f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
			},
		};
		
		df = new float[][]{
			{0f,   0f,   0f,   0f,   0f,   0f,    0f,   0f,   0f,   0f,   0f, 
			},{1f,   3f,   3f,   5f,   7f,   6f, 6f,   6f,   6f,   7f,   5f, 
			},{4f, 3f, 3f, 5f, 7.5f, 6f, 6f, 6f, 6f, 7.5f, 5f, 
			},{8f, 3f, 3f, 5f, 7f, 6f, 6f, 6f, 6f, 7f, 5f, 
			},{9f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
			},
		};
		
		// brust gets only two slots here: Stand lowers y from -1 to -1.15 over four frames, and
		// Walk turns by 6 and -6.
		brust = becken.add(df, 0.25f,0.5f,0.45f,0.15f,  0,5, 0,  0,0,0);
		brust.scenes = new animateBoneCoordinates[2][];
		brust.scenes[0] = new animateBoneCoordinates[]{
				new animateBoneCoordinates(0,-1,0, 0,0,0),
				new animateBoneCoordinates(0,-1.05f,0 , 0,0,0),
				new animateBoneCoordinates(0,-1.1f,0, 0,0,0),
				new animateBoneCoordinates(0,-1.15f,0, 0,0,0),
				};	
		brust.scenes[1] = new animateBoneCoordinates[]{
				new animateBoneCoordinates(0,-1,0, 0,0,0),
				new animateBoneCoordinates(0,-1,0, 0,6,0),
				new animateBoneCoordinates(0,-1,0, 0,0,0),
				new animateBoneCoordinates(0,-1,0, 0,-6,0),
				};	
		
		
		//Schulter
		df = new float[][]{
			{0f,   1f,   1f,   1.5f,   2f, 1.5f,    1f,   1f,   1.5f,   2f,   1.5f, 
			},{0.2f,   3,   4f,   4.5f, 4, 3,    3,   3,   4,   4.5f,   4, 3, 3, 
			},{2f,   3,   3.5f,   4, 3.5f, 3,    3,   3,   3.5f,   4,   3.5f, 3, 3, 
			},{3f,   3,   3,   3,   3, 3,    3,   3,   3,   3,   3, 3, 3,
			},{4f,   0f,   0f,   0f,   0f,   0f, 0f,   0f,   0f,   0f,0f, 
			},
		};
		boneMesh schulterLinks, schulterRechts;
		// The two shoulders mirror each other in their first value (-23 and 23) and share one
		// radius table whose rows have different lengths.
		schulterLinks = brust.add(df, 0.25f, 0.1f, 0.5f,0.25f,-23,-4, 0,0, 0,0);
		schulterRechts = brust.add(df, 0.65f, 0.1f, 0.5f,0.25f, 23,-4, 0,0, 0,0);
		schulterLinks.scenes = new animateBoneCoordinates[][]{{
				new animateBoneCoordinates(-8f,-4,0, 0,0,0),
				},{
					new animateBoneCoordinates(-8f,-4,0, 0,0,0),
					new animateBoneCoordinates(-8f,-3,0, 0,0,0),
					new animateBoneCoordinates(-8f,-4,0, 0,0,0),
					new animateBoneCoordinates(-8f,-4,0, 0,0,0),
					}
				};
		schulterRechts.scenes = new animateBoneCoordinates[][]{{
			new animateBoneCoordinates(8f,-4,0, 0,0,0),
			},{
				new animateBoneCoordinates(8f,-4,0, 0,0,0),
				new animateBoneCoordinates(8f,-4,0, 0,0,0),
				new animateBoneCoordinates(8f,-4,0, 0,0,0),
				new animateBoneCoordinates(8f,-3,0, 0,0,0),
				}
			};
		
		
		//Arm
		df = new float[][]{
			{0f,   0,   0,   0,   0,   0,    0,   0,   0,   0,   0, 
			},{0f,   3,   3,   3,   3,   3,    3,   3,   3,   3,   3, 
			},{5f,   3,   3,   3,   3,   3,    3,   3,   3,   3,   3, 
			},{10f,   3,   3,   3,   3,   3,    3,   3,   3,   3,   3, 
			},
		};
		// Both upper arms use the same table and hang on brust; their frames differ from make0 in
		// the first three values (for example -1, -3, 0 instead of -8, -5, 2).
		armLinks = brust.add(df, 1f,-0.25f,0.68f,-0.17f,  -12,-3, 0,  0,0,170);
		armRechts = brust.add(df, 0.25f,-0.25f,0.68f,-0.17f,  23,-3, 0,  0,0,-190);
		armLinks.scenes = new animateBoneCoordinates[10][];
		armLinks.scenes[0]    =  new animateBoneCoordinates[]{new animateBoneCoordinates( -1, -3,0,    0, 0,170),
														new animateBoneCoordinates( -1, -3,0,    0, 0,175),
														new animateBoneCoordinates( -1, -3,0,    0, 0,180),
														new animateBoneCoordinates( -1, -3,0,    0, 0,175)};
		armLinks.scenes[1]    =  new animateBoneCoordinates[]{new animateBoneCoordinates( -1, -3,0,    0,  0, 170),
														new animateBoneCoordinates( -1, -3,0,  -30,  0, 170),
														new animateBoneCoordinates( -1, -3,0,    0,  0, 170),
														new animateBoneCoordinates( -1, -3,0,   10,  0, 170)};
		armLinks.scenes[2]    =  new animateBoneCoordinates[]{new animateBoneCoordinates(  1, -3,0,    0,30, 120),
														new animateBoneCoordinates(  1, -3,0,    0,30,  90),
														new animateBoneCoordinates(  1, -3,0,    0,30, 120),
														new animateBoneCoordinates(  1, -3,0,    0,30, 150)};
		armLinks.scenes[3]    =  new animateBoneCoordinates[]{new animateBoneCoordinates(  1, -3,0,    0,30,120),
														new animateBoneCoordinates(  1, -3,0,    0,30,121),
														new animateBoneCoordinates(  1, -3,0,    0,30,120),
														new animateBoneCoordinates(  1, -3,0,    0,30,119)};
		armLinks.scenes[4]    =  new animateBoneCoordinates[]{new animateBoneCoordinates(  1, -5,0,    0,70,50),
														new animateBoneCoordinates(  1, -5,0,    0,50,50),
														new animateBoneCoordinates(  1, -5,0,    0,30,150),
														new animateBoneCoordinates(  1, -5,0,    0,50,150),
														new animateBoneCoordinates(  1, -5,0,    0,70,160),
														new animateBoneCoordinates(  1, -5,0,    0,90,160),
		};
		df = new float[][]{{1f, -5f, 0,    0, 70, 125},
						   {1f, -5f, 0,    0, 50, 115},
						   {1f, -5f, 0,    0, 30, 100},
						   {1f, -5f, 0,    0, 50,  83},
						   {1f, -5f, 0,    0, 70, 100},
						   {1f, -5f, 0,    0, 90, 115},
		};
		armLinks.scenes[9] = animate(df);
		armLinks.scenes[5]    =  new animateBoneCoordinates[]{new  animateBoneCoordinates(-1, -3,0,   -20, 0, 170),
														new animateBoneCoordinates(-1, -3,0,    -50, 0, 170),
														new animateBoneCoordinates(-1, -3,0,   -80, 0, 170),
														new animateBoneCoordinates(-1, -3,0,    -50, 0, 170),
														new animateBoneCoordinates(-1, -3,0,    -20, 0, 170),
														new animateBoneCoordinates(-1, -3,0,    10, 0, 170),
														new animateBoneCoordinates(-1, -3,0,    40, 0, 170),
														new animateBoneCoordinates(-1, -3,0,    10, 0, 170),
														};
		df = new float[][]
			{{-1f, -3f, 0,  -45, 0, 177},
			 {-1f, -3f, 0,  -45, 0, 175},
			 {-1f, -3f, 0,  -45, 0, 179},
			 {-1f, -3f, 0,  -45, 0, 175},
			 };
		armLinks.scenes[7] = animate(df);

		
		armRechts.scenes = new animateBoneCoordinates[10][];
		df = new float[][]{{1f, -3f, 0,  0, 0, -170},
							{1f, -2f, 0, 0, 0, -175},
							{1f, -3f, 0, 0, 0, -180},
							{1f, -2f, 0, 0, 0, -175}
	   };
		armRechts.scenes[0]    =  animate(df);
		armRechts.scenes[1]     =  animate(new float[][]{{1f, -3f, 0,   0, 0, -170},
														{1f, -3f, 0,  10, 0, -170},
														{1f, -3f, 0,   0, 0, -170},
														{1f, -3f, 0,   -30, 0, -170}
		});
		armRechts.scenes[2]     =  animate(new float[][]{{1f, -3f, 0,  0, -30, -120},
														{1f, -3f, 0,   0, -30, -150},
														{1f, -3f, 0,  0, -30, -120},
														{1f, -3f, 0,   0, -30, -90}
		});
		armRechts.scenes[3]     =  animate(new float[][]{{1f, -3f, 0,  0, -30, -120},
														{1f, -3f, 0,   0, -30, -119},
														{1f, -3f, 0,  0, -30, -120},
														{1f, -3f, 0,   0, -30, -121}
		});
		armRechts.scenes[4]     =  animate(new float[][]{{1f, -5f, 0,  0, -70, -50},
														{1f, -5f, 0,   0, -50, -50},
														{1f, -5f, 0,  0, -30, -150},
														{1f, -5f, 0,   0, -50, -150},
														{1f, -5f, 0,  0, -70, -160},
														{1f, -5f, 0,   0, -90, -160}
		});	
		armRechts.scenes[9]     =  animate(new float[][]{{1f, -5f, 0,  0, -70, -125},
																{1f, -5f, 0,   0, -50, -115},
																{1f, -5f, 0,  0, -30, -100},
																{1f, -5f, 0,   0, -50, -83},
																{1f, -5f, 0,  0, -70, -100},
																{1f, -5f, 0,   0, -90, -115},
				});
		armRechts.scenes[5]     =  animate(
				new float[][]{{1f, -3f, 0,  -20, 0, -170},
								{1f, -3f, 0,  10, 0, -170},
								{1f, -3f, 0,   40, 0, -170},
								{1f, -3f, 0,  10, 0, -170},
								{1f, -3f, 0,  -20, 0, -170},
								{1f, -3f, 0,   -50, 0, -170},
								{1f, -3f, 0,  -80, 0, -170},
								{1f, -3f, 0,   -50, 0, -170}
		});	
		armRechts.scenes[7]     =  animate(
				new float[][]{{-1f, -3f, 0,  -46, 0, -183},
								{-1f, -3f, 0,  -45, 0, -185},
								{-1f, -3f, 0,  -44, 0, -181},
								{-1f, -3f, 0,  -45, 0, -155}
								 }
				);
		
		
		//Ellbogen
		df = new float[][]{
			{0f,   3,   3,   3,   3,   3,    3,   3,   3,   3,   3, 
			},{5f,   3,   3,   3,   3,   3,    3,   3,   3,   3,   3, 
			},{10f,   2,   2,   2,   2,   2,    2,   2,   2,   2,   2, 
			},{11f,   0,   0,   0,   0,   0,    0,   0,   0,   0,   0, 
			},
		};
		float[][] rec;
		rec = new float[][]{
				{0f,   3,   3,   3,   3,   3,    3,   3,   3,   3,   3, 
				},{1f,   3,   3,   3,   3,   3,    3,   3,   3,   3,   3, 
				},{2f,   3,   3,   3,   3,   3,    3,   3,   3,   3,   3, 
				}};
		// Both forearms share df and rec, and each link takes the four-value setLink form.
		arm2Links = armLinks.add(df, 1f,-0.25f,0.9f,-0.18f,  0,-30, 0,  -45,0,0);
		arm2Rechts = armRechts.add(df, 0.25f,-0.25f,0.9f,-0.18f,  0,-30, 0,  -30,0,0);
		arm2Rechts.setLink(rec, 0f, 0.25f, 0.72f, -0.04f);
		arm2Links.setLink(rec, 0.75f, 0.25f, 0.72f, -0.04f);
		arm2Links.scenes = new animateBoneCoordinates[5][];
		arm2Links.scenes[0]    =  new animateBoneCoordinates[]{new animateBoneCoordinates( 0, 2,0,    20, 0, 0),
														new animateBoneCoordinates( 0, 2,0,    20, 0, 0),
														new animateBoneCoordinates( 0, 2,0,    10, 0, 0),
														new animateBoneCoordinates( 0, 2,0,    10, 0, 0),
														new animateBoneCoordinates( 0, 2,0,    10, 0, 0),
														new animateBoneCoordinates( 0, 2,0,    10, 0, 0),
														new animateBoneCoordinates( 0, 2,0,    10, 0, 0),
														new animateBoneCoordinates( 0, 2,0,    10, 0, 0),
														new animateBoneCoordinates( 0, 2,0,    10, 0, 0),
														new animateBoneCoordinates( 0, 2,0,    10, 0, 0),
														new animateBoneCoordinates( 0, 2,0,    10, 0, 0)
														};
		arm2Links.scenes[1]    =  new animateBoneCoordinates[]{new animateBoneCoordinates( 0, 2,0,    20, 0, 0),
														new animateBoneCoordinates( 0, 2,0,    30, -10, 15),
														new animateBoneCoordinates( 0, 2,0,    20, 0, 0),
														new animateBoneCoordinates( 0, 2,0,    10, 0, 0),};
		
		
		arm2Links.scenes[2]    =  new animateBoneCoordinates[]{new animateBoneCoordinates( 0, 2,0,    90, 0, -20),
														new animateBoneCoordinates( 0, 2,0,    90, 0, -20),
														new animateBoneCoordinates( 0, 2,0,   90, 0, -20),
														new animateBoneCoordinates( 0, 2,0,   90, 0, -20)
														};

		arm2Links.scenes[3]    =  new animateBoneCoordinates[]{new animateBoneCoordinates( 0, 2,0,    90, 0, -20),
														new animateBoneCoordinates( 0, 2,0,    90, 0, -20),
														new animateBoneCoordinates( 0, 2,0,    90, 0, -20),
														new animateBoneCoordinates( 0, 2,0,    90, 0, -20)};
		
		arm2Links.scenes[4]    =  new animateBoneCoordinates[]{new animateBoneCoordinates( 0, 2,0,    30, 0, -20),
														new animateBoneCoordinates( 0, 2,0,    10, 0, -20),
														new animateBoneCoordinates( 0, 2,0,   10, 0, -20),
														new animateBoneCoordinates( 0, 2,0,   20, 0, -20),
														new animateBoneCoordinates( 0, 2,0,   60, 0, -20),
														new animateBoneCoordinates( 0, 2,0,   80, 0, -20)
		};
		
		
		arm2Rechts.scenes = new animateBoneCoordinates[5][];
		arm2Rechts.scenes[0]    =  new animateBoneCoordinates[]{new animateBoneCoordinates( 0, 2,0,    30, 0, 0),};
		arm2Rechts.scenes[1]     = new animateBoneCoordinates[]{new animateBoneCoordinates( 0, 2,0,    30, 0, 0),
														new animateBoneCoordinates( 0, 2,0,    10, 0, 0),
														new animateBoneCoordinates( 0, 2,0,    30, 0, 0),
														new animateBoneCoordinates( 0, 2,0,    35, 10, -30),
		};	
		arm2Rechts.scenes[2]     = new animateBoneCoordinates[]{new animateBoneCoordinates( 0, 2,0,   90, 0, 20),
														new animateBoneCoordinates( 0, 2,0,   90, 0, 20),
														new animateBoneCoordinates( 0, 2,0,   90, 0, 20),
														new animateBoneCoordinates( 0, 2,0,   90, 0, 20)
		};
		arm2Rechts.scenes[3]     = new animateBoneCoordinates[]{new animateBoneCoordinates( 0, 2,0,   90, 0, 20),
														new animateBoneCoordinates( 0, 2,0,   90, 0, 20),
														new animateBoneCoordinates( 0, 2,0,   90, 0, 20),
														new animateBoneCoordinates( 0, 2,0,   90, 0, 20)};
		arm2Rechts.scenes[4]     = new animateBoneCoordinates[]{new animateBoneCoordinates( 0, 2,0,   30, 0, 20),
														new animateBoneCoordinates( 0, 2,0,   10, 0, 20),
														new animateBoneCoordinates( 0, 2,0,   10, 0, 20),
														new animateBoneCoordinates( 0, 2,0,   20, 0, 20),
														new animateBoneCoordinates( 0, 2,0,   60, 0, 20),
														new animateBoneCoordinates( 0, 2,0,   80, 0, 20)
		};
		
		//Hand
		df = new float[][]{
			{0f,   0f,   0f,   0f,   0f,   0f,    0f,   0f,   0f,   0f,   0f,
			},{0.4f,   3f,   1f, 1f, 1f,   3f,  1f,   1f, 1f, 1f,   3f,
			},{2f,   3f,   1f, 1f, 1f,   3f,  1f,   1f, 1f, 1f,   3f,
			},{3.6f,   3f,   1f, 1f, 1f,   3f,  1f,   1f, 1f, 1f,   3f,
			},{4f,   0f,   0f,   0f,   0f,   0f,    0f,   0f,   0f,   0f,   0f,
		},
		};
		handLinks = arm2Links.add(df, 0f,0.25f,1f,-0.05f,  0,-1, 0,  0,0,0);
		handRechts = arm2Rechts.add(df, 0f,0.25f,1f,-0.05f,  0,-1, 0,  0,0,0);
		
		//Hals
		df = new float[][]{
			{0f,   0,   0,   0,   0,   0,    0,   0,   0,   0,   0, 
			},{0f,   3,   3,   3,   3,   3,    3,   3,   3,   3,   3, 
			},{3f,   3,   3,   3,   3,   3,    3,   3,   3,   3,   3, 
			},{3f,   0,   0,   0,   0,   0,    0,   0,   0,   0,   0, 
			},
		};
		hals = brust.add(df, 0.35f,0.3f,0.4f,0.1f,  0,-1, 0,  0,0,0);
		hals.scenes = new animateBoneCoordinates[9][];
		hals.scenes[0] = new animateBoneCoordinates[]{
				new animateBoneCoordinates(0,-1,0, 0,0,0),
				new animateBoneCoordinates(0,-0.9f,0, 2,1,0),
				new animateBoneCoordinates(0,-0.8f,0, 1,2,0),
				new animateBoneCoordinates(0,-0.7f,0, 0,1,0),
				new animateBoneCoordinates(0,-0.8f,0, -1,0,0),
				new animateBoneCoordinates(0,-0.9f,0, 1,-1,0),
				};
		hals.scenes[1] = new animateBoneCoordinates[]{
				new animateBoneCoordinates(0,-1,0, 0,0,0),
				new animateBoneCoordinates(0,-1,0, 0,0,-4),
				new animateBoneCoordinates(0,-1,0, 0,0,0),
				new animateBoneCoordinates(0,-1,0, 0,0,4),
				};
		hals.scenes[2] = new animateBoneCoordinates[]{
				new animateBoneCoordinates(0,-1,0, -30,0,0),
				new animateBoneCoordinates(0,-1,0, -33,20,-4),
				new animateBoneCoordinates(0,-1,0, -30,0,0),
				new animateBoneCoordinates(0,-1,0, -25,-20,4),
				};
		hals.scenes[3] = new animateBoneCoordinates[]{
				new animateBoneCoordinates(0,-1,0, -30,0,0),
				new animateBoneCoordinates(0,-1,0, -33,20,-4),
				new animateBoneCoordinates(0,-1,0, -30,0,0),
				new animateBoneCoordinates(0,-1,0, -25,-20,4),
				};
		hals.scenes[4] = new animateBoneCoordinates[]{
				new animateBoneCoordinates(0,-1,0, -30,0,0),
				new animateBoneCoordinates(0,-1,0, -33,2,-4),
				new animateBoneCoordinates(0,-1,0, -30,0,0),
				new animateBoneCoordinates(0,-1,0, -25,-2,4),
				};
		// Sideways neck turn of 80 and -80, wider than the 70 used in make0.
		hals.scenes[6] = animate(new float[][]{
				{0, -1f,   0, 0,  80, 0},
				{0, -0.9f, 0, 2,  81, 0},
				{0, -0.8f, 0, 1,  82, 0},
				{0, -0.7f, 0, 0,  81, 0},
				{0, -0.8f, 0, -1, 80, 0},
				{0, -0.9f, 0, 1,  79, 0}
		});
		hals.scenes[8] = animate(new float[][]{
				{0, -1f,   0, 0,  -80, 0},
				{0, -0.9f, 0, 2,  -79, 0},
				{0, -0.8f, 0, 1,  -78, 0},
				{0, -0.7f, 0, 0,  -79, 0},
				{0, -0.8f, 0, -1, -80, 0},
				{0, -0.9f, 0, 1,  -81, 0}
		});
		
		//Kopf
		df = new float[][]{
			{0f,   0,   0,   0,   0,   0,    0,   0,   0,   0,   0, 
			},{1f,   5,   5,   5,   5,   5,    5,   5,   5,   5,   5, 
			},{3f,   6,   6,   6,   6,   6,    6,   6,   6,   6,   6, 
			},{3.5f, 6,   6,   6,   6,   6,  7.5f,  6,   6,   6,   6, 
			},{6f,   6,   6,   6,   6,   6,    6,   6,   6,   6,   6, 
			},{7f,   5,   5,   5,   5,   5,    5,   5,   5,   5,   5, 
			},{8f,   0,   0,   0,   0,   0,    0,   0,   0,   0,   0, 
			},
		};
		kopf = hals.add(df, 0f,1f,0f,0.5f,  0,-1, 0,  0,0,0);
		
		//Beckenboden
		df = new float[][]{
				{0f,   3,   3,   3,   3,   3,    3,   3,   3,   3,   3, 
				},{0.1f,   3,   3,   3,   3,   3,    3,   3,   3,   3,   3, 
				}};
		// Same short two-row table for both parts; legs are attached to these below.
		beckenbodenrechts = becken.add(df, 0.75f,-0.25f,0.84f,-0.04f,  -3, -7, 1,  180,180,0);
		beckenbodenlinks = becken.add(df, 0.5f,-0.25f,0.84f,-0.04f,  3,-7, 1,  180,180,0);
		
		//Beine
		df = new float[][]{
				{0f,   3,   3,   3,   3,   3,    3,   3,   3,   3,   3, 
				},{4f,   3,   3,   3,   3,   3,    3,   3,   3,   3,   3, 
				},{10f,   3,   3,   3,   3,   3,    3,   3,   3,   3,   3, 
				},{10f,   0,   0,   0,   0,   0,    0,   0,   0,   0,   0, 
				},
		};
		float[][] rec2 = new float[][]{
				{0f,   3,   3,   3,   3,   3,    3,   3,   3,   3,   3, 
				},{2f,   3,   3,   3,   3,   3,    3,   3,   3,   3,   3, 
				},
			};
		beinRechts = beckenbodenrechts.add(df, 0.75f,-0.25f,0.84f,-0.04f,  -1, 2, 1,  180,0,0);
		beinLinks = beckenbodenlinks.add(df, 0.5f,-0.25f,0.84f,-0.04f,  1,2, 1,  180,0,0);
		// Both legs share rec2 but get different first link values, 0.5 on the right and 0.25 on
		// the left.
		beinRechts.setLink(rec2, 0.5f, 0.25f, 0.8f, -0.01f);
		beinRechts.scenes = new animateBoneCoordinates[10][];
		
		beinRechts.scenes[0]    =  new animateBoneCoordinates[]{new animateBoneCoordinates(0,2,0, 3,0,0),
																new animateBoneCoordinates(0,2,0, 3,0,-2),
																new animateBoneCoordinates(0,2,0, 3,0,-3),
																new animateBoneCoordinates(0,2,0, 3,0,-2)};
		beinRechts.scenes[1]     =  new animateBoneCoordinates[]{new animateBoneCoordinates(0,2,0, 0,0,0),
														new animateBoneCoordinates(0,2,0, -10,0,0),
														new animateBoneCoordinates(0,2,0,  10,0,0),
														new animateBoneCoordinates(0,2,0,30,0,0)};
		beinRechts.scenes[2]     =  new animateBoneCoordinates[]{new animateBoneCoordinates(0,2,0, 70,0,0),
																new animateBoneCoordinates(0,2,0, 60,0,0),
																new animateBoneCoordinates(0,2,0, 80,0,0),
																new animateBoneCoordinates(0,2,0, 100,0,0)
																};
		beinRechts.scenes[3]     =  new animateBoneCoordinates[]{new animateBoneCoordinates(0,2,0, 70,0,0),
																new animateBoneCoordinates(0,2,0, 71,0,0),
																new animateBoneCoordinates(0,2,0, 70,0,0),
																new animateBoneCoordinates(0,2,0, 69,0,0)};
		beinRechts.scenes[4]     =  new animateBoneCoordinates[]{new animateBoneCoordinates(0,2,0, 30,0,-10),
																new animateBoneCoordinates(0,2,0, 30,0,-20),
																new animateBoneCoordinates(0,2,0, 3,0,-30),
																new animateBoneCoordinates(0,2,0, 3,0,-5),
																new animateBoneCoordinates(0,2,0, 3,0,-1),
																new animateBoneCoordinates(0,2,0, 30,0,0)};
		beinRechts.scenes[9]     =  animate(new float[][]{{0,2,0,	3,0,-10},
																{0,2,0,	3,0,-20},
																{0,2,0,	3,0,-30},
																{0,2,0,	3,0,-5},
																{0,2,0,	3,0,-1},
																{0,2,0,	3,0,0}
																
		});
		beinRechts.scenes[5]     =  new animateBoneCoordinates[]{new animateBoneCoordinates(0,2,0, 0,0,0),
				new animateBoneCoordinates(0,2,0, -10,0,0),
				new animateBoneCoordinates(0,2,0, -20,0,0),
				new animateBoneCoordinates(0,2,0, -10,0,0),
				new animateBoneCoordinates(0,2,0, 5,0,0),
				new animateBoneCoordinates(0,2,0, 30,0,0),
				new animateBoneCoordinates(0,2,0, 80,0,0),
				new animateBoneCoordinates(0,2,0, 30,0,0)};
		beinRechts.scenes[6]     =  new animateBoneCoordinates[]{new animateBoneCoordinates(0,2,0, 3,0,0),
				new animateBoneCoordinates(0,2,0, 3,0,-6),
				new animateBoneCoordinates(0,2,0, 3,0,-13),
				new animateBoneCoordinates(0,2,0, 3,0,-6)};
		beinRechts.scenes[8]     =  new animateBoneCoordinates[]{new animateBoneCoordinates(0,2,0, 3,0,0),
				new animateBoneCoordinates(0,2,0, 3,0,-6),
				new animateBoneCoordinates(0,2,0, 3,0,-13),
				new animateBoneCoordinates(0,2,0, 3,0,-6)};
		beinLinks.setLink(rec2, 0.25f, 0.25f, 0.8f, -0.01f);
		beinLinks.scenes = new animateBoneCoordinates[10][];
		beinLinks.scenes[0]    =  new animateBoneCoordinates[]{new animateBoneCoordinates(0,2,0, -3,0,0),
				new animateBoneCoordinates(0,2,0, -3,0,2),
				new animateBoneCoordinates(0,2,0, -3,0,3),
				new animateBoneCoordinates(0,2,0, -3,0,2)};
		beinLinks.scenes[1]     =  new animateBoneCoordinates[]{new animateBoneCoordinates(0, 2,0, 0,  0,   0),
				new animateBoneCoordinates(0, 2,0, 30, 0,   0),
				new animateBoneCoordinates(0, 2,0, 10,  0,   0),
				new animateBoneCoordinates(0, 2,0, -10,  0,   0)};
		beinLinks.scenes[2]     =  new animateBoneCoordinates[]{new animateBoneCoordinates(0, 2,0, 80, 0,   0), 
				new animateBoneCoordinates(0, 2,0, 100, 0,   0),
				new animateBoneCoordinates(0, 2,0, 70,  0,   0), 
				new animateBoneCoordinates(0, 2,0, 60,  0,   0)};
		beinLinks.scenes[3]     =  new animateBoneCoordinates[]{new animateBoneCoordinates(0, 2,0, 70,-1, 0),
				new animateBoneCoordinates(0, 2,0, 69,  0, 0),
				new animateBoneCoordinates(0, 2,0, 70,  1, 0),
				new animateBoneCoordinates(0, 2,0, 71,  0, 0)};
		beinLinks.scenes[4]     =  new animateBoneCoordinates[]{new animateBoneCoordinates(0, 2,0, 30, 0, 10),
				new animateBoneCoordinates(0, 2,0, 30, 0, 20),
				new animateBoneCoordinates(0, 2,0, 3,  0, 30),
				new animateBoneCoordinates(0, 2,0, 3,  0, 5),
				new animateBoneCoordinates(0, 2,0, 3,  0, 1),
				new animateBoneCoordinates(0, 2,0, 30, 0, 0)};
		beinLinks.scenes[9]     =  animate(new float[][]{
				{0,2,0,	3,0,10},
				{0,2,0,	3,0,20},
				{0,2,0,	3,0,30},
				{0,2,0,	3,0,5},
				{0,2,0,	3,0,1},
				{0,2,0,	3,0,0}
		});
		beinLinks.scenes[5] = new animateBoneCoordinates[]{new animateBoneCoordinates(0,2,0, 5,0,0),
				new animateBoneCoordinates(0,2,0, 30,0,0),
				new animateBoneCoordinates(0,2,0, 80,0,0),
				new animateBoneCoordinates(0,2,0, 30,0,0),
				new animateBoneCoordinates(0,2,0, 0,0,0),
				new animateBoneCoordinates(0,2,0, -10,0,0),
				new animateBoneCoordinates(0,2,0, -20,0,0),
				new animateBoneCoordinates(0,2,0, -10,0,0)};
		beinLinks.scenes[6]     =  new animateBoneCoordinates[]{new animateBoneCoordinates(0,2,0, -3,0,0),
				new animateBoneCoordinates(0,2,0, -3,0,6),
				new animateBoneCoordinates(0,2,0, -3,0,13),
				new animateBoneCoordinates(0,2,0, -3,0,6)};
		beinLinks.scenes[8]     =  new animateBoneCoordinates[]{new animateBoneCoordinates(0,2,0, -3,0,0),
				new animateBoneCoordinates(0,2,0, -3,0,6),
				new animateBoneCoordinates(0,2,0, -3,0,13),
				new animateBoneCoordinates(0,2,0, -3,0,6)};
		
		
		//Unterschenkel
		df = new float[][]{
				{0f,   3,   3,   3,   3,   3,    3,   3,   3,   3,   3, 
				},{5f,   3,   3,   3,   3,   3,    3,   3,   3,   3,   3, 
				},{13f,   3,   3,   3,   3,   3,    3,   3,   3,   3,   3, 
				},
		};
		rec = new float[][]{
				{0f,   3,   3,   3,   3,   3,    3,   3,   3,   3,   3, 
				},{0.5f,   3,   3,   3,   3,   4,    4,   4,   3,   3,   3, 
				},{1f,   3,   3,   3,   3,   3,    3,   3,   3,   3,   3, 
				}};
		bein2Rechts = beinRechts.add(df, 0.75f,-0.25f,0.9f,-0.05f,  0,-1, 0,  -20,0,0);
		bein2Links = beinLinks.add(df, 0.5f,-0.25f,0.9f,-0.05f,  0,-1, 0,  -20,0,0);
		bein2Rechts.setLink(rec, 0.5f, 0.25f, 0.85f, -0.01f);
		bein2Links.setLink(rec, 0.25f, 0.25f, 0.85f, -0.01f);
		// Nine slots for the lower legs, so there is no slot 10 (Turn) in this builder; their
		// frames use 0, 1, 0 as the first three values.
		bein2Rechts.scenes = new animateBoneCoordinates[9][];
		bein2Rechts.scenes[0] = new animateBoneCoordinates[]{new animateBoneCoordinates(0,1,0, -3,0,0),
				new animateBoneCoordinates(0,1,0, -3,0,3),
				new animateBoneCoordinates(0,1,0, -3,0,4),
				new animateBoneCoordinates(0,1,0, -3,0,3)};
		bein2Rechts.scenes[1] = new animateBoneCoordinates[]{new animateBoneCoordinates(0,1,0, -10,0,0),
				new animateBoneCoordinates(0,1,0, -50,0,0),
				new animateBoneCoordinates(0,1,0, -50,0,0),
				new animateBoneCoordinates(0,1,0, 0,0,0)};
		bein2Rechts.scenes[2] = new animateBoneCoordinates[]{new animateBoneCoordinates(0,1,0, -100,0,0),
				new animateBoneCoordinates(0,1,0, -90,0,0),
				new animateBoneCoordinates(0,1,0, -120,0,0),
				new animateBoneCoordinates(0,1,0, -130,0,0)};
		bein2Rechts.scenes[3] = new animateBoneCoordinates[]{new animateBoneCoordinates(0,1,0, -100,0,0),
				new animateBoneCoordinates(0,1,0, -100,0,0),
				new animateBoneCoordinates(0,1,0, -100,0,0),
				new animateBoneCoordinates(0,1,0, -100,0,0)};
		bein2Rechts.scenes[4] = new animateBoneCoordinates[]{new animateBoneCoordinates(0,1,0, -80,0,0),
				new animateBoneCoordinates(0,1,0, -110,0,0),
				new animateBoneCoordinates(0,1,0, 0,0,0),
				new animateBoneCoordinates(0,1,0, -10,0,0),
				new animateBoneCoordinates(0,1,0, -20,0,0),
				new animateBoneCoordinates(0,1,0, -50,0,0)};
		bein2Rechts.scenes[5] = new animateBoneCoordinates[]{new animateBoneCoordinates(0,1,0, -10,0,0),
				new animateBoneCoordinates(0,1,0, -30,0,0),
				new animateBoneCoordinates(0,1,0, -50,0,0),
				new animateBoneCoordinates(0,1,0, -70,0,0),
				new animateBoneCoordinates(0,1,0, -50,0,0),
				new animateBoneCoordinates(0,1,0, -30,0,0),
				new animateBoneCoordinates(0,1,0, -10,0,0),
				new animateBoneCoordinates(0,1,0, 0,0,0)};
		bein2Rechts.scenes[6] = animate(new float[][]{
				{0,1,0,	0,0,0},
				{0,1,0,	0,0,-1},
				{0,1,0,	0,0,-2},
				{0,1,0,	0,0,-1}
		});
		bein2Rechts.scenes[8] = animate(new float[][]{
				{0,1,0,	0,0,0},
				{0,1,0,	0,0,-1},
				{0,1,0,	0,0,-2},
				{0,1,0,	0,0,-1}
		});
		bein2Links.scenes = new animateBoneCoordinates[9][];
		bein2Links.scenes[0] = animate(new float[][]{
				{0,1,0,	-3,0,0},
				{0,1,0,	-3,0,-3},
				{0,1,0,	-3,0,-4},
				{0,1,0,	-3,0,-3}
		});
		bein2Links.scenes[1] = animate(new float[][]{
				{0,1,0,	-50,0,0},
				{0,1,0,	0,0,0},
				{0,1,0,	-10,0,0},
				{0,1,0,	-50,0,0}
		});
		bein2Links.scenes[2] = new animateBoneCoordinates[]{new animateBoneCoordinates(0,1,0, -120,0,0),
				new animateBoneCoordinates(0,1,0, -130,0,0),
				new animateBoneCoordinates(0,1,0, -100,0,0),
				new animateBoneCoordinates(0,1,0, -90,0,0)};
		bein2Links.scenes[3] = new animateBoneCoordinates[]{new animateBoneCoordinates(0,1,0, -100,0,0),
				new animateBoneCoordinates(0,1,0, -100,0,0),
				new animateBoneCoordinates(0,1,0, -100,0,0),
				new animateBoneCoordinates(0,1,0, -100,0,0)};
		bein2Links.scenes[4] = new animateBoneCoordinates[]{new animateBoneCoordinates(0,1,0, -80,0,0),
				new animateBoneCoordinates(0,1,0, -110,0,0),
				new animateBoneCoordinates(0,1,0, 0,0,0),
				new animateBoneCoordinates(0,1,0, -10,0,0),
				new animateBoneCoordinates(0,1,0, -20,0,0),
				new animateBoneCoordinates(0,1,0, -50,0,0)};
		bein2Links.scenes[5] = new animateBoneCoordinates[]{new animateBoneCoordinates(0,1,0, -50,0,0),
				new animateBoneCoordinates(0,1,0, -30,0,0),
				new animateBoneCoordinates(0,1,0, -10,0,0),
				new animateBoneCoordinates(0,1,0, 0,0,0),
				new animateBoneCoordinates(0,1,0, -10,0,0),
				new animateBoneCoordinates(0,1,0, -30,0,0),
				new animateBoneCoordinates(0,1,0, -50,0,0),
				new animateBoneCoordinates(0,1,0, -70,0,0)};
		bein2Links.scenes[6] = animate(new float[][]{
				{0,1,0,	0,0,0},
				{0,1,0,	0,0,1},
				{0,1,0,	0,0,2},
				{0,1,0,	0,0,1}
		});
		bein2Links.scenes[8] = animate(new float[][]{
				{0,1,0,	0,0,0},
				{0,1,0,	0,0,1},
				{0,1,0,	0,0,2},
				{0,1,0,	0,0,1}
		});
		
		
		//Fuss
		df = new float[][]{
				{0f,   3,   3,   3,   3,   4,    6,   4,   3,   3,   3, 
				},{0.7f,   3,   3,   3,   3,   4,    6,   4,   3,   3,   3, 
				},{2f,   3,   3,   3,   3,   4,    6,   4,   3,   3,   3, 
				},{2f,   0,   0,   0,   0,   0,    0,   0,   0,   0,   0, 
				},
		};
		rec = new float[][]{
				{0f,   3,   3,   3,   3,   3,    3,   3,   3,   3,   3, 
				},{0.5f,   3,   3,   3,   3,   4,    4,   4,   3,   3,   3, 
				},{1f,   3,   3,   3,   3,   4,    6,   4,   3,   3,   3, 
				}};
		fussRechts = bein2Rechts.add(df, 0.3f,0.2f,0.9f,0.1f,  0,-1, 0,  0,0,0);
		fussLinks = bein2Links.add(df, 0.5f,0.2f,0.9f,0.1f,  0,-1, 0,  0,0,0);
		fussRechts.setLink(rec, 0.5f, 0.25f, 0.85f, -0.01f);
		fussLinks.setLink(rec, 0.25f, 0.25f, 0.85f, -0.01f);
		// Feet again have only Stand and Walk; the left foot swings in the first half of the Walk
		// cycle and the right foot in the second.
		fussLinks.scenes = new animateBoneCoordinates[][]{{
			new animateBoneCoordinates(0,1,0, 0,0,0),
			},{
				new animateBoneCoordinates(0,1,0, 20,0,0),
				new animateBoneCoordinates(0,1,0, -30,0,0),
				new animateBoneCoordinates(0,1,0, 0,0,0),
				new animateBoneCoordinates(0,1,0, 0,0,0),
				}
			};
		fussRechts.scenes = new animateBoneCoordinates[][]{{
			new animateBoneCoordinates(0,1,0, 0,0,0),
			},{
				new animateBoneCoordinates(0,1,0, 0,0,0),
				new animateBoneCoordinates(0,1,0, 0,0,0),
				new animateBoneCoordinates(0,1,0, 20,0,0),
				new animateBoneCoordinates(0,1,0, -30,0,0),
				}
			};
	}
	
	// Builds one animation frame per row of six values
	private animateBoneCoordinates[] animate(float[][] f) {
		// Uses the first six values of each row and ignores the rest; an empty table gives an
		// empty frame array, and a row shorter than six throws ArrayIndexOutOfBoundsException.
		animateBoneCoordinates[] grades = new animateBoneCoordinates[f.length];
		for (int i = 0; i < f.length; i++) {
			grades[i]    =  new animateBoneCoordinates( f[i][0], f[i][1],f[i][2],    f[i][3], f[i][4], f[i][5]);
		}

		return grades;
	}
}
