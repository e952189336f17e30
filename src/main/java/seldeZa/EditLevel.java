/*
 * Builds and runs the world-editor level on a JOGL context. initLevel must run first. It resets
 * the shared node container and the player, compiles the lighting display list and loads the
 * textures. It then places the background box, light markers, player mesh, axis poles, a house and
 * a bridge, and starts looping MIDI music. displayLevel is then called each frame: it advances
 * paths and actions, feeds the angle and frame time into the static attachedValue fields, handles
 * the TAB vehicle toggle and draws the nodes. setKubus adds cubes to the container's edit list,
 * and the change methods edit those cubes by their index.
 */
package seldeZa;

import net.java.games.jogl.GL;

public class EditLevel extends EditWrapper {
	GL gl;
	/**
	 * Set to true only at the end of initLevel, after the scene and music are in place.
	 */
	static boolean levelIsInitialized = false; // set true if koord are
												// set up
	static int lightingModelList;
	static attachedValue rotate = new attachedValue(0); // angle of player
	static attachedValue3 moveTrain = new attachedValue3(-1500, 0,0);
	static Path Weg0,Weg1,Weg2,Weg3,Weg4,Weg5,Weg6;
	int displayCounter = 0;
	long lastTime = 0L;
	long startTime;
	float one = -1000.0f;
	float two = 1000.0f;
	float three = 1000.0f;
	float[] light_position3 = {one, two, three};
	/**
	 * Its x value is recomputed each frame from the folded angle, so for non-negative angles it
	 * stays between 10 and 70.
	 */
	static attachedValue3 pendel = new attachedValue3(0, 0, 0);
	/**
	 * Shared with the player's BonesMesh as its move value, so the dt stored here each frame
	 * reaches the mesh.
	 */
	static attachedValue timerPlayerMovement = new attachedValue(0);
	boolean[] lights = new boolean[8];
	int lightsNLast = -1;
	boolean fogIsOn = false;
	static float[] DimmingLight = {1.0f, 1.0f, 1.0f, 1.0f};
	static long dimCount = 0L;
	public static Player player;

	public static void displayLevel(float dt, float angle) {
		executePaths(dt);
		executeActions(dt);
		rotate.set(angle);
		float a = timerPlayerMovement.get() + 0.04f;
		if (a > 1)
			a -= 1;
		timerPlayerMovement.set(dt);
		// Folds a non-negative angle into 0..180. For example, 270 gives 270 % 360 = 270, then 360
		// - 270 = 90, so pendel x becomes 90/3 + 10 = 40.
		angle = angle % 360.0f;
		if (angle > 180)
			angle = 360 - angle;

		pendel.set(angle / 3 + 10, 0, 0);
		// The bound is reset to 20 on every frame, the same value initLevel gives.
		player.setBound(20.0f);
		player.executionNumber++;
		// TAB flips between attaching the player to a vehicle and releasing it. The Start flag is
		// cleared so that one key press toggles only once. isTabbed becomes true only when
		// setVehicleObjectList returns true.
		if (Start.TABtabbed) {
			if (isTabbed) {
				nodes.looseVehicleObjectList(player);
				isTabbed = false;
			} else
				isTabbed = nodes.setVehicleObjectList(player);
			Start.TABtabbed = false;
		}
		// Collision and moving-object checks run before drawing. The normal scene and then the
		// edit overlay are drawn with the lighting list.
		nodes.checkBAP(player);
		nodes.checkMovingObjectList(player);
		nodes.draw(lightingModelList);
		nodes.drawEdit(lightingModelList,player);
	}
	/**
	 * Records whether the player is attached to a vehicle. It persists across frames and is not
	 * reset by initLevel.
	 */
	private static boolean isTabbed = false;

