package seldeZa;

/**
 * Holds one figure's bones as a tree built in make0. becken is the root, and each other bone is
 * created by add on its parent: brust and the beckenboden bones off becken, arms and hals off
 * brust, and so on down to hands, kopf and feet.
 */
public class BonesMesh extends JoglObject {

	/**
	 * These fields stay null until make0 runs. make0 assigns each of them exactly once.
	 */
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
	
	/**
	 * Builds the tree parent before child, because each bone comes from add on a parent that must
	 * already exist. Each bone's scenes and link are set before its draw call.
	 */
	void make0 (Texture tex){
		// v is 0 through the brust add call. It is later set to -12 and 23, and those values feed
		// only the two arm add calls.
		float v = 0;
		// Every subs and link row in this method has 11 entries. The leading value never decreases
		// down a table, and ten values follow it. Rows whose last ten are all zero appear at the
		// start or end of several tables.
		float subs[][] = new float[][]{
				{0,0,0,0,0,0,0,0,0,0,0},
				{1,2,4,6,6,5,5,5,6,6,4},
				{4,3,3,5,7,6,6,6,7,5,3},
				{4,3,3,5,7,6,6,6,7,5,3},
				{9,3,3,5,7,6,6,6,7,5,3}
		};
		
		// b and becken name the same object here. b is reassigned to brust further down, so every
		// later b.add call attaches to brust, not to becken.
		boneMesh b=becken= 								new boneMesh(subs, 0.75f,-0.5f,	0.7f, 0.1f);
		
		// scenes has ten slots, but only 0 to 5, 7 and 9 are filled. Slots 6 and 8 stay null, and
		// frame counts differ per slot (1,1,1,2,6,8,4,4).
		b.scenes = new animateBoneCoordinates[10][];
		
		b.scenes[0] = new animateBoneCoordinates[1];
		b.scenes[0][0]=                new animateBoneCoordinates(0,27,0,0,0,0);
		b.scenes[1] = new animateBoneCoordinates[1];
		b.scenes[1][0]=                 new animateBoneCoordinates(0,27,0,5,0,0);
		b.scenes[2] = new animateBoneCoordinates[1];
		b.scenes[2][0]=                 new animateBoneCoordinates(0,15,0,70,0,0);
		// Two identical frames.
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
		// Eight frames, like scene 5 of the arms, thighs and lower legs in this method.
		b.scenes[5] = new animateBoneCoordinates[8];
		b.scenes[5][0]=               	new animateBoneCoordinates(0,31,0,10,0,0);	
		b.scenes[5][1]=               	new animateBoneCoordinates(0,29,0,10,0,0);		
		b.scenes[5][2]=               	new animateBoneCoordinates(0,27,0,10,0,0);	
		b.scenes[5][3]=               	new animateBoneCoordinates(0,29,0,10,0,0);	
		b.scenes[5][4]=               	new animateBoneCoordinates(0,31,0,10,0,0);
		b.scenes[5][5]=                new animateBoneCoordinates(0,29,0,10,0,0);	
		b.scenes[5][6]=                new animateBoneCoordinates(0,27,0,10,0,0);	
		b.scenes[5][7]=                new animateBoneCoordinates(0,29,0,10,0,0);

		// animate takes rows laid out like the six constructor arguments. Its result is assigned
		// straight into a scene slot, so it is an animateBoneCoordinates array, like the
		// hand-built ones.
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
		// draw receives the subs array as it is now. The next statement assigns a fresh array to
		// the local, so the array handed to draw is not altered by it.
		b.draw("Becken", subs,null);
		
		subs = new float[][]{
				{0,3,3,5,7,6,6,6,7,5,3},
				{4,3,3,5,7.5f,6,6,6,7.5f,5,3},
				{8,3,3,5,7,6,6,6,7,5,3},
				{9,0,0,0,0,0,0,0,0,0,0}
			};
		float[][] link = new float[][]{
				{0,3,3,5,7,6,6,6,7,5,3},
				{5,3,3,5,7,6,6,6,7,5,3}
			};
		// From here on b is brust, so both upper arms below hang off brust. The six values after
		// the four floats follow the layout of brust's frames (0,5,0 and three more). v is still 0
		// at this call.
		b=brust=becken.add	(																	subs, 0.25f,	0.5f,0.45f,0.15f,	0,5,0, v,0,0);
					// Short setLink form: the link table plus four floats.
					brust.setLink(																link, 0.25f,0.5f,0.6f, 0.1f);
					

		// Eleven slots, of which only 0, 1, 6 and 8 are filled. The rest stay null.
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
		
		brust.scenes[6]=animate(new float[][]{
		        new float[]{0,5,0,0,20,0},
		        new float[]{0,5,0,0,21,0},
		        new float[]{0,5,0,0,22,0},
		        new float[]{0,5,0,0,21,0},
		        new float[]{0,5,0,0,20,0},
		        new float[]{0,5,0,0,19,0}
			});
		
		// Scene 8 is scene 6 with 40 subtracted from the fifth value. 22 becomes -18, and the
		// wobble keeps the same direction.
		brust.scenes[8]=animate(new float[][]{
		        new float[]{0,5,0,0,-20,0},
		        new float[]{0,5,0,0,-19,0},
		        new float[]{0,5,0,0,-18,0},
		        new float[]{0,5,0,0,-19,0},
		        new float[]{0,5,0,0,-20,0},
		        new float[]{0,5,0,0,-21,0}
			});
		
		
		brust.draw("brust",subs,link);
		
		// One table serves both upper arms. Both add calls and both draw calls use it, so changing
		// a row changes both arms.
		subs = new float[][]{
				{0,3,3,3,3,3,3,3,3,3,3},
				{5,3,3,3,3,3,3,3,3,3,3},
				{10,2,2,2,2,2,2,2,2,2,2}
			};
		 // Shared by armLinks and armRechts through setLink and draw alike.
		 link = new float[][]{
				{0,  3,2.5f,2,2.5f,3,3,2.5f,2,2.5f,3},
				{1,  3,2.8f,2.3f,2.8f,3,3,2.8f,2.3f,2.8f,3},
				{2,  3,3,2.6f,3,3,3,3,2.6f,3,3},
				{3,3,3,3,3,3,3,3,3,3,3},
				{4,3,3,3,3,3,3,3,3,3,3},
				{5,3,3,3,3,3,3,3,3,3,3}
				
			};
		v= -12;		
		// b is brust at this point, so the left arm is a child of brust. v supplies the first of
		// the six offset values: -12 here and 23 for armRechts.
		armLinks=b.add	(																	subs, 1f,-0.25f,0.68f,-0.17f,    v,-3,0, 0,0,170);
		
		// Long setLink form, with six values ahead of the four floats. armRechts uses the mirrored
		// counterparts: -4 becomes 4 and 90 becomes -90.
		armLinks.setLink(																link, -4f,-3f,1.0f, 0,0,90,  0.75f,0.25f,0.51f, -0.02f);
		
		// Ten slots. 0 to 5, 7 and 9 are filled; 6 and 8 stay null.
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
		// Six frames, like scene 4 of becken, armRechts, both forearms, the thighs and the lower
		// legs.
		armLinks.scenes[4] = new animateBoneCoordinates[6];
		
		armLinks.scenes[4][0] = new animateBoneCoordinates(   - 8,   - 5,	2,0,70,50);
		armLinks.scenes[4][1] = new animateBoneCoordinates(   - 8,   - 5,	2,0,50,50);
		armLinks.scenes[4][2] = new animateBoneCoordinates(   - 8,   - 5,	2,0,30,150);
		armLinks.scenes[4][3] = new animateBoneCoordinates(   - 8,   - 5,	2,0,50,150);
		armLinks.scenes[4][4] = new animateBoneCoordinates(   - 8,   - 5,	2,0,70,160);
		armLinks.scenes[4][5] = new animateBoneCoordinates(   - 8,   - 5,	2,0,90,160);	
		
		// Uses the same fifth-value run as scene 4 (70,50,30,50,70,90) with different sixth
		// values.
		armLinks.scenes[9]=animate(				new float[][]{
		             		new float[]{   - 8,   - 5,	2,0,70,125},
		            		new float[]{   - 8,   - 5,	2,0,50,115},
		            		new float[]{   - 8,   - 5,	2,0,30,100},
		            		new float[]{   - 8,   - 5,	2,0,50,83},
		            		new float[]{   - 8,   - 5,	2,0,70,100},
		            		new float[]{   - 8,   - 5,	2,0,90,115}
			});
		
		// Eight frames. The fourth value swings -20,-50,-80,-50,-20,10,40,10, and armRechts runs
		// the same swing four frames later.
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
		// Mirrors armLinks in its frames: the first value -8 becomes 8, and rotations flip sign,
		// e.g. scene 0 sixth value 170..180 becomes -170..-180.
		armRechts=b.add	(																	subs, 0.25f,	-0.25f,0.68f,-0.17f,v,-3,0,  0,0,-190);
		armRechts.setLink(																link, 4f,-3f,1f,  0f,0,-90,  0f,0.25f,0.51f, -0.02f);
		
		// Same slot layout as armLinks: 0 to 5, 7 and 9 are filled; 6 and 8 stay null.
		armRechts.scenes = new animateBoneCoordinates[10][];
		
		// These slots are built through animate, while armLinks writes the same kind of frames by
		// hand. Both yield animateBoneCoordinates arrays.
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
		
		// This scene runs four frames behind armLinks scene 5. Right frame k equals left frame k+4
		// mod 8: -20,10,40,10,-20,-50,-80,-50 against the left -20,-50,-80,-50,-20,10,40,10. The
		// arms therefore swing opposite each other, and editing one side means keeping that shift.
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
		
		// One forearm table, shared by arm2Links and arm2Rechts for add and draw. It is not
		// replaced until both have been drawn.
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
		// Both forearms get the same offset apart from the fourth value: -45 on the left, -30 on
		// the right.
		arm2Links=	armLinks.add	(							     	subs, 1f,-0.25f,0.9f,-0.18f,    0,-30,0, 	-45,0,0);
		arm2Rechts=armRechts.add	(						     	subs, 0.25f,	-0.25f,0.9f,-0.18f,    0,-30,0, 	-30,0,0);
		
		arm2Rechts.setLink(																link, 0.25f,	-0.25f,0.72f, -0.04f);
		arm2Links.setLink(																link, 1f,-0.25f,0.72f, -0.04f);

		// Five slots, all filled, for both forearms.
		arm2Links.scenes=new animateBoneCoordinates[5][];
		
		// Eleven frames here, while arm2Rechts scene 0 has a single frame.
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
		
		// The hand table is shared by both hands. No scenes are set for hands in this method.
		subs = new float[][]{
				{0,0,0,0,0,0,0,0,0,0,0},
				{0.4f,3,1,1,1,3,1,1,1,1,3},
				{2,3,1,1,1,3,1,1,1,1,3},
				{3.6f,3,1,1,1,3,1,1,1,1,3},
				{4,0,0,0,0,0,0,0,0,0,0}
				
			};
		
			// Hands attach to the forearms, so the forearms must exist first.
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
			
		// hals attaches to brust and must exist before kopf, which is added to it.
		hals=brust.add(subs, 0.35f,	0.3f,	0.4f,0.1f,	0,-1,0, 0,0,0);

		// Nine slots. 0 to 4, 6 and 8 are filled; 5 and 7 stay null.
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

		// Scene 6 is scene 0 with 70 added to the fifth value (0,1,2,1,0,-1 becomes
		// 70,71,72,71,70,69). All other values match scene 0 frame for frame.
		hals.scenes[6]=animate(			new float[][]{
             		new float[]{0,-1,0,0,70,0},
		             		new float[]{0,-0.9f,0,2,71,0},
		                new float[]{0,-0.8f,0,1,72,0},
				             		new float[]{0,-0.7f,0,0,71,0},
				             		new float[]{0,-0.8f,0,-1,70,0},
						             		new float[]{0,-0.9f,0,1,69,0}
			});

		// Scene 8 is scene 0 with 70 subtracted from the fifth value, e.g. 2 becomes -68.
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

		
		// kopf gets no scenes in this method.
		kopf=hals.add(	subs, 0,1f,0,0.5f, 0,-1,0, 0,0,0);
		kopf.draw("kopf",subs,null);
		// A two-row table shared by both beckenboden bones. Its leading values are 0 and 0.1.
		subs = new float[][]{
				{0,3,3,3,3,3,3,3,3,3,3},
				{0.1f,3,3,3,3,3,3,3,3,3,3},
			};
		// Both sides get rotation 180,180,0. The first offset value flips between -3 on the right
		// and 3 on the left.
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
		// The thighs hang off the beckenboden bones, not off becken directly, so those must be
		// built first.
		beinRechts=	beckenbodenrechts.add	(																			subs,  0.75f,-0.25f,0.84f,-0.04f, -1,2,1, 180,0,0);
		beinLinks=	beckenbodenlinks.add	  (																			subs,  0.5f,-0.25f,0.84f,-0.04f,1,2,1, 180,0,0);
			
		beinRechts.setLink(																link, 0.75f,-0.25f,0.8f, -0.01f);
		
		// All eleven slots of both thighs get filled in this method.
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

		// Identical to scene 7 for this bone.
		beinRechts.scenes[10] = animate(						new float[][]{
			             		new float[]{0,2,0,24,0,-5},	
			            		new float[]{0,2,0,16,0,-7},		
			            		new float[]{0,2,0,8,0,-6},	
			            		new float[]{0,2,0,16,0,-4}	
				});
		// The leg swing keeps the same half-cycle shift as the arms. beinLinks scene 5 frame k
		// equals this table's frame k+4 mod 8: left 5,30,80,30,0,-20,-40,-20 against right
		// 0,-20,-40,-20,5,30,80,30.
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
		
		// Identical to scene 6 for this bone.
		beinRechts.scenes[8]=animate(				new float[][]{
             		new float[]{0,2,0,3,0,0},	
		             		new float[]{0,2,0,3,0,-6},		
		                new float[]{0,2,0,3,0,-13},	
				             		new float[]{0,2,0,3,0,-6}	
			});
		
		beinLinks.setLink(																link, 0.5f,-0.25f,0.8f, -0.01f);
		
		beinLinks.scenes=new animateBoneCoordinates[11][];
		
		beinLinks.scenes[0] = new animateBoneCoordinates[4];
		// Mirrors beinRechts scene 0: the fourth value -3 against 3, and the sixth values 2,3,2
		// against -2,-3,-2.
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
		
		// Both thighs are drawn only after both have their scenes and links. They use the shared
		// leg subs and link.
		beinLinks.draw("beinLinks",subs,link);
		beinRechts.draw("beinRechts",subs,link);
		
		// These ints feed the add call and every frame of both lower legs, so changing one moves
		// all of them together. They widen to float inside the float[] rows.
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

		
		// Both lower legs start with rotation -20,0,0 and the same x,y,z offset.
		bein2Rechts=beinRechts.add	 (														subs, 0.75f,	-0.25f,0.9f,-0.05f, 		x,y,z, 		-20,0,0);
		bein2Links=beinLinks.add	(													  	subs, 0.5f,	-0.25f,0.9f,-0.05f,      	 x,y,z, 	-20,0,0);

		bein2Rechts.setLink(																link, 0.75f,	-0.25f,0.85f, -0.01f);
		bein2Links.setLink(																link, 0.5f,	-0.25f,0.85f, -0.01f);
		
		// Eleven slots, but slot 9 is never filled for either lower leg. The thighs fill all
		// eleven.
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
		
		// Scene 10 of this bone doubles scene 7's fourth values: -24 becomes -48, -16 becomes -32,
		// -8 becomes -16.
		bein2Rechts.scenes[7]=	animate(	 new float[][]{
             		new float[]{x,y,z,	-24,0,0},	
		             		new float[]{x,y,z,-16,0,3},		
		                new float[]{x,y,z,-8,0,4},	
				             		new float[]{x,y,z,-16,0,3}	
			});
		
		bein2Rechts.scenes[10]=	animate(	 new float[][]{
             		new float[]{x,y,z,	-48,0,0},	
		             		new float[]{x,y,z,-32,0,3},		
		                new float[]{x,y,z,-16,0,4},	
				             		new float[]{x,y,z,-32,0,3}	
			});
		

		
		// Same slot set as bein2Rechts: 9 stays null.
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
		
		// bein2Links holds the doubled set in scene 7 and the single set in scene 10, the reverse
		// of bein2Rechts. Swap both together if that pairing should change.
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
		
		// This equals bein2Rechts scene 5 shifted four frames: right -10,-30,-50,-70,-50,-30,-10,0
		// becomes left -50,-30,-10,0,-10,-30,-50,-70. Keep the shift in step with the thigh
		// tables.
		bein2Links.scenes[5] = new animateBoneCoordinates[8];
		bein2Links.scenes[5][0] = new animateBoneCoordinates(x,y,z,-50,0,0);	
		bein2Links.scenes[5][1] = new animateBoneCoordinates(x,y,z,-30,0,0);		
		bein2Links.scenes[5][2] = new animateBoneCoordinates(x,y,z,-10,0,0);	
		bein2Links.scenes[5][3] = new animateBoneCoordinates(x,y,z,0,0,0);	
		bein2Links.scenes[5][4] = new animateBoneCoordinates(x,y,z,-10,0,0);	
		bein2Links.scenes[5][5] = new animateBoneCoordinates(x,y,z,-30,0,0);	
		bein2Links.scenes[5][6] = new animateBoneCoordinates(x,y,z,-50,0,0);	
		bein2Links.scenes[5][7] = new animateBoneCoordinates(x,y,z,-70,0,0);	
		
		
		// The sixth values 0,1,2,1 mirror bein2Rechts' 0,-1,-2,-1 in scenes 6 and 8.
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
		
		// One foot table, shared by both feet for add and draw.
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
		
		// Two slots for each foot. fussLinks kicks 20 then -30 in frames 0 and 1, and fussRechts
		// does the same in frames 2 and 3, so the feet alternate.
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
		// The feet are drawn last, once every bone in the tree has been added.
		fussLinks.draw("fussLinks",subs,link);
		fussRechts.draw("fussRechts",subs,link);
		
	}
	
}
