/*
 * Builds and animates a village level in the shared node container. initLevel must run first: it
 * resets the container, player and world bounds, records the lighting list, loads textures and
 * adds the scene with looped music. displayLevel then runs each frame, advancing paths and
 * actions, updating the static values nodes read (rotate, anim, pendel), running the container's
 * player checks and drawing.
 */
package seldeZa;

import java.util.Random;

import net.java.games.jogl.GL;

public class Village extends JoglWrapper {
	GL gl;

	static boolean levelIsInitialized = false;
	static int lightingModelList; // Lichtmodell

	static attachedValue rotate = new attachedValue(0f);
	static attachedValue3 moveTrain = new attachedValue3(-1500f,0f,0f);
	static Path Weg0;
	static Path Weg1;
	static Path Weg2;
	static Path Weg3;
	static Path Weg4;
	static Path Weg5;
	static Path Weg6;
	int displayCounter = 0;
	long lastTime = 0;

	long startTime;
	float one = -1000.0f, two = 1000.0f, three = 1000.0f;
	float[] light_position3 = { one, two, three };

	/*** Bewegungsdaten Pendel ***/
	static attachedValue3 pendel = new attachedValue3(0.0f,0.0f,0.0f);

	// Animationswert des BonesMesh
	static attachedValue anim = new attachedValue(0f);

	boolean[] lights = new boolean[8];
	int lightsNLast = -1;
	boolean fogIsOn = false;
	// Licht-Dimmen
	static float[] DimmingLight = { 1f, 1f, 1f, 1f };
	static long dimCount = 0;
	
	public static Player player;

	public static void displayLevel(float deltaTime, float angle) {
		// Paths and actions advance before anything is drawn, so nodes see this frame's positions.
		executePaths(deltaTime);
		executeActions(deltaTime);
		rotate.set(angle);

		float a = anim.get() + 0.04f;
		if (a > 1.0f) {
			a -= 1.0f;
		}
		anim.set(deltaTime);
		
		// move Pendel
		angle = angle % 360.0f;
		if (angle > 180.0f) {
			angle = 360.0f - angle;
		}
		pendel.set(angle / 3.0f + 10.0f, 0f, 0f);
		player.setBound(20f);
		player.executionNumber++;  //damit später nach Rekursion keine Kollisionsobjektdopplungen innerhalb eines Frames entstehen

		// The player goes through both container checks before drawing; the same executionNumber
		// then reaches the occlusion drawing.
		nodes.checkBAP(player);
		nodes.checkMovingObjectList(player);
		nodes.draw(lightingModelList);
		OcclusionCulling.drawArray(lightingModelList,player.executionNumber);
	}
	
	static long altZeit = System.currentTimeMillis();
	static OpenCloseDoor door1;
	static OpenCloseDoor door2;
		