	/**
	 * Returns a new display-list id from glGenLists; nothing is compiled into that list here.
	 * Every step issues GL calls on the drawable's context.
	 */
	static public int initLevel(Start.QuaderRenderer start) {
		GL gl = start.drawable.getGL();
		JoglPrimitives.gl = gl;
		// The container is created on the first call and only cleared on later calls.
		if (nodes == null)
			nodes = new JoglNodeContainer(gl);
		else
			nodes.clearAll();

		// A new player replaces the old one on each call and is also handed to Start below.
		player = new Player(700f, 0.0f, -200f, 90.0f);
		
		start.view_rotx = 0.0f;
		start.view_roty = 0.0f;
		start.view_rotz = 0.0f;
		start.coor_x = 0.0f;
		start.coor_y = -100.0f;
		start.coor_z = -600.0f;
		
		start.player = player;
		start.player.setBound(20.0f);
		// Overrides the location given to the constructor and turns the player a further 180
		// degrees.
		start.player.loc.set(900, 0, 500);
		start.player.rot.addDegree(180);
		
		// reset player-coordinates and height
		player.minXWorld = player.minZWorld =-5000; player.maxXWorld = player.maxZWorld =5000; player.maxYWorld =4000;
		// The world spans -5000 to 5000 in x and z. The same bounds later size the background box
		// and the axis poles.
		nodes.bbb(player.minXWorld, player.minZWorld,
                          player.maxXWorld, player.maxZWorld,50,50);
		
		// remove old objects
		nodes.clearAll();
		// Also drops any actions and paths left over from an earlier level.
		actions=null;
		paths=null;
		
		System.out.println("Start Level: World Editor");
		// Deletes display lists 0 through 9999, so ids from a previous level are freed before new
		// ones are generated.
		gl.glDeleteLists(0, 10000);
		lightingModelList = gl.glGenLists(1);

		// Compiles the light setup into a list and runs it at once. displayLevel later passes this
		// list to the drawing calls.
		gl.glNewList(lightingModelList, GL.GL_COMPILE_AND_EXECUTE);
		/* Set the light model to use an ambient of 0.4 */
		setLightModel(0.4f, false, false);
		gl.glEnable(GL.GL_NORMALIZE);
		
		setLightMaterial(1, 0.00f, 0.00f, 0.00f, 0.50f, 0.5f, 0.5f,
				0.5f, 0.5f, 0.5f);
		setPoint(1, 0, 100, 0.00f, 1f, 0.000f, 0.0000001f);
		
		setLightMaterial(2, 0.00f, 0.00f, 0.00f, 0.40f, 0.4f, 0.4f, 0.0f, 0.0f, 0.0f);
		setParallel(2, -100, 100, 300);

		setLightMaterial(3, 0.40f, 0.40f, 0.40f, 0.50f, 0.5f, 0.5f,
				0.50f, 0.6f, 0.5f);
		setSpot(3, 60.0f, 340.0f, -30.0f, -100.0f, -100.0f,
				-100.0f, 60f, 2f, 1f, 0.002f, 0.0f);

		setLightMaterial(0, 0.0f, 0.0f, 0.00f, 1.00f, 1.0f,
				1.0f, 1.0f, 1.0f, 1.0f);
		setSpot(0, -100f, 100.0f, -200.f, 100f, -100f, 400f,
				30.0f, 0.0f, 1.0f, 0.003f, 0.0f);

		gl.glEndList();
		// Only lights 0 to 2 are switched on here, although light 3 is also configured in the list
		// above.
		gl.glEnable(GL.GL_LIGHTING);
		gl.glEnable(GL.GL_LIGHT0);
		gl.glEnable(GL.GL_LIGHT1);
		gl.glEnable(GL.GL_LIGHT2);
		
		// LEQUAL lets fragments at equal depth pass, so geometry drawn again at the same depth
		// still shows.
		gl.glDepthFunc(GL.GL_LEQUAL);
		gl.glEnable(GL.GL_DEPTH_TEST);
		gl.glFrontFace(GL.GL_CCW); // counter clock-wise polygons are out

		// model shading
		gl.glShadeModel(GL.GL_SMOOTH); // try setting this to GL_FLAT and see
		// what happens.

		if (textureloader == null)
			textureloader = new TextureLoader(gl);
		texture = new Texture[15];
		try {
			int i=0;
			/* 0 */texture[i++] = textureloader.getTexture("images/ocean4.jpg");
			/* 1 */texture[i++] = textureloader.getTexture("images/Hintergrund1.jpg");
			/* 2 */texture[i++] = textureloader.getTexture("images/Hintergrund2.jpg");
			/* 3 */texture[i++] = textureloader.getTexture("images/Hintergrund3.jpg");
			/* 4 */texture[i++] = textureloader.getTexture("images/Hintergrund4.jpg");
			/* 5 */texture[i++] = textureloader.getTexture("images/Hintergrund5.jpg");
			/* 6 */texture[i++] = textureloader.getTexture("images/Hintergrund6.jpg");
			/* 7 */texture[i++] = textureloader.getTexture("images/Hintergrund7.jpg");
			/* 8 */texture[i++] = textureloader.getTexture("images/Hintergrund8.jpg");
			/* 9 */texture[i++] = textureloader.getTexture("images/Hintergrund9.jpg");
			/*10 */texture[i++] = textureloader.getTexture("images/model3.jpg");
			/*11 */texture[i++] = textureloader.getTexture("images/model2.jpg");
			/*12 */texture[i++] = textureloader.getTexture("images/Hintergrund1.jpg");
			/*13 */texture[i++] = textureloader.getTexture("images/bricks.jpg");
			/*14 */texture[i++] = textureloader.getTexture("images/floor.jpg");

		} catch (Exception ee) {
			// An exception from any texture load ends the whole program with status 1.
			System.out.println("\nimage not found!");
			System.exit(1);
		}
		
		
		// Background box drawn facing inward, sized to the world bounds and raised by half its
		// height. Back faces are drawn as lines.
		int list = starterTexture(0);
		
		material(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, white);
		gl.glPolygonMode(GL.GL_BACK, GL.GL_LINE); 
		translate(0, (player.maxYWorld - player.minYWorld) / 2, 0.0f);
		JoglPrimitives.quaderInnen(player.maxXWorld - player.minXWorld, player.maxYWorld
				- player.minYWorld,player.maxZWorld - player.minZWorld,
				"images/Hintergrund3.jpg",50f,50f);
		finisherTexture();
		nodes.addNode(gl, list);
		
		int train=starter();
		{ // white spot
			material(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, white);
			quader(5, 5, 5);
			finisher();
			float innn[] = new float[4];
			// Each marker cube is placed at the position read back from its light, 2.5 units
			// lower, which is half the 5-unit cube. glGetLightfv returns the stored eye-coordinate
			// position.
			gl.glGetLightfv(GL.GL_LIGHT0, GL.GL_POSITION, innn);

			nodes.addNode(gl, train, innn[0], innn[1] - 2.5f, innn[2]);
		}
		
		train=starter();
		{ // red spot
			material(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, red);
			quader(5.0, 5.0, 5.0);
			finisher();
		}
		// This array is reused for the remaining lights, and each read overwrites it before its
		// addNode.
		float innn[] = new float[4];
		gl.glGetLightfv(GL.GL_LIGHT1, GL.GL_POSITION, innn);
		nodes.addNode(gl, train, innn[0], innn[1] - 2.5f, innn[2]);

		train=starter();
		{ // green spot
			material(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, green);
			quader(5, 5, 5);
			finisher();
		}
		gl.glGetLightfv(GL.GL_LIGHT2, GL.GL_POSITION, innn);
		nodes.addNode(gl, train, innn[0], innn[1] - 2.5f, innn[2]);

		train=starter();
		{ // blue spot
			material(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, blue);
			quader(5, 5, 5);
			finisher();
		}
		
		gl.glGetLightfv(GL.GL_LIGHT3, GL.GL_POSITION, innn);
		nodes.addNode(gl, train, innn[0], innn[1] - 2.5f, innn[2]);


		// try player
		float[] v = { 1, 1, 1, 1 };
		gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, v);

