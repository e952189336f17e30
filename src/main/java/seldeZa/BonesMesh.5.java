package seldeZa;

import com.jogamp.opengl.util.texture.Texture;

/**
 * A jointed figure built from boneMesh parts. Each part is attached to a parent part and carries
 * its own keyframe scenes.
 */
public class BonesMesh extends JoglObject{
	/**
	 * Indexed as [scene][frame], the same layout as the scenes arrays that make2 fills on each
	 * part.
	 */
	animateBoneCoordinates[][] scenes;
	
	boneMesh becken;
	boneMesh hals;
	boneMesh kopf;
	boneMesh brust;
	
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

	
	float[] fs = new float[20];
	// Builds the bone meshes of the figure and assigns their animation scenes
	void make2(Texture t){
		
		// The same df variable is reused for every shape table and some frame tables. Assigning a
		// new array only changes this local reference, so a table already passed to a constructor,
		// add or animate is not changed by a later assignment.
		float[][] df;
		
		// Shape table for the pelvis. In every shape table here, the first column never decreases
		// from one row to the next.
		df = new float[][]{
			{0f,   0f,   0f,   0f,   0f,   0f,    0f,   0f,   0f,   0f,   0f, 
			},{1f,   4f,   5f, 6.5f, 6.5f,   5f,  5.5f,   5f, 6.5f, 6.5f,   5f, 
			},{4f, 3f, 3f, 5f, 7f, 6f, 6f, 6f, 6f, 7f, 5f, 
			},{8f, 3f, 3f, 5f, 7f, 6f, 6f, 6f, 7f, 5f, 3f, 
			},{9f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
			},
		};
		// The pelvis is built with the constructor rather than add. The lower chain (beckenboden,
		// legs, lower legs, feet) hangs from it, so it must exist before those add calls.
		becken = new boneMesh(df, 0.75f, -0.5f, 0.7f, 0.1f);
		// There are ten scene slots, but only 0 to 5 and 9 are filled here. Slots 6 to 8 stay
		// null.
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
		// The second value runs 31, 29, 27, 29 twice, giving two cycles in eight frames. Scene 5
		// also has eight frames on the arms, legs and lower legs.
		becken.scenes[5]    =  new animateBoneCoordinates[]{new animateBoneCoordinates( 0, 31,   0, 10, 0,  0),
															new animateBoneCoordinates( 0, 29,   0, 10, 0,  0),
															new animateBoneCoordinates( 0, 27,   0, 10, 0,  0),
															new animateBoneCoordinates( 0, 29,   0, 10, 0,  0),
															new animateBoneCoordinates( 0, 31,   0, 10, 0,  0),
															new animateBoneCoordinates( 0, 29,   0, 10, 0,  0),
															new animateBoneCoordinates( 0, 27,   0, 10, 0,  0),
															new animateBoneCoordinates( 0, 29,   0, 10, 0,  0),
															};
		
		// Here df holds keyframes rather than a shape. Each row is six values in the constructor's
		// argument order.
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
		
		// Two scenes of four frames each. In scene 0, only the second value changes, moving from
		// -1 down to -1.15.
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
		// Both shoulders share one shape table. The two sides differ in the first float (0.25 vs
		// 0.65) and the sign of the fifth argument (-23 vs 23).
		schulterLinks = brust.add(df, 0.25f, 0.1f, 0.5f,0.25f,-23,-4, 0,0, 0,0);
		schulterRechts = brust.add(df, 0.65f, 0.1f, 0.5f,0.25f, 23,-4, 0,0, 0,0);
		// In scene 1, the left shoulder lifts to -3 on frame 1 and the right shoulder on frame 3.
		// The two sides are two frames apart.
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
		// Slots 0 to 5, 7 and 9 are filled, and 6 and 8 stay null. The slot order of the
		// assignments below does not matter, because each one writes a different slot.
		armLinks.scenes = new animateBoneCoordinates[10][];
		armLinks.scenes[0]    =  new animateBoneCoordinates[]{new animateBoneCoordinates( -1, -3,0,    0, 0,170),
														new animateBoneCoordinates( -1, -3,0,    0, 0,175),
														new animateBoneCoordinates( -1, -3,0,    0, 0,180),
														new animateBoneCoordinates( -1, -3,0,    0, 0,175)};
		armLinks.scenes[1]    =  new animateBoneCoordinates[]{new animateBoneCoordinates( -1, -3,0,    0,  0, 170),
														new animateBoneCoordinates( -1, -3,0,  -30,  0, 170),
														new animateBoneCoordinates( -1, -3,0,    0,  0, 170),
														new animateBoneCoordinates( -1, -3,0,   10,  0, 170)};
		// Scene 2 rocks the sixth value between 90 and 150 around 120. Scene 3 keeps the same pose
		// and moves it by only one step either way.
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
		// Scene 5 swings the fourth value through -20, -50, -80, -50, -20, 10, 40, 10. The right
		// arm uses the same eight values, starting four frames later.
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

		
		// The right arm mostly mirrors the left arm by negating the fifth and sixth values. For
		// example, (0, 30, 120) becomes (0, -30, -120).
		armRechts.scenes = new animateBoneCoordinates[10][];
		df = new float[][]{{1f, -3f, 0,  0, 0, -170},
							{1f, -2f, 0, 0, 0, -175},
							{1f, -3f, 0, 0, 0, -180},
							{1f, -2f, 0, 0, 0, -175}
	   };
		// Unlike the left arm, the second value alternates between -3 and -2 across the four
		// frames.
		armRechts.scenes[0]    =  animate(df);
		armRechts.scenes[1]     =  animate(new float[][]{{1f, -3f, 0,   0, 0, -170},
														{1f, -3f, 0,  10, 0, -170},
														{1f, -3f, 0,   0, 0, -170},
														{1f, -3f, 0,   -30, 0, -170}
		});
		// These are the mirrored values of left scene 2 in a different order. Left negated runs
		// -120, -90, -120, -150, while this one runs -120, -150, -120, -90.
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
		// This is the left scene 5 sequence shifted by four frames. Starting at left frame 4 gives
		// -20, 10, 40, 10, -20, -50, -80, -50.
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
		// rec is a second table passed to setLink. It is reassigned later for the lower legs and
		// feet.
		float[][] rec;
		rec = new float[][]{
				{0f,   3,   3,   3,   3,   3,    3,   3,   3,   3,   3, 
				},{1f,   3,   3,   3,   3,   3,    3,   3,   3,   3,   3, 
				},{2f,   3,   3,   3,   3,   3,    3,   3,   3,   3,   3, 
				}};
		// The forearms are added to the upper arms, so armLinks and armRechts must be non-null
		// before these calls. The eighth argument differs by side (-45 vs -30).
		arm2Links = armLinks.add(df, 1f,-0.25f,0.9f,-0.18f,  0,-30, 0,  -45,0,0);
		arm2Rechts = armRechts.add(df, 0.25f,-0.25f,0.9f,-0.18f,  0,-30, 0,  -30,0,0);
		// setLink is called after add, on the part that add returned.
		arm2Rechts.setLink(rec, 0f, 0.25f, 0.72f, -0.04f);
		arm2Links.setLink(rec, 0.75f, 0.25f, 0.72f, -0.04f);
		// Only five slots (0 to 4) exist here, unlike the ten slots on the upper arms and legs.
		arm2Links.scenes = new animateBoneCoordinates[5][];
		// Scene 0 has eleven frames here, while the upper arm's scene 0 has four and the right
		// forearm's has one.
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
		
		
		// Scenes 2 and 3 hold the forearm at one fixed pose. All four frames are the same.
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
		
		
		// The right forearm negates the sixth value of the left one in scenes 2 to 4: 20 here
		// against -20 on the left.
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
		// Both hands use the same table and identical offsets. None of the arguments change sign
		// between sides.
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
		// The neck is added to brust, as the shoulders are, so brust must exist before this call.
		hals = brust.add(df, 0.35f,0.3f,0.4f,0.1f,  0,-1, 0,  0,0,0);
		// There are nine slots, and 5 and 7 stay null.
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
		// Scenes 6 and 8 repeat the small nod of scene 0 on top of a fifth value near 80. Scene 8
		// uses the negated fifth values (near -80).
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
		// The head is added to the neck, so hals must be created first.
		kopf = hals.add(df, 0f,1f,0f,0.5f,  0,-1, 0,  0,0,0);
		
		//Beckenboden
		df = new float[][]{
				{0f,   3,   3,   3,   3,   3,    3,   3,   3,   3,   3, 
				},{0.1f,   3,   3,   3,   3,   3,    3,   3,   3,   3,   3, 
				}};
		// Both beckenboden parts hang from the pelvis. Sides differ in the first float (0.75 vs
		// 0.5) and the sign of the fifth argument (-3 vs 3).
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
		// The legs are added to the beckenboden parts, so those must be created first. The fifth
		// argument is mirrored as -1 and 1.
		beinRechts = beckenbodenrechts.add(df, 0.75f,-0.25f,0.84f,-0.04f,  -1, 2, 1,  180,0,0);
		beinLinks = beckenbodenlinks.add(df, 0.5f,-0.25f,0.84f,-0.04f,  1,2, 1,  180,0,0);
		// Here the right side uses 0.5 as the first float and the left side uses 0.25 (line 499).
		// Both use the same rec2 table.
		beinRechts.setLink(rec2, 0.5f, 0.25f, 0.8f, -0.01f);
		// Slots 0 to 6, 8 and 9 are filled, and slot 7 stays null.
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
		// Scene 4 on the left leg uses the same frames with the sixth value negated, for example
		// -30 here and 30 there.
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
		// The left leg's scene 5 is this sequence shifted by four frames: 5, 30, 80, 30, 0, -10,
		// -20, -10.
		beinRechts.scenes[5]     =  new animateBoneCoordinates[]{new animateBoneCoordinates(0,2,0, 0,0,0),
				new animateBoneCoordinates(0,2,0, -10,0,0),
				new animateBoneCoordinates(0,2,0, -20,0,0),
				new animateBoneCoordinates(0,2,0, -10,0,0),
				new animateBoneCoordinates(0,2,0, 5,0,0),
				new animateBoneCoordinates(0,2,0, 30,0,0),
				new animateBoneCoordinates(0,2,0, 80,0,0),
				new animateBoneCoordinates(0,2,0, 30,0,0)};
		// Scenes 6 and 8 hold identical frames.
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
		// This new array replaces rec only for the calls below. The table already given to the
		// forearms' setLink stays as it was.
		rec = new float[][]{
				{0f,   3,   3,   3,   3,   3,    3,   3,   3,   3,   3, 
				},{0.5f,   3,   3,   3,   3,   4,    4,   4,   3,   3,   3, 
				},{1f,   3,   3,   3,   3,   3,    3,   3,   3,   3,   3, 
				}};
		// The lower legs are added to the legs, so beinRechts and beinLinks must exist first.
		bein2Rechts = beinRechts.add(df, 0.75f,-0.25f,0.9f,-0.05f,  0,-1, 0,  -20,0,0);
		bein2Links = beinLinks.add(df, 0.5f,-0.25f,0.9f,-0.05f,  0,-1, 0,  -20,0,0);
		bein2Rechts.setLink(rec, 0.5f, 0.25f, 0.85f, -0.01f);
		bein2Links.setLink(rec, 0.25f, 0.25f, 0.85f, -0.01f);
		// There are nine slots, and slot 7 stays null.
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
		// The left lower leg's scene 5 (line 635) is this sequence shifted by four frames. It
		// starts at -50, -30, -10, 0.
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
		// The left lower leg negates the sixth value of the right one in scenes 0, 6 and 8. In
		// scene 1 it reorders the values: -50, 0, -10, -50 against -10, -50, -50, 0.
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
		// rec is reassigned again for the feet. The earlier tables stay with the lower legs.
		rec = new float[][]{
				{0f,   3,   3,   3,   3,   3,    3,   3,   3,   3,   3, 
				},{0.5f,   3,   3,   3,   3,   4,    4,   4,   3,   3,   3, 
				},{1f,   3,   3,   3,   3,   4,    6,   4,   3,   3,   3, 
				}};
		// The feet are added to the lower legs, so bein2Rechts and bein2Links must exist first.
		// The two sides differ only in the first float (0.3 vs 0.5).
		fussRechts = bein2Rechts.add(df, 0.3f,0.2f,0.9f,0.1f,  0,-1, 0,  0,0,0);
		fussLinks = bein2Links.add(df, 0.5f,0.2f,0.9f,0.1f,  0,-1, 0,  0,0,0);
		fussRechts.setLink(rec, 0.5f, 0.25f, 0.85f, -0.01f);
		fussLinks.setLink(rec, 0.25f, 0.25f, 0.85f, -0.01f);
		// Scene 1 of the left foot moves on frames 0 and 1. The right foot moves on frames 2 and
		// 3, two frames later.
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
		// The result has one frame per row, so an empty table gives an empty array. Each row must
		// hold at least six values; a shorter row throws ArrayIndexOutOfBoundsException, and
		// values past the sixth are ignored.
		animateBoneCoordinates[] grades = new animateBoneCoordinates[f.length];
		for (int i = 0; i < f.length; i++) {
			grades[i]    =  new animateBoneCoordinates( f[i][0], f[i][1],f[i][2],    f[i][3], f[i][4], f[i][5]);
		}

		return grades;
	}
	
}