	public static int initLevel(Start.QuaderRenderer start) {
		GL gl = start.drawable.getGL();
		JoglPrimitives.gl = gl;
		// A container from an earlier call is reused and emptied rather than replaced.
		if (nodes==null)
			nodes = new JoglNodeContainer(gl);
		else
			nodes.clearAll();
		player = new Player(700f,0f,-200f,90f);
		start.view_rotx = 15.0f;
		start.view_roty = 0.0f;
		start.view_rotz = 0.0f;
		start.coor_x = 0.0f;
		start.coor_y = -100.0f;
		start.coor_z = -600.0f;
		start.player = player;
		player.setBound(20f);
		player.loc.set(0f,0f,200f);
		player.rot.addDegree(0f);
		// The world spans -1500..1500 in x and z and 0..700 in y; the same extents size the
		// container grid and the occlusion array.
		player.minZWorld = player.minXWorld = -1500f;
		player.maxZWorld = player.maxXWorld = 1500f;
		player.minYWorld = 0f;
		player.maxYWorld = 700f;
		nodes.bbb(player.minXWorld,player.minZWorld,player.maxXWorld,player.maxZWorld,50,50);
		OcclusionCulling.makeDisplayArray(player.minXWorld,player.maxXWorld, player.minYWorld, player.maxYWorld, player.minZWorld, player.maxZWorld, 10, 10);
		nodes.clearAll();

		// Drops paths and actions from an earlier initialization so executePaths and
		// executeActions start empty.
		actions = null;
		paths = null;
		
		System.out.println("Start Level: Houses");

		gl.glDeleteLists(0, 10000);
		Village.lightingModelList = gl.glGenLists(1);
		// COMPILE_AND_EXECUTE records the light setup and applies it at once; displayLevel passes
		// this list id to each frame's draw calls.
		gl.glNewList(Village.lightingModelList, GL.GL_COMPILE_AND_EXECUTE);
		setLightModel(0.4f, false, false);

		/*** Licht-Definition(en) festlegen ***/

		/***** Spot *****/

		gl.glEnable(GL.GL_NORMALIZE);
		// Lights 0 and 3 are spots, 1 a point light and 2 a parallel light, each given
		// setLightMaterial before its geometry call.
		setLightMaterial(0, 0f, 0f, 0f, 1f, 1f, 1f, 1f, 1f, 1f);
		setSpot(0, -100f, 100f, -200f, -100.0f, -100.0f, -400.0f, 30f, 0f,
				1f, 0.003f, 0f);

		/***** Punkt *****/

		setLightMaterial(1, 0f, 0f, 0f, 0.5f, 0.5f, 0.5f, 0.5f, 0.5f, 0.5f);
		setPoint(1, 0.0f, 100.0f, 0.0f, 1f, 0f, 0.0000001f);

		/***** Parallel *****/

		setLightMaterial(2, 0f, 0f, 0f, 0.4f, 0.4f, 0.4f,0f,0f,0f);
		// Parallellicht:
		setParallel(2, -100f, 100f, 300f);

		/***** Spot *****/

		setLightMaterial(3, 0.4f, 0.7f, 0.4f, 0.2f, 0.5f, 0.2f, 0.5f, 0.6f, 0.5f);
		setSpot(3, 60f, 340f, -30f, -100f, -100f, -100f, 60f, 2f, 1f, 0.002f,0f);

		gl.glEndList();

		/*** Beleuchtung einschalten ***/

		gl.glEnable(GL.GL_LIGHTING);
		gl.glDepthFunc(GL.GL_LEQUAL);
		gl.glEnable(GL.GL_DEPTH_TEST);
		gl.glFrontFace(GL.GL_CCW);
		gl.glShadeModel(GL.GL_SMOOTH);
		gl.glEnable(GL.GL_LIGHT0);
		
		if (textureloader == null) {
			textureloader = new TextureLoader(gl);
		}
		// The array holds exactly the 15 images loaded below; any loading exception ends the
		// program with exit code 1.
		texture = new Texture[15];
		try {	
			int i = 0;
			texture[i++] = textureloader.getTexture("images/ocean4.jpg");
			texture[i++] = textureloader.getTexture("images/Hintergrund1.jpg");
			texture[i++] = textureloader.getTexture("images/Hintergrund2.jpg");
			texture[i++] = textureloader.getTexture("images/Hintergrund3.jpg");
			texture[i++] = textureloader.getTexture("images/Hintergrund4.jpg");
			texture[i++] = textureloader.getTexture("images/Hintergrund5.jpg");
			texture[i++] = textureloader.getTexture("images/Hintergrund6.jpg");
			texture[i++] = textureloader.getTexture("images/Hintergrund7.jpg");
			texture[i++] = textureloader.getTexture("images/Hintergrund8.jpg");
			texture[i++] = textureloader.getTexture("images/Hintergrund9.jpg");
			texture[i++] = textureloader.getTexture("images/model1.jpg");
			texture[i++] = textureloader.getTexture("images/model2.jpg");
			texture[i++] = textureloader.getTexture("images/bricks.jpg");
			texture[i++] = textureloader.getTexture("images/floor.jpg");
			texture[i++] = textureloader.getTexture("images/tajmahal.jpg");
		} catch (Exception ee) {
			System.out.println("\nimage not found!");
			System.exit(1);
		}
		
		// A 3000 by 700 by 3000 inward box raised by 350 spans y from 0 to 700, matching the world
		// bounds; back faces are drawn as lines.
		int list = starterTexture(0);
			material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, white);
			gl.glPolygonMode(GL.GL_BACK, GL.GL_LINE);
				translate(
						0,350f,0f);
				JoglPrimitives.quaderInnen(3000f, 700f, 3000f, "images/Hintergrund3.jpg", 1000f, 1000f);
			finisherTexture();
		nodes.addNode(gl, list);
		