		gl.glColor4f(1, 1, 1, 1);
		Start.bonesMeshOfPlayer = new BonesMesh(gl,null);
		Start.bonesMeshOfPlayer.move = timerPlayerMovement;
		nodes.addNode(
				gl,
				Start.bonesMeshOfPlayer,
				0.0f, 0.0f, 0.0f, //Position
				90.0f, //Angle-rotDegree 
				0.0f,1.0f,0.0f); //Rotation-Axis
		// nodes.last() refers to the mesh node just added, so these three calls must directly
		// follow that addNode.
		nodes.last().setPlayer(player,new ObjectCoordinates());
		nodes.last().setTexture("images/model7.jpg");
		nodes.last().setColor(GL.GL_FRONT_AND_BACK,GL.GL_DIFFUSE, white);
		

		{ // xyz - poles

			// Axis poles through the origin. The vertical pole is as tall as the world, and the x
			// and z poles span the full world width, lifted by 0.5, which is half their 1-unit
			// thickness.
			int stange = starterTexture(3);
			material(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, yellow);
			quader(1, player.maxYWorld - player.minYWorld, 1);
			finisherTexture();
			nodes.addNode(gl, stange, 0, (player.maxYWorld - player.minYWorld) / 2, 0);
			
			stange = starterTexture(3);
			material(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, black);
			quader(player.maxXWorld - player.minXWorld, 1, 1);
			finisherTexture();
			nodes.addNode(gl, stange, 0, 0.5f, 0);
			
			stange = starterTexture(3);
			material(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, cyan);
			quader(1,1, player.maxZWorld - player.minZWorld);
			finisherTexture();
			nodes.addNode(gl, stange, 0, 0.5f, 0);
		}
		
		// house1
		{
			// Four 200 by 100 by 15 walls, each with windows and separate outside and inside
			// textures, assembled by make at (-300, 0, 300).
			House hh = new House();
			hh.front = new Wall(200, 100, 15);
			hh.front.outside=new texDimension(EditWrapper.getTexture("images/ocean4.jpg"),0,100,0,100);
			hh.front.addWindow(40, 70, 80, 90);
			hh.front.addWindow(-50, 1, 0, 80);
			hh.front.addWindow(10, 19, 20, 90);
			hh.front.inside=new texDimension(EditWrapper.getTexture("images/Hintergrund4.jpg"),0,100,0,100);
			
			hh.back = new Wall(200, 100, 15);
			hh.back.addWindow(40, 70, 80, 90);
			hh.back.addWindow(10, 19, 20, 90);
			hh.back.addWindow(-50, 19, 0, 95);
			hh.back.outside=new texDimension(EditWrapper.getTexture("images/ocean4.jpg"),0,100,0,100);
			hh.back.inside=new texDimension(EditWrapper.getTexture("images/Hintergrund5.jpg"),0,100,0,100);

			hh.left = new Wall(200, 100, 15);
			hh.left.addWindow(10, 19, 20, 90);
			hh.left.addWindow(-50, 19, 0, 95);
			hh.left.outside=new texDimension(EditWrapper.getTexture("images/ocean4.jpg"),0,100,0,100);
			hh.left.inside=new texDimension(EditWrapper.getTexture("images/Hintergrund5.jpg"),0,100,0,100);
			
			hh.right = new Wall(200, 100, 15);
			hh.right = new Wall(200, 100, 15);
			hh.right.addWindow(40, 70, 80, 90);
			hh.right.addWindow(10, 19, 20, 90);
			hh.right.addWindow(-50, 19, 0, 93);
			hh.right.outside=new texDimension(EditWrapper.getTexture("images/ocean4.jpg"),0,100,0,100);
			hh.right.inside=new texDimension(EditWrapper.getTexture("images/Hintergrund5.jpg"),0,100,0,100);
			hh.make(-300,0,300);
		}
		
		{//bridge
			// The table is passed unchanged to house, which builds the bridge at offset (300, 0,
			// 0).
			float bridge[][]={
				{5,1,0.2f, //length,width,heigth
				50f,0.1f,50f,    20f,-100f,0,-50,100,-50,    0,0,1,-50,70,0,    100,0,0,50,100,50,    0,100,19,50,90,100,100,100,     0,200,100},
				{2,-50,1,0,70,3,50,19,100,90},
				{5,1,0.2f, //length,width,heigth
				100f,0.1f,100f,    20f,120,0,50,100,50,    0,0,20,50,60,0,    100,0,0,-50,100,-50,    0,-70,30,-50,90,-70,100,-70,      0,-180,100},
				{2,50,20,0,60,3,-50,30,-70,90},
				{5,1,0.2f, //length,width,heigth
				100f,0.1f,-100f,    20f,200,0,50,100,50,    0,0,20,50,60,0,    100,0,0,-50,100,-50,    0,-70,30,-50,90,-70,100,-70,      0,-100,100},
				{2,50,20,0,60,3,-50,30,-70,90},
				{5,1,0.2f, //length,width,heigth
				100f,0.1f,-100f,    20f,-180,0,-50,100,-50,    0,0,20,-50,60,0,    100,0,0,50,100,50,    0,70,30,50,90,70,100,70,      0,120,100},
				{2,-50,20,0,60,3,50,30,70,90},
			};
			house(bridge, 300, 0, 0);
		}
		