		// Four 5-unit cubes in white, red, green and blue mark lights 0 to 3 at the positions
		// OpenGL returns, which are already transformed by the modelview matrix current when each
		// light was set.
		int train = starter();
		material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, white);
		quader(5f,5f,5f);
		finisher();
		float[] innn = new float[4];
		gl.glGetLightfv(GL.GL_LIGHT0,GL.GL_POSITION,innn);
		nodes.addNode(gl,train, innn[0], innn[1]-2.5f, innn[2]);

		train = starter();
		material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, red);
		quader(5.0,5.0,5.0);
		finisher();
		gl.glGetLightfv(GL.GL_LIGHT1,GL.GL_POSITION,innn);
		nodes.addNode(gl,train, innn[0], innn[1]-2.5f, innn[2]);

		
		train = starter();
		material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, green);
		quader(5f,5f,5f);
		finisher();
		gl.glGetLightfv(GL.GL_LIGHT2,GL.GL_POSITION,innn);
		nodes.addNode(gl,train, innn[0], innn[1]-2.5f, innn[2]);

		
		train = starter();
		material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, blue);
		quader(5f,5f,5f);
		finisher();
		gl.glGetLightfv(GL.GL_LIGHT3,GL.GL_POSITION,innn);
		nodes.addNode(gl,train, innn[0], innn[1]-2.5f, innn[2]);

		JoglMesh mesh = new JoglMesh();
		mesh.make();

		ObjectCoordinates myPlayer = new ObjectCoordinates();
		// The mesh shares anim, so displayLevel's anim.set drives it; the node is turned 90
		// degrees about y and tied to the player.
		BonesMesh bm= new BonesMesh(gl,texture[0]);
		bm.move = anim;
		nodes.addNode(gl,bm,0f, 0f, 0f, 90f, 0f, 1f,0f);
		nodes.last().setPlayer(player,myPlayer);	
		nodes.last().setTexture("images/model6.jpg");
		nodes.last().setColor(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, white);

		
				
		Random rand = new Random();
		float depth = 200.0f,width = 200.0f,height = 80.0f, dicke = 8f;
		int sides[] = {2,8,1,32};
		String innen="images/floor.jpg",aussen="images/floor.jpg";
		// x and z step by 250 from -1300 to 1200, 11 values each; cells with x and z both in {-50,
		// 200} stay free, so 117 of 121 cells get a house.
		for (int x = -1300; x < 1300; x += width+50) {
			for (int z = -1300; z < 1300; z += depth+50) {
				// Mitte für den Platz freihalten
				if (-300>=z || z>=300 || -300>=x || x>=300) {
					// Width and depth vary in [170, 230), height in [80, 120) and abstand1 in [20,
					// 30).
					float width1 = width-30+rand.nextFloat()*60;
					float depth1 = depth-30+rand.nextFloat()*60;
					float height1 = height+rand.nextFloat()*40;
					int side1 = sides[rand.nextInt(4)];
					float abstand1 = 20f+rand.nextFloat()*10f;
					switch (rand.nextInt(3)) {
					case 0 : innen = "images/floor.jpg"; break;
					case 1 : innen = "images/Hintergrund6.jpg"; break;
					case 2 : innen = "images/Hintergrund1.jpg"; break;
					}
					switch (rand.nextInt(3)) {
					case 0 : aussen = "images/bricks.jpg"; break;
					case 1 : aussen = "images/Wand.jpg"; break;
					case 2 : aussen = "images/Hintergrund4.jpg"; break;
					}
					// Two of the three variants pass a second side; if both sides match, side1
					// becomes 8 when it was 2 and 2 otherwise, e.g. 8 and 8 turn into 2 and 8.
					switch (rand.nextInt(3)) {
					case 0 : float abstand2 = 20f+rand.nextFloat()*10f;
						int side2 = sides[rand.nextInt(4)];
						if (side1==side2) {
							if (side1==2) side1=8;
							else side1=2;
						}
						room(gl,x,z,width1,height1,depth1,dicke,side1,abstand1,50f,side2,abstand2,50f,innen,aussen);
						// The roof exceeds the room by both wall thicknesses plus 20, or plus 10
						// in the single-side variant.
						roof(gl,x,height1,z,width1+2*dicke+20,60f,depth1+2*dicke+20,10.0f);
					break;
					case 1 : abstand2 = 20f+rand.nextFloat()*10f;
						side2 = sides[rand.nextInt(4)];
						if (side1==side2) {
							if (side1==2) side1=8;
							else side1=2;
						}
						room(gl,x,z,width1,height1,depth1,dicke,side1,abstand1,50f,side2,abstand2,40f,30f,innen,aussen);
						roof(gl,x,height1,z,width1+2*dicke+20,60f,depth1+2*dicke+20,10.0f);
					break;
					case 2 : room(gl,x,z,width1,height1,depth1,dicke,side1,abstand1,50f,innen,aussen);
						roof(gl,x,height1,z,width1+2*dicke+10,60f,depth1+2*dicke+10,1.0f);
					break;
					}
				}
			}
		}
		
		room(gl,0f,0f,width,height/3,depth,4.0f,"images/bricks.jpg","images/bricks.jpg");

		makeWedel(gl);
		makeStamm(gl);
		for(int x=-1;x<=1;x++) {
			for(int y=-1;y<=1;y++) {
				// (int)width/3 is integer division, 200/3 = 66, so palms sit on a 3 by 3 grid of
				// offsets -66, 0 and 66 plus up to 10 random units.
				palme(gl,x*(int)width/3+rand.nextFloat()*10f,y*(int)depth/3+rand.nextFloat()*10f,rand);
			}
		}
		
		soundMidi sm =new soundMidi("images/sounds/Chopin.mid");
		Start.soundmidi = sm;
		sm.start();
		sm.setRepeat(true);
		levelIsInitialized = true;
		// A fresh list id is returned to the caller after the container's lists are reset.
		int endList =gl.glGenLists(1);
		nodes.resetList(); //reset all Lists
		return endList;
	}
}