		// test midi
	    soundMidi sm = new soundMidi("images/sounds/FOLLIACK.MID");
	    // The player is stored in Start.soundmidi and set to repeat before it starts.
	    Start.soundmidi=sm;
	    sm.setRepeat(true);
	    sm.start();

	    // ready
	    levelIsInitialized = true;

	    int endList = gl.glGenLists(1);
		nodes.resetList();
		return endList;
	}

	
	/**
	 * Holds nodes.editNode true while setKubusChange builds the cube, then sets it false before
	 * returning the new edit object.
	 */
	public static JoglNodeContainer.EditObject setKubus(float x,float y,float z,
			float wi,float bi, float breite,float hoehe, float tiefe,float color[][]){
		nodes.editNode=true;
		JoglNodeContainer.EditObject n =setKubusChange(nodes,x,y,z,wi,bi, breite,hoehe, tiefe,color);
		nodes.editNode=false;
		return n;
	}
	/**
	 * Returns n for any index inside the edit list, even when the entry is not a JoglListCube and
	 * nothing changes. Indexes out of range give -1.
	 */
	public static int changeXYZxxxx(int n,float x,float y,float z,float breite,float hoehe,float tiefe,float w,float b){
		if (n>=0 && n<nodes.editList.size()){
			JoglNodeContainer.EditObject e = ((JoglNodeContainer.EditObject)nodes.editList.get(n)); 
			JoglObject ob = e.object.getObject();
			if (ob instanceof JoglListCube){
				JoglListCube cube=(JoglListCube)ob;
				cube.x=x;
				cube.y=y;
				cube.z=z;
				cube.breite=breite;
				cube.hoehe=hoehe;
				cube.tiefe=tiefe;
				cube.w=w;
				cube.b=b;
				// The collision box uses the width projected by angle b: with b at 0, breite 100
				// and x 0, the x range is -50 to 50. The two heights differ by breite * SIN(b) and
				// are centred on y + hoehe/2 for the top and y - hoehe/2 for the bottom.
				e.collision.reset(x-breite*COS(b)/2,z-tiefe/2,x+breite*COS(b)/2,z+tiefe/2,w);
				e.collision.setHeight(breite*SIN(b)/2+y+hoehe/2,-breite*SIN(b)/2+y+hoehe/2);
				e.collision.setDepth( breite*SIN(b)/2+y-hoehe/2,-breite*SIN(b)/2+y-hoehe/2);
			}
			return n;
		}
		return -1;
	}
	/**
	 * Same index rule as changeXYZxxxx. side selects a row of cube.color, which needs at least 13
	 * entries, and only those array entries are written.
	 */
	public static int changeTexturexxx(int n,int side,float s1x,float s1y,float s2x,float s2y,float s3x,float s3y,float s4x,float s4y){
		if (n>=0 && n<nodes.editList.size()){
			JoglNodeContainer.EditObject e = ((JoglNodeContainer.EditObject)nodes.editList.get(n)); 
			JoglObject ob = e.object.getObject();
			if (ob instanceof JoglListCube){
				JoglListCube cube=(JoglListCube)ob;
				// texture coordinates of the four corners
				cube.color[side][5]=s1x;
				cube.color[side][6]=s1y;
				cube.color[side][7]=s2x;
				cube.color[side][8]=s2y;
				cube.color[side][9]=s3x;
				cube.color[side][10]=s3y;
				cube.color[side][11]=s4x;
				cube.color[side][12]=s4y;
			}
			return n;
		}
		return -1;
	}

}
