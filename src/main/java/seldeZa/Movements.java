/*
 * Builds one playable level and then drives it frame by frame. initLevel compiles a lighting
 * display list and the geometry lists. It places them as nodes in the shared container, each with
 * collision shapes, heights, depths and event actions. It also binds some nodes to the shared
 * values rotate and anim, and starts looping background music. displayLevel advances paths,
 * actions and timers, writes the rotor angle and time into those shared values, runs the player
 * collision checks and triggers, and then draws the opaque nodes, the fountain and the transparent
 * nodes with the lighting list. The static fields carry state between the two methods, so
 * initLevel must finish before the first displayLevel call.
 */
package seldeZa;

import java.util.Random;

import net.java.games.jogl.GL;

/**
 * Every method here is static and works through inherited static members (nodes, texture,
 * textureloader, actions, paths) plus the static fields below; none of the methods shown reads the
 * instance fields.
 */
public class Movements extends JoglWrapper
{
		
	GL gl;
	
	/**
	 * Set to true only as the final step of initLevel, after all nodes, textures and the music are
	 * in place; nothing shown resets it.
	 */
	static boolean levelIsInitialized = false;
	
	/**
	 * Id of the list compiled in initLevel that holds the light model, material and light setup;
	 * every draw call in displayLevel receives it, so it must exist before the first frame.
	 */
	static int lightingModelList;
	
	/**
	 * One angle shared by the sun node and all planet pivots; displayLevel writes the rotor angle
	 * into it each frame and each node pairs it with its own factor.
	 */
	static attachedValue rotate=new attachedValue(0);

	int displayCounter=0;
	/**
	 * Starts at x -1500, which is the minXWorld edge that initLevel gives the player.
	 */
	static attachedValue3 moveTrain=new attachedValue3(-1500,0,0);
	static Path Weg0,Weg1,Weg2,Weg3,Weg4,Weg5,Weg6;
	
	long lastTime=0;
	long startTime;
	float one=-1000;
	float two=1000;
	float three=1000;
	
	/**
	 * Built once from one, two and three when an instance is created, so assigning new values to
	 * those floats later does not change this array; initLevel declares a local array of the same
	 * name that hides it there.
	 */
	float[] light_position3={one,two,three};
	
	/**
	 * Rewritten every frame in displayLevel; only x changes, and for rotor angles from 0 to 360 it
	 * stays between 10 and 70.
	 */
	static attachedValue3 pendel=new attachedValue3(0,0,0);
	
	/**
	 * Holds the last timeLast; the player's BonesMesh reads the same object through bm.move, set
	 * in initLevel.
	 */
	static attachedValue anim=new attachedValue(0);
	
	boolean lights[]=new boolean[8];
	int lightsNLast=-1;

	boolean fogIsOn=false;
	static float[] DimmingLight={1,1,1,1};
	static long dimCount=0;
	
	/**
	 * Replaced by a new Player on each initLevel; the same object is then handed to the renderer,
	 * the swimming, hanging and clinging actions, the ladders and the pool's first floating
	 * animations.
	 */
	public static Player player;
	
	private static boolean isTabbed=false;
	
	/**
	 * Created in initLevel, drawn in displayLevel between the opaque and transparent passes, and
	 * also the event target of the two cubus platforms inside the towers.
	 */
	static Fountain fontain;
	
	/**
	 * Built in initLevel; each one's doorAngle is shared by the drawn door node and its collision
	 * object, so moving the angle turns both together.
	 */
	static OpenCloseDoor door1, door2;

	/**
	 * Per-frame step: timed updates first, then the shared animation values, then collision
	 * against the player, then drawing. Nodes read rotate, anim and pendel while they draw, so
	 * those values are set before nodes.draw runs.
	 */
	public static void displayLevel(float timeLast, float rotorAngle) 
	{
		executePaths(timeLast);
		executeActions(timeLast);
		executeTimers(timeLast);
		// Every node bound to rotate in initLevel (the sun and the planet pivots) picks up this
		// angle in the same frame.
		rotate.set(rotorAngle);
		float animPhase=anim.get()+1/25f;
		if (animPhase>1)
			animPhase-=1;
		// anim stores the raw timeLast, and the player's BonesMesh uses it as its move value.
		anim.set(timeLast);
		// Folds the angle into a back-and-forth swing. For example, 200 % 360 = 200, which is over
		// 180, so it becomes 160 and x = 10 + 160/3 ≈ 63.3; 90 gives 10 + 30 = 40. A negative
		// rotorAngle keeps its sign under %, so -90 gives 10 - 30 = -20.
		float pendelAngle=rotorAngle%360;
		if (pendelAngle>180) pendelAngle=360-pendelAngle;
		pendel.set(10+pendelAngle/3,0,0);	
		
		//player hit detection
		player.setBound(20);
		// The counter goes up before both checks run, so both see the same value for this frame.
		player.executionNumber++;
		nodes.checkBAP(player);
		nodes.checkMovingObjectList(player);
		// Runs after both collision passes, so it works on the contact state from this frame.
		executeActionTriggers();

		// Opaque nodes first, then the fountain, then the transparent nodes, so blended surfaces
		// such as the water and the glass pane are drawn over geometry already in the depth
		// buffer.
		nodes.draw(lightingModelList);
		fontain.drawAll(lightingModelList,timeLast);
		nodes.drawTransparent(lightingModelList);
	}
	
	/**
	 * Initializes the current level.
	 * @param start the renderer whose view and player are set up
	 * @return a newly generated display list id
	 */
	public static int initLevel(Start.QuaderRenderer start) 
	{
		// The static JoglPrimitives.gl is set before any primitive call below, because quaderInnen
		// and the other helpers draw through it.
		GL gl = start.drawable.getGL(); 
		JoglPrimitives.gl=gl;

    	// Starting camera tilt of 15 and offset (0,-100,-300) for the renderer.
    	start.view_rotx=15;start.view_roty=0f;start.view_rotz=00;
    	start.coor_x=0;start.coor_y=-100;start.coor_z=-300;
    	// A later call reuses the existing container and clears it, so nodes from an earlier level
    	// do not stay in the scene.
    	if (Movements.nodes==null)
    		Movements.nodes=new JoglNodeContainer(gl);
    	else
        	Movements.nodes.clearAll();
    	// Created at (700,0,-200) facing 90; a few lines below it is moved to (600,200,-1200) and
    	// turned a further 180 degrees.
    	Movements.player  = new Player(700,0,-200,90);
    	
    	// World bounds of ±1500 on x and z; the building box below takes its 3000 × 3000 floor
    	// size from these same four values.
    	Movements.player.minZWorld=-1500;
    	Movements.player.minXWorld=-1500;
    	Movements.player.maxZWorld=1500;
    	Movements.player.maxXWorld=1500;
    	
    	start.player=Movements.player;
    	
    	start.player.setBound(20);
    	start.player.loc.set(600,200,-1200);
    	start.player.rot.addDegree(180);
    	
    	// Hands the world rectangle and the two 50 values to the container before any node is
    	// added.
    	Movements.nodes.bbb(Movements.player.minXWorld,Movements.player.minZWorld,Movements.player.maxXWorld,Movements.player.maxZWorld,50,50);
    	// BSPTree, movingObjectList, actions and paths are cleared so that no collision tree,
    	// moving objects or timed behaviour carries over from an earlier run.
    	Movements.nodes.BSPTree=null;
        Movements.nodes.movingObjectList=null;
    	actions=null;
    	paths=null;
		
		System.out.println("Start Level: Swimming, Doors and Climbing");
    	
		//light
        gl.glDeleteLists(0, 10000);
		// Colour and position arrays for the lights; several of them are declared but not passed
		// to any GL call below.
		float[] specular111={0.1f,0.1f,0.1f,1.0f};
		float[] specular={1.0f,1.0f,1.0f,1.0f};			// White Specular Light
		float[] specular2={1.0f,0,1.0f,1};
		float[] specular3={0,1,0,1};
		 float[] ambientLight= { 0.4f, 0.4f, 0.4f, 1.0f };
		 float[] diffuseLight= {0.3f, 0.3f, 0.3f, 1.0f };
		  
		 float[] mat_specular={1,1,1,1};	// specular Reflektion materials 
		 float mat_shininess[]={1};		// glow factor
		 float[] light_position0={0,400,0,1};				// Light Position 
		 float[] light_position1={0,200,-100,1};				// Light Position 
		 float[] light_position2={-100,100,300,1};				// Light Position 
		 float[] light_position3={60,340,-30,1};				// Light Position 
		 // get a list
        lightingModelList=gl.glGenLists(1);
		// new
		gl.glNewList(lightingModelList,GL.GL_COMPILE);
		//begin of list
		float[] ambModel={0.2f,0.2f,0.2f,1.0f};
		// From the glNewList call above to glEndList, every call is recorded into
		// lightingModelList with GL_COMPILE, so it takes effect each time displayLevel passes the
		// list on, not at this moment.
		gl.glLightModelfv(GL.GL_LIGHT_MODEL_AMBIENT, ambModel);
		
		gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_SPECULAR, mat_specular);		// Specular Material params ( MIN )
		gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_SHININESS,mat_shininess);		// Specular Material params ( MIN )

		gl.glLightfv(GL.GL_LIGHT0, GL.GL_DIFFUSE, diffuseLight);
		gl.glLightfv(GL.GL_LIGHT0, GL.GL_SPECULAR, specular);
        gl.glLightfv (GL.GL_LIGHT0, GL.GL_AMBIENT,ambientLight);
        gl.glLightfv(GL.GL_LIGHT0, GL.GL_POSITION,light_position0);//last number: 1: positional light
		// Light 0 gets its colours, then a spot setup at (60,340,-30), the same point as the local
		// light_position3, aimed along (-100,-100,-100).
		setLightMaterial(0,0.4f,0.7f,0.4f,0.2f,0.5f,0.2f,0.5f,0.6f,0.5f);
		setSpot(0,60,340,-30 , -100,-100,-100 , 60,2,1,0.002f,0);
        
		setLightMaterial(1, 0, 0, 0,0.4f,0.4f,0.4f,0.4f,0.4f,0.4f);
		setPoint(1, 0, 500, 0, 1, 0, 0.0000001f);
		gl.glEnable(GL.GL_LIGHT1);
		
		setLightMaterial(2, 0.4f, 0.4f, 0.4f,0.9f,0.9f,0.9f,0.4f,0.4f,0.4f);
		setPoint(2, 0, 400, 1000, 1, 0, 0.000001f);
		
		setLightMaterial(3, 0.4f, 0.4f, 0.4f,0.9f,0.9f,0.9f,0.4f,0.4f,0.4f);
		setPoint(3, 0, 400, -1000, 1, 0, 0.00000f);

        // Lighting is switched on inside the list, so it is on whenever the list is called.
        gl.glEnable(GL.GL_LIGHTING);

        //end of list
		gl.glEndList();
		
		//depth
		gl.glDepthFunc(GL.GL_LESS);
	    // Depth testing and back-face culling are set once, outside the list, and stay on for
	    // every frame.
	    gl.glEnable(GL.GL_DEPTH_TEST);                  // Enable Depth Testing
	    gl.glEnable(GL.GL_CULL_FACE);

    	// The loader is created only once and reused when the level is built again.
    	if (textureloader==null)
    		textureloader=new TextureLoader(gl);
		// Seventeen slots match indices 0 to 16 in the trailing comments; later calls such as
		// texture[5], texture[6], texture[7] and texture[0] read these slots by index.
		Movements.texture=new Texture[17];
        try
        {
        	int i=0;
            Movements.texture[i++]=textureloader.getTexture("images/InnenBuilding.jpg"); //0     
            Movements.texture[i++]=textureloader.getTexture("images/Hintergrund1.jpg"); //1
            Movements.texture[i++]=textureloader.getTexture("images/Hintergrund2.jpg"); //2
            Movements.texture[i++]=textureloader.getTexture("images/Hintergrund3.jpg"); //3
            Movements.texture[i++]=textureloader.getTexture("images/Hintergrund4.jpg"); //4
            
            Movements.texture[i++]=textureloader.getTexture("images/Hintergrund5.jpg"); //5
            Movements.texture[i++]=textureloader.getTexture("images/Hintergrund6.jpg"); //6
            Movements.texture[i++]=textureloader.getTexture("images/Hintergrund7.jpg"); //7
            Movements.texture[i++]=textureloader.getTexture("images/Hintergrund8.jpg"); //8
            Movements.texture[i++]=textureloader.getTexture("images/Hintergrund9.jpg"); //9
            Movements.texture[i++]=textureloader.getTexture("images/model1.jpg");       //10
            Movements.texture[i++]=textureloader.getTexture("images/model2.jpg");       //11
            Movements.texture[i++]=textureloader.getTexture("images/bricks.jpg");       //12
            Movements.texture[i++]=textureloader.getTexture("images/floor.jpg");       //13
            Movements.texture[i++]=textureloader.getTexture("images/tajmahal.jpg");       //14
            Movements.texture[i++]=textureloader.getTexture("images/water.jpg");       //15
            Movements.texture[i++]=textureloader.getTexture("images/wolken.jpg");       //16
        } 
        catch (Exception e)
        {
	      // Any failure while loading one of these images ends the whole program with status 1, so
	      // a missing file never gets as far as building the level.
	      System.out.println("\nimage not found!");
	      System.exit(1);
        }
        
		// Many nodes are scaled when added, for example the unit block stretched to 30 × 20 × 30,
		// and scaling stretches normals too; GL_NORMALIZE rescales them so the lighting stays
		// correct.
		gl.glEnable(GL.GL_NORMALIZE);
		
		// markers at the light positions
        int sphere = starter();
		material(orange);
        quader(5,5,5);
        finisher();
        // Small coloured cubes marking the light positions, each placed 5 units below its light
        // point.
        nodes.addNode(gl,sphere, light_position0[0],light_position0[1]-5,light_position0[2]);

		sphere = starter();
		material(red);
		quader(5.0,5.0,5.0);
		finisher();
		nodes.addNode(gl,sphere, light_position1[0],light_position1[1]-5,light_position1[2]);
		
		sphere = starter();
		material(green);
		quader(5,5,5);
		finisher();
		nodes.addNode(gl,sphere, light_position2[0],light_position2[1]-5,light_position2[2]);

		//building (skybox in 0)
        int list=starterTexture(0);
		material(white);
		
		// Passed to the brick box as its vertical texture repeat.
		final float wallTexVerticalOverlap=6;
		// Lifts the 600-high box by half its height, so its floor lies at y 0 if quaderInnen
		// centres the box.
		translate(0,300,0);
		texture("images/bricks.jpg");
        // Three inside-out boxes of the same size are drawn with bricks, clouds and floor, each
        // with its own repeat counts (30/6/30, 2/2/1, 20/20/32).
        JoglPrimitives.quaderInnen(Movements.player.maxXWorld-Movements.player.minXWorld,600,Movements.player.maxZWorld-Movements.player.minZWorld, 30,wallTexVerticalOverlap,30);

        texture("images/wolken.jpg");
        JoglPrimitives.quaderInnen(Movements.player.maxXWorld-Movements.player.minXWorld,600,Movements.player.maxZWorld-Movements.player.minZWorld, 2,2,1);
		
		texture("images/floor.jpg");
        JoglPrimitives.quaderInnen(Movements.player.maxXWorld-Movements.player.minXWorld,600,Movements.player.maxZWorld-Movements.player.minZWorld, 20,20,32);
        
		finisherTexture();

		nodes.addNode(gl,list);
		
		JoglNode node=null;

		int gate = starterTexture(1);
		// Translations add up inside the list. The pillars sit at x -80 and -80 + 160 = 80, and
		// the beam sits at (-80 + 160 - 80, 50 + 70) = (0, 120). A 100-high pillar centred at 50
		// then reaches y 100, where the 40-high beam centred at 120 begins.
		translate(-80,50,0);
		int edge=40;
	    quader(edge,edge*2.5f,edge,63);
		translate(edge*4,0,0);
	    quader(edge,edge*2.5f,edge,63);
		translate(-edge*2,edge*1.75f,0);
		quader(edge*5,edge,edge,63);
		finisherTexture();
		// Placed at (1000,0,-300) and turned 90 degrees about y.
		nodes.addNode(gl,gate,1000,0,-300, 90,0,1,0);
		//kantensperre
		nodes.setCollision_T(0,2*edge, edge,edge);
        nodes.setCollision_T(0,-2*edge, edge,edge);
        // Colour used for this gate's highlight.
        nodes.last().highliteColor=yellow;

		int klasse=0;
        klasse=starterTexture(3);

		// A half-transparent pane, 70 × 70 × 0.5. Blending is switched on only while its quad is
		// recorded, then switched off again so later lists stay opaque. The node for it is added
		// later, in the transparent section.
		float[] scheibe={1,1,1,.5f};
		gl.glMaterialfv(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,scheibe);
		gl.glBlendFunc(GL.GL_SRC_ALPHA,GL.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(GL.GL_BLEND);
		quader(edge*1.75f,edge*1.75f,0.5f);
		gl.glDisable(GL.GL_BLEND);

		finisherTexture();
		
		// One unit cube with all faces (63); each node below stretches it with its own scale
		// values.
		int block=starterTexture(8);
		material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,orange);
        quader(1,1,1,63);
		finisherTexture();

		// The block is scaled to 20 high and centred at y 40, so it spans 30 to 50, which matches
		// height 50 and depth 30. The next block at y 80 with height 20 likewise spans 70 to 90.
		nodes.addNode(gl,block, -1200,40,-300, 30,20,30);
		nodes.quaderXYHD(1,1,50,30);

		nodes.addNode(gl,block, -1210,80,-300, 10,20,30);
		nodes.quaderXYHD(1,1,90,70);

		// Walls of a small house: 120-high blocks centred at y 60, so they cover 0 to 120 and take
		// height 120.
		nodes.addNode(gl,block, -1210,60,-365, 10,120,100);
		nodes.setCollision(1,1);
		nodes.setHeight(120);

		nodes.addNode(gl,block, -1210,60,-235, 10,120,100);
		nodes.setCollision(1,1);
		nodes.setHeight(120);

		nodes.addNode(gl,block, -1245,60,-190, 60,120,10);
		nodes.setCollision(1,1);
		nodes.setHeight(120);
		nodes.addNode(gl,block, -1375,60,-190, 60,120,10);
		nodes.setCollision(1,1);
		nodes.setHeight(120);

		// A 30-high lower piece centred at 15 (0 to 30) and a 20-high lintel centred at 110 (100
		// to 120, so height 120 and depth 100) leave an opening between them.
		nodes.addNode(gl,block, -1310,15,-190, 70,30,10);
		nodes.setCollision(1,1);
		nodes.setHeight(30);
		nodes.addNode(gl,block, -1310,110,-190, 70,20,10);
		nodes.setCollision(1,1);
		nodes.setHeight(120);nodes.setDepth(100);

		nodes.addNode(gl,block, -1245,60,-410, 60,120,10);
		nodes.setCollision(1,1);
		nodes.setHeight(120);
		nodes.addNode(gl,block, -1375,60,-410, 60,120,10);
		nodes.setCollision(1,1);
		nodes.setHeight(120);

		nodes.addNode(gl,block, -1310,15,-410, 70,30,10);
		nodes.setCollision(1,1);
		nodes.setHeight(120);
		nodes.addNode(gl,block, -1310,110,-410, 70,20,10);

		nodes.addNode(gl,block, -1410,60,-300, 10,120,230);
		nodes.setCollision(1,1);
		nodes.setHeight(120);


		// The roof sits at y 160 above the house; its 250 × 270 area is solid from depth 120
		// upward.
		int roof=starterTexture(13);
		material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,red);
		roof(250,80,270,   0,80,63);
		finisherTexture();
		nodes.addNode(gl,roof, -1310,160,-300);
		nodes.setCollision_T(0,0,250,270);
		nodes.setDepth(120);


		// One door list, placed twice below; each copy gets its own OpenCloseDoor and collision.
		int door = gate(edge*2,edge*3,edge*2.75f, 1,1.5f, "images/Hintergrund1.jpg",gray);
		nodes.addNode(gl,door,705,0,-330.2f, 0,0,1,0);
	    nodes.setCollision_T_Round(-edge, 0, edge*2,2, edge*4);
	    nodes.lastCollObject.setHeight(69);
	    // door2 is the only one of the two that calls setSpeed.
	    door2 =new OpenCloseDoor(edge*3,edge*3.75f,edge*6.75f, -edge);
	    door2.setSpeed();
	    // The node and its collision object receive the same doorAngle object. The pivot (705,
	    // -330.2) equals the node's x and z, so the blocking area turns about the same point as
	    // the drawn door.
	    nodes.last().setRotation(door2.doorAngle);
	    nodes.lastCollObject.setRotation(705,-330.2f,door2.doorAngle);
		nodes.addNode(gl,door, 705,0,-170, 0,0,1,0);
	    nodes.setCollision_T_Round(-edge, 0, edge*2,2, edge*4);
	    nodes.lastCollObject.setHeight(69);
	    door1 =new OpenCloseDoor(edge*2.25f,3.75f*edge,edge*2.25f, -edge);
	    nodes.last().setRotation(door1.doorAngle);
	    // Same pairing for door1, with its pivot at its own position (705, -170).
	    nodes.lastCollObject.setRotation(705,-170,door1.doorAngle);

		// The switch plate, 40 × 10 × 20, raised by edge/8 = 5 so it sits on the floor.
		int klasse2=starterTexture(5);
		translate(0,edge/8,0);
		quader(edge,edge/4,edge/2,63);
		finisher();

		// switches opening both doors
		nodes.addNode(gl,klasse2,700,0,-100);
		// This plate and its twin at z -400 share the same setup: brown colour, orange highlight,
		// a 10-high block and an event area.
		nodes.last().setColor(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,brown);
		nodes.last().highliteColor=orange;
		nodes.setCollision_T(0,0, edge,edge/2);
		nodes.lastCollObject.setHeight(edge/4);
		// Registers door1 as the event for this plate, and the next call adds door2, so stepping
		// on either plate acts on both doors.
		nodes.setCollisionEvent(0,0, edge,edge/2,
				0,
				door1);
		nodes.setCollisionEvent(door2);
		nodes.setCollisionEventHeight(edge/4);

		nodes.addNode(gl,klasse2,700,0,-400);
		nodes.last().setColor(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,brown);
		nodes.last().highliteColor=orange;
		nodes.setCollision_T(0,0, edge,edge/2);
		nodes.lastCollObject.setHeight(edge/4);
		nodes.setCollisionEvent(0,0, edge,edge/2,
				0,
				door1);
		nodes.setCollisionEvent(door2);
		nodes.setCollisionEventHeight(edge/4);


		// Six small gates in a row: i takes -525, -444, -363, -282, -201 and -120 (steps of 81).
		int gate3 = gate(edge,edge*1.5f,edge*1.25f, 1,1.5f, "images/Hintergrund1.jpg",gray);
		for(int i = -525; i <= -120; i+= 81)
		{
			nodes.addNode(gl,gate3,550,0,i, 2,2,1, 90,0,1,0);
		}
		// One node with no geometry carries a single collision for the whole row: x 550, centred
		// at z -280, 480 (320 × 1.5) long and 60 (edge × 1.5) high, rather than one per gate.
		nodes.addNode();
	    nodes.setCollision(550, -280, 2, 320*1.5f);
	    nodes.setHeight(edge*1.5f);
		
		// Wall 10 thick (edge/4), 120 high and 200 long, lifted by 60 so it stands on the floor;
		// its collision height is edge × 3 = 120.
		int obj=starterTexture(12);
		material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,orange);
		translate(0,60,0);
		quader(edge/4,120,edge*5,20,20);
		finisherTexture();
		
		nodes.addNode(gl,obj,700,0,-70, 1,1,1);
		nodes.setCollision(edge/4, edge*5);
	    nodes.setHeight(edge*3);

		obj=starterTexture(12);
		material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,orange);
		translate(0,60,0);
		quader(edge/4,120,edge*10,20,20);
		finisherTexture();
		
		nodes.addNode(gl,obj,700,0,-530.2f, 1,1,1);
		nodes.setCollision(edge/4, edge*10);
	    nodes.setHeight(edge*3);

		obj=starterTexture(12);
		material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,orange);
		translate(0,60,0);
		quader(edge*55,120,edge/4,20,20);
		finisherTexture();
		
		// Reuses the last wall list (edge × 55 = 2200 long) for both long walls, at z -730.2 and z
		// 30.
		nodes.addNode(gl,obj,-400,0,-730.2f, 1,1,1);
		nodes.setCollision(edge*55, edge/4);
	    nodes.setHeight(edge*3);
		
		nodes.addNode(gl,obj,-400,0,30, 1,1,1);
		nodes.setCollision(edge*55, edge/4);
	    nodes.setHeight(edge*3);

		// sun and planets
		int sonne=starter();
		material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,yellow);
		JoglPrimitives.nCube(2);
		finisher();
		
		// Sun at (0,300,0), scaled 20 and tilted 25 degrees; its turn follows rotate.
		nodes.addNode(gl,sonne,0,300,0, 20,20,20, 25,0,-1,0);
		nodes.last().setRotation(rotate);

		int merkur=starter();
		material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,orange);
		nCube(2);
		finisher();

		JoglNode planet;
		// An empty pivot node (null object) at the sun's centre turns with rotate × factor and
		// carries the planet stuck to it, so the planet circles at the stick offset along x. Each
		// pivot below repeats this pattern.
		nodes.addNode(node=new JoglNode((JoglObject) null, 0,300,0, 45,0,1,0));
		// The pivot factors are reciprocals: 4.166667 = 1/0.24, 1.6129032 = 1/0.62, 0.5319149 =
		// 1/1.88 and 0.084317036 ≈ 1/11.86. The pivot with factor -1 gives the base rate.
		node.setRotation(rotate,-4.166667f);
		node.stick(planet=new JoglNode(gl,merkur,154.8f, 0,0, 10,10,10, 0,0,1,0));
		planet.setRotation(rotate,-4.166667f);
		
		int venus=starter();
		material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,white);
		nCube(2);
		finisher();
		nodes.addNode(node=new JoglNode((JoglObject) null, 0,300,0, 45,0,1,0));
		node.setRotation(rotate,-1.6129032f);
		node.stick(planet=new JoglNode(gl,venus,288.4f,  0,0, 10,10,10));

		int erde=starter();
		material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,blue);
		nCube(2);
		finisher();
		nodes.addNode(node=new JoglNode((JoglObject) null, 0,300,0, 45,0,1,0));
		node.setRotation(rotate,-1);
		node.stick(planet=new JoglNode(gl,erde,400,  0,0, 10,10,10, 1,0,1,0));
		planet.setRotation(rotate,-12);
		// A small copy of the venus list (scale 0.4) stuck 4 units out from the erde planet, so it
		// turns with that planet's own rotation.
		planet.stick(new JoglNode(gl,venus,4, 0,0, .4f,.4f,.4f));
		

		int mars=starter();
		material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,red);
		nCube(2);
		finisher();
		nodes.addNode(node=new JoglNode((JoglObject) null, 0,300,0, 45,0,1,0));
		node.setRotation(rotate,-0.5319149f);
		node.stick(planet=new JoglNode(gl,mars,609.60004f,  0,0, 10,10,10, 1,0,1,0));
		planet.setRotation(rotate,0.5319149f);
		
		nodes.addNode(node=new JoglNode((JoglObject) null, 0,300,0, 45,0,1,0));
		node.setRotation(rotate,-0.084317036f);
		// The outermost orbit reuses the sonne list at scale 30.
		node.stick(planet=new JoglNode(gl,sonne,2081.2f,  0,0, 30,30,30, 1,0,1,0));
		planet.setRotation(rotate,0.5319149f);

		int brett=starterTexture(1);
		material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,brown);
		// A plank 170 × 2 × 6, used for the loose stacks below.
		quader(170,2,6,63);
		finisherTexture();
		int pfahl=starterTexture(1);
		material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,brown);
		// A pole, used by startPlank and setPlank for the walkways and decks.
		cylinder(100,4,8,0,0,1,0,1.28f, getTexture("images/Hintergrund1.jpg"),0,1,0,1, getTexture("images/Hintergrund1.jpg"),0,1,0,1);
		finisherTexture();

		// stacks of loose planks
		Random rand=new Random();
		// 11 layers × 5 rows = 55 planks, each 2.1 higher per layer and 7 further per row, with
		// small random jitter in x and z.
		for (int i=0;i<=10;i++)
	    for (int j=0;j<=4;j++)
	    {
	    	nodes.addNode(gl,brett,rand.nextFloat()+125,2.1f*i+1, -60+7*j+rand.nextFloat()*0.5f);
	    }
	    // A single collision for the whole stack, added after the loop. The numbers line up with
	    // the last plank (i=10, j=4, z ≈ -32): offset -14 with depth 28 reaches back to z ≈ -60,
	    // and 11 layers of 2.1 give height 23.1.
	    nodes.setCollision(0.5f,-14, 170,28);
	    nodes.lastCollObject.setHeight(23.1f);
	    nodes.addNode(gl,brett,125,40, 0,
	    	1,40,5);
	    nodes.setCollision(0,0, 170,6);
	    nodes.setHeight(4*20);

	    // A smaller stack of 7 layers × 3 rows = 21 planks near x -1110, again with one collision
	    // after the loop (height 14.6, just under 7 × 2.1).
	    for (int i=0;i<=6;i++)
	    for (int j=0;j<=2;j++)
	    {
	    	nodes.addNode(gl,brett,rand.nextFloat()-1110,2.1f*i+1, -204+7*j+rand.nextFloat()*0.5f);
	    }
	    nodes.setCollision(0,-10.5f, 170,20);
	    nodes.lastCollObject.setHeight(14.6f);

	    // walkway of planks on poles
	    brett=makePlank(170,2,30,6,3,4,2,32,8,5);
	    // The first pole, followed by a chain of planks on poles at set coordinates.
	    startPlank(nodes,pfahl,450,10,-160);
	    setPlank(nodes,brett,pfahl,300,42,-160,170,30,2);
	    setPlank(nodes,brett,pfahl,420,70,-280,170,30,2);
	    setPlank(nodes,brett,pfahl,410,120,-450,170,30,2);
	    setPlank(nodes,brett,pfahl,220,160,-340,170,30,2);
	    // These calls read setObjectCHDX/Y/Z at the moment of each call, so any change that
	    // earlier setPlank calls make to them carries over. Reordering these lines moves the later
	    // planks.
	    setPlank(nodes,brett,pfahl,setObjectCHDX,setObjectCHDY+20,setObjectCHDZ/2,170,30,2);
	    setPlank(nodes,brett,pfahl,setObjectCHDX-170,setObjectCHDY+20,setObjectCHDZ-5,170,30,2);
	    setPlank(nodes,brett,pfahl,setObjectCHDX-20,setObjectCHDY+35,setObjectCHDZ-170,170,30,2);
	    setPlank(nodes,brett,pfahl,setObjectCHDX+170,setObjectCHDY+35,setObjectCHDZ-20,170,30,2);
	    setPlank(nodes,brett,pfahl,setObjectCHDX+40,setObjectCHDY+35,setObjectCHDZ+170,170,30,2);

	    int turm=starterTexture(1);
		material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,orange);
	    // Ring heights in multiples of edge/10: {0, 4, 12, 24, 32, 38, 40}. Each tower section is
	    // 40 tall, matching its collision height edge = 40.
	    float[] t={0,edge/10,edge/10*3,edge/10*6,edge/10*8,edge/10*9.5f,edge};
		float[] r={50,50,67,75,69,80,80};
	    column(t,r,r,80, texture[5],texture[7]);
	    finisherTexture();
	    nodes.addNode(gl,turm, 175,0,-280);
	    // Each collision width is twice the largest radius in its radius array: 2 × 80 = 160 here,
	    // 2 × 76 = 152 and 2 × 74 = 148 for the next two sections.
	    nodes.setCollisionMultiple(0,0, 160,160, 20);
	    nodes.lastCollObject.setHeight(edge);
	    
	    turm=starterTexture(1);
		material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,blue);
	    float[] t2={0,edge/10,edge/10*3,edge/10*6,edge/10*7,edge};
		float[] r2={70,72,70,76,70,72};
	    column(t2,r2,r2,80, texture[5],texture[7]);
	    finisherTexture();
	    // Stacked sections: this one starts at y 120, so its collision spans depth 120 to height
	    // 160; the red one at 240 spans 240 to 280.
	    nodes.addNode(gl,turm, 175,120,-280);
	    nodes.setCollisionMultiple(0,0, 152,152, 20);
	    nodes.lastCollObject.setHeight(160);
	    nodes.lastCollObject.setDepth(120);
	    
	    int cubus=starter();
		// Emissive 0.4 makes the fountain cubes glow. It is reset to 0 before finisher so the glow
		// does not carry into lists built later.
		setEmissive(0.4f);
		material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,white);
	    // The six face values 1, 32, 4, 2, 8 and 16 are powers of two that together make the 63
	    // passed elsewhere, giving each face of the cube its own colour.
	    quader(1,1,1,1);
		material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,blue);
		quader(1,1,1,32);
		material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,red);
		quader(1,1,1,4);
		material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,green);
		quader(1,1,1,2);
		material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,yellow);
		quader(1,1,1,8);
		material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,orange);
		quader(1,1,1,16);
		setEmissive(0);
	    finisher();
		// The Fountain gets the cubus list and the point (175,240,-280), the base of the red tower
		// section.
		fontain=new Fountain(gl,cubus, 175,240,-280,  0,500);
	    // A platform scaled to 5 high and centred at 162.5 spans 160 to 165, which matches height
	    // 165 and depth 160; reaching height 165 triggers the fountain event.
	    nodes.addNode(gl,cubus ,175,162.5f,-280,  20,5,20);
	    nodes.setCollision(1,1);
	    nodes.setHeight(165);
	    nodes.setDepth(160);
	    nodes.setCollisionEvent( 165, 0, fontain);

	    // A lower platform spanning 40 to 45 (5 × 9) that triggers the same fountain.
	    nodes.addNode(gl,cubus, 175,42.5f,-280,  20,5,20);
	    nodes.setCollision(1,1);
	    nodes.setHeight(5*9);
	    nodes.setCollisionEvent(  5*9, 0, fontain);

	    turm=starterTexture(1);
		material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,red);
	    float[] t3={0,edge/10,edge/10*3,edge/10*6,edge/10*7,edge};
		float[] r3={69,74,62,62,73,69.1f};
	    column(t3,r3,r3,80, texture[5],texture[6]);
	    finisherTexture();
	    nodes.addNode(gl,turm, 175,240,-280);
	    nodes.setCollisionMultiple(0,0, 148,148, 20);
	    nodes.lastCollObject.setHeight(280);
	    nodes.lastCollObject.setDepth(240);
	    
	    turm=starterTexture(1);
		material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,gray);
	    cylinder(80,5,20);
	    finisherTexture();

	    // i takes 11 values, 0 to 360 in steps of 36, placing pole pairs at y 80 and y 200 on a
	    // radius-64 ring around (175,-280). Only the upper pole of each pair gets the collision
	    // call that follows it.
	    for (int i=0;i<=360+1;i+=36)
	    {
	    	nodes.addNode(gl,turm, 175+64*SIN(i),80,-280+64*COS(i));
	    	nodes.addNode(gl,turm, 175+64*SIN(i),200,-280+64*COS(i));
	    	nodes.setCollisionMultiple(0,0, 16,16);
		    nodes.lastCollObject.setHeight(280);
	    }
	    // Half a ring at y 320, at angles 180, 216, 252, 288 and 324.
	    for (int i=180;i<=350;i+=36)
	    {
	    	nodes.addNode(gl,turm ,
	    			175+64*SIN(i),320,-280+64*COS(i));
	    	nodes.setCollisionMultiple(0,0, 16,16);
		    nodes.lastCollObject.setHeight(360);
	    }
	    // Four poles laid flat (90 degrees about x) near y 285–293. The two collision areas after
	    // the last one cover 20 × 80 up to heights 298 and 290.
	    nodes.addNode(gl,turm, 175
	    		,285,-281
	    		, 90,1,0,0);
	    nodes.addNode(gl,turm, 165,285,-280, 90,1,0,0);
	    nodes.addNode(gl,turm, 185,285,-279, 90,1,0,0);
	    nodes.addNode(gl,turm, 180,293,-279.5f, 90,1,0,0);
	    nodes.setCollision(0,0, 20,80);
	    nodes.setHeight(298);
	    nodes.setDepth(280);
	    nodes.setCollision(-10,0, 20,80);
	    nodes.setHeight(290);
	    nodes.setDepth(280);
	    
	    // The outline of an irregular prism: drawPolygon with height 50 builds the textured sides,
	    // then the call after disableTexture draws the green cap at 50.
	    float[] x={0,50,100,150,100,50,40};
	    float[] y={-30,-20,0,-20,-50,-40,-35};
	    turm=starterTexture(14);
		material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,white);
	    drawPolygon(0,0,0 , 50, x,y,1,1);
	    //zwischenwaende
	    disableTexture();
	    material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,green);
	    drawPolygon(0,0,50 , x,y,0.01f,0.01f);
	    finisherTexture();

	    nodes.addNode(gl,turm, -200,0,-500);
	    float[] x3={0,50,100,150,100,50,40,0};
	    float[] y3={-30,-20,0,-20,-50,-40,-36,-35};
	    // The collision outline has an eighth point (0,-35) and a seventh point (40,-36) next to
	    // the drawn outline's last point (40,-35).
	    nodes.setCollisionMultiple(0,0, x3,y3);
	    nodes.setHeight(50);

	    float[] x1={0,50,100,150,100,50,40};
	    float[] y1={-30,0,80,0,-80,-40,-35};
	    turm=starterTexture(14);
		material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,white);
	    drawPolygon(0,0,0 , 100, x1,y1,1,1);
	    //zwischenwaende
	    disableTexture();
	    material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,green);
	    drawPolygon(0,0,100 , x1,y1,0.01f,0.01f);
	    finisherTexture();
	    nodes.addNode(gl,turm, -200-150,0,-500);
	    float[] x7={0,50,100,150,100,50,40,0};
	    float[] y7={-30,0,80,0,-80,-40,-36,-35};
	    nodes.setCollisionMultiple(0,0, x7,y7);
	    nodes.setHeight(100);

	    float[] x2={0,50,100,150,100,50,40};
	    float[] y2={-30,40,80,0,-80,-70,-65};
	    turm=starterTexture(14);
		material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,white);
	    drawPolygon(0,0,0 , 150, x2,y2,1,1);
	    //zwischenwaende
	    disableTexture();
	    material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,green);
	    drawPolygon(0,0,150 , x2,y2,0.01f,0.01f);
	    finisherTexture();

	    nodes.addNode(gl,turm, -150*2,0,-325);
	    float[] x4={0,50,100,150,100,50,40,0};
	    float[] y4={-30,40,80,0,-80,-70,-66,-65};
	    nodes.setCollisionMultiple(0,0, x2,y2);
	    nodes.setHeight(150);
	    
	    // star shaped columns: radius per segment and ring, collision as angle/radius pairs
	    float[] t1={0,50,100,150};
	    // Four rings of 16 radii alternating 120 and 60 give an eight-pointed star cross-section
	    // at heights 0, 50, 100 and 150.
	    float[][] rings1={
	    		{120,60,120,60,120,60,120,60,120,60,120,60,120,60,120,60},
	    		{120,60,120,60,120,60,120,60,120,60,120,60,120,60,120,60},
	    		{120,60,120,60,120,60,120,60,120,60,120,60,120,60,120,60},
	    		{120,60,120,60,120,60,120,60,120,60,120,60,120,60,120,60}};
	    // Pairs of (angle, radius). Each spike tip at a multiple of 45 degrees appears twice, 0.25
	    // degrees on either side (for example 359.75 and 0.25 at radius 120), and each inner
	    // corner at 22.5 + 45k has radius 60, so the collision follows the same star.
	    float[] r4={359.75f,120, 0.25f,120, 22.5f,60, 44.75f,120,
	    		45.25f,120, 67.5f,60, 89.75f,120, 90.25f,120,
	    		112.5f,60, 134.75f,120, 135.25f,120, 157.5f,60,
	    		179.75f,120, 180.25f,120, 202.5f,60, 224.75f,120,
	    		225.25f,120, 247.5f,60, 269.75f,120, 270.25f,120,
	    		292.5f,60, 314.75f,120, 315.25f,120, 337.5f,60};
	    int qsaeule=starterTexture("images/tajmahal.jpg");
		material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,white);
		column(t1,rings1,0,
				getTexture("images/tajmahal.jpg"),getTexture("images/Hintergrund1.jpg")
				);
	    finisherTexture();

	    nodes.addNode(gl,qsaeule, -650,0,-160);
	    nodes.setCollisionMultipleAngle(r4);
	    // The collision height is the last entry of t1 (150), so it matches the column's top ring.
	    nodes.lastCollObject.setHeight(t1[t1.length-1]);

	    float[] t5={0,30,60,100};
	    float[][] rings2={
	    		{120,60,120,60,120,60,120,60,120,60,120,60,120,60,120,60},
	    		{120,60,120,60,120,60,120,60,120,60,120,60,120,60,120,60},
	    		{120,60,120,60,120,60,120,60,120,60,120,60,120,60,120,60},
	    		{120,60,120,60,120,60,120,60,120,60,120,60,120,60,120,60}};
	    float[] r6={359.75f,120, 0.25f,120, 22.5f,60, 44.75f,120,
	    		45.25f,120, 67.5f,60, 89.75f,120, 90.25f,120,
	    		112.5f,60, 134.75f,120, 135.25f,120, 157.5f,60,
	    		179.75f,120, 180.25f,120, 202.5f,60, 224.75f,120,
	    		225.25f,120, 247.5f,60, 269.75f,120, 270.25f,120,
	    		292.5f,60, 314.75f,120, 315.25f,120, 337.5f,60};
	    int qsaeule1=starterTexture("images/tajmahal.jpg");
		material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,white);
		column(t5,rings2,0,
				getTexture("images/tajmahal.jpg"),getTexture("images/Hintergrund1.jpg"));
	    finisherTexture();
	    nodes.addNode(gl,qsaeule1, -650,0,-420);
	    nodes.setCollisionMultipleAngle(r6);
	    nodes.lastCollObject.setHeight(t5[t5.length-1]);
	    
	    float[] t4={0, 60};
	    float[][] rings3={
	    		{120,60,120,60,120,60,120,60,120,60,120,60,120,60,120,60},
	    		{120,60,120,60,120,60,120,60,120,60,120,60,120,60,120,60}};
	    float[] r5={359.75f,120, 0.25f,120, 22.5f,60, 44.75f,120,
	    		45.25f,120, 67.5f,60, 89.75f,120, 90.25f,120,
	    		112.5f,60, 134.75f,120, 135.25f,120, 157.5f,60,
	    		179.75f,120, 180.25f,120, 202.5f,60, 224.75f,120,
	    		225.25f,120, 247.5f,60, 269.75f,120, 270.25f,120,
	    		292.5f,60, 314.75f,120, 315.25f,120, 337.5f,60};
	    int tower=starterTexture("images/tajmahal.jpg");
		material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,white);
		column(t4,rings3,0,
				getTexture("images/tajmahal.jpg"),getTexture("images/Hintergrund1.jpg"));
	    finisherTexture();
	    nodes.addNode(gl,tower, -900,0,-420);
	    nodes.setCollisionMultipleAngle(r5);
	    nodes.setHeight(60);
	    
	    // Sixteen points alternating between tips (distance 120) and inner corners (for example
	    // (-60,20)) form a star. The loop then draws eight triangles starting at every second
	    // point, and x13/y13 add an inner octagon cap at height 200.
	    float[] x12={-120,-60,-80,-20,0,20,80,60,120,60,80,20,0,-20,-80,-60};
	    float[] y12={0,20,100,60,120,60,100,20,0,-20,-100,-60,-120,-60,-100,-20};
	    turm=starterTexture(14);
		material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,white);
		drawPolygon(0,0,0 , 200, x12,y12,8,1);
	    //zwischenwaende
	    for (int i=0;i<8;i++)
	    	zeichneDreieckNormal(x12,200,y12,  i*2,0.005f,0.005f);
	    float[] x13={-60,-20,20,60,60,20,-20,-60};
	    float[] y13={20,60,60,20,-20,-60,-60,-20};
	    drawPolygon(0,0,200,  x13,y13 , 0.005f,0.005f);
	    finisherTexture();

	    nodes.addNode(gl,turm, -650+300,0,-200);
	    // The collision outline repeats the star with each point split into two, about 0.4 apart,
	    // for example (-120,-0.2) and (-120,0.2), giving 24 points.
	    float[] x14={-120  ,-120,
	    		-60,-80.2f,   -79.8f,-20,
	    		-0.2f  ,0.2f,
	    		20,79.8f,    80.2f,60, 
	    		120,120,
	    		60,80.2f,79.8f,20,
	    		0.2f,-0.2f,
	    		-20,-79.8f,   -80.2f,-60};
	    float[] y14={-0.2f,.2f,20,99.6f,100,60,120,120,60,100.2f,99.8f,20,
	    		0.2f,-0.2f,-20,-99.8f,-100.2f,-60,
	    		-120,-120,-60,-100,-99.8f,-20};
	    nodes.setCollisionMultiple(0,0, x14,y14);
	    nodes.setHeight(200);

		JoglMesh mesh=new JoglMesh();
		mesh.make();

	    ObjectCoordinates myPlayer=new ObjectCoordinates();

	    // The player's model uses texture slot 0 and is stored on Start. Its move value is the
	    // shared anim, so displayLevel drives its animation.
	    BonesMesh bm=new BonesMesh(gl,texture[0]);
	    Start.bonesMeshOfPlayer=bm;
	    bm.move=anim;
		nodes.addNode(gl,bm, 0,0, 0,  90,0,1,0);
	    // The node follows the player, with myPlayer passed as the second argument.
	    nodes.last().setPlayer(player,myPlayer);
	    nodes.last().setTexture("images/model5.jpg");

	    // rising stairs of pedestals
        int podest=starterTexture(3);
		// A pedestal block 100 × 20 × 100, used for all the stair runs.
		quader(100,20,100, 20,20);
	    finisherTexture();

    	// Each step rises 18 and moves 100 along z, with top 20 + 18i and depth 10 + 18i. For
    	// example, i = 29 sits at y 532 with top 542 and z 1450 - 2900 = -1450. Eight runs cover
    	// lanes x 1450 and x 1350, each with a random colour from rand.
    	for (int i=0;i<=29;i++)
    	{
    		nodes.addNode(gl,podest, 1450,10+18*i,1450-i*100);
	    	nodes.quaderXYHD(100,100,20+18*i,10+18*i);
		    nodes.last().setColor(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,color(rand));
    	}
    	for (int i=0;i<=21;i++)
    	{
    		nodes.addNode(gl,podest, 1450,10+18*i,700-i*100);
	    	nodes.quaderXYHD(100,100,20+18*i,10+18*i);
		    nodes.last().setColor(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,color(rand));
    	}
    	for (int i=0;i<=14;i++)
    	{
    		nodes.addNode(gl,podest, 1450,10+18*i,0-i*100);
	    	nodes.quaderXYHD(100,100,20+18*i,10+18*i);
		    nodes.last().setColor(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,color(rand));
    	}
    	for (int i=0;i<=7;i++)
    	{
    		nodes.addNode(gl,podest, 1450,10+18*i,-700-i*100);
	    	nodes.quaderXYHD(100,100,20+18*i,10+18*i);
		    nodes.last().setColor(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,color(rand));
    	}
    	for (int i=0;i<=29;i++)
    	{
    		nodes.addNode(gl,podest, 1350,10+18*i,-1450+i*100);
	    	nodes.quaderXYHD(100,100,20+18*i,10+18*i);
		    nodes.last().setColor(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,color(rand));
    	}
    	for (int i=0;i<=21;i++)
    	{
    		nodes.addNode(gl,podest, 1350,10+18*i,-700+i*100);
	    	nodes.quaderXYHD(100,100,20+18*i,10+18*i);
		    nodes.last().setColor(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,color(rand));
    	}
    	for (int i=0;i<=14;i++)
    	{
    		nodes.addNode(gl,podest, 1350,10+18*i,i*100);
	    	nodes.quaderXYHD(100,100,20+18*i,10+18*i);
		    nodes.last().setColor(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,color(rand));
    	}
    	for (int i=0;i<=7;i++)
    	{
    		nodes.addNode(gl,podest, 1350,10+18*i,700+i*100);
	    	nodes.quaderXYHD(100,100,20+18*i,10+18*i);
		    nodes.last().setColor(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,color(rand));
    	}

    	// The maze receives a smaller gate list (40, 60, 50) for all of its doors.
    	setMazeWithDoors(gl, gate(40,60,50, 1,1.5f, "images/Hintergrund1.jpg",gray));

    	// swimming pool
    	int beckenrand=starterTexture(5);
    	// Raised by half its 200 height so the rim stands on the floor.
    	translate(0,100,0);
    	quader(2050,200,50, 20,20);
    	finisherTexture();
    	// The walls run along z -900 and z -1450, with end walls at x -1375 and x 625. The inside
    	// is 625 - (-1375) - 50 = 1950 wide and 550 - 50 = 500 deep, around centre (-375, -1175),
    	// which are the size and centre of the water surface below.
    	nodes.addNode(gl,beckenrand, -375,0,-900);
    	nodes.setCollision(2050,50);
    	nodes.setHeight(200);
    	nodes.addNode(gl,beckenrand, -375,0,-1450);
    	nodes.setCollision(2050,50);
    	nodes.setHeight(200);

    	beckenrand=starterTexture(5);
    	translate(0,100,0);
    	quader(50,200,500, 20,20);
    	finisherTexture();
    	nodes.addNode(gl,beckenrand, -1375,0,-1175);
    	nodes.setCollision(50,500);
    	nodes.setHeight(200);
    	nodes.addNode(gl,beckenrand, 625,0,-1175);
    	nodes.setCollision(50,500);
    	nodes.setHeight(200);

    	int beckenslope=starterTexture(5);
    	// A ramp turned -90 degrees. Its collision rises through the corner heights 0, 0 and 200,
    	// and setSlide(40) is applied to it.
    	slope(500,0,200, 800, 0,20,0, 20,63);
    	finisherTexture();
    	nodes.addNode(gl,beckenslope, 200,0,-1175, -90,0,1,0);
    	nodes.setCollision(500,800,-90);
    	nodes.setHeight(0,0,200);
    	nodes.lastCollObject.setSlide(40);

    	beckenslope=starterTexture(5);
    	slope(50,0,100, -10,90, 600, 0,20,0, 20,63);
    	finisher();
    	// The same sloped list is used twice: once turned 180 degrees at y 100, and once unturned
    	// at y 0. Each copy has its own three-corner heights and depths.
    	nodes.addNode(gl,beckenslope, 675,100,-1175, 180,0,1,0);
    	nodes.setCollision(50,600);
    	nodes.setHeight(200,200,100);
    	nodes.setDepth(190,190,90);
    	nodes.addNode(gl,beckenslope, 725,0,-1175);
    	nodes.setCollision(50,600);
    	nodes.setHeight(0,0,100);
    	nodes.setDepth(-10,-10,90);

    	// diving platforms
    	int sprungbrett=starterTexture(5);
    	// Three steps on the rim: 22, 62 and 102 tall, centred at 211, 231 and 251, so all start
    	// at 200 and have tops at 222, 262 and 302.
    	quader(60,22,25, 20,20);
    	finisherTexture();
    	nodes.addNode(gl,sprungbrett, -375,211,-912.5f);
    	nodes.setCollision(60,25);
    	nodes.setHeight(222);

    	sprungbrett=starterTexture(5);
    	quader(40,62,25, 20,20);
    	finisherTexture();
    	nodes.addNode(gl,sprungbrett, -425,231,-912.5f);
    	nodes.setCollision(40,25);
    	nodes.setHeight(262);

    	sprungbrett=starterTexture(5);
    	quader(20,102,25, 20,20);
    	finisherTexture();
    	nodes.addNode(gl,sprungbrett, -455,251,-912.5f);
    	nodes.setCollision(20,25);
    	nodes.setHeight(302);

    	sprungbrett=starterTexture(1);
    	material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,brown);
    	// Diving boards 2 thick, centred 1 above their depth, for example 200 to 202 at y 201.
    	quader(80,2,300);
    	finisherTexture();
    	nodes.addNode(gl,sprungbrett, -305,201,-1075);
    	nodes.setCollision(80,300);
    	nodes.setHeight(202);
    	nodes.setDepth(200);

    	sprungbrett=starterTexture(1);
    	material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,brown);
    	quader(60,2,300);
    	finisherTexture();
    	nodes.addNode(gl,sprungbrett, -375,221,-1075);
    	nodes.setCollision(60,300);
    	nodes.setHeight(222);
    	nodes.setDepth(220);

    	sprungbrett=starterTexture(1);
    	material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,brown);
    	quader(40,2,300);
    	finisherTexture();
    	nodes.addNode(gl,sprungbrett, -425,261,-1075);
    	nodes.setCollision(40,300);
    	nodes.setHeight(262);
    	nodes.setDepth(260);

    	sprungbrett=starterTexture(1);
    	material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,brown);
    	quader(20,2,300);
    	finisherTexture();
    	nodes.addNode(gl,sprungbrett, -455,301,-1075);
    	nodes.setCollision(20,300);
    	nodes.setHeight(302);
    	nodes.setDepth(300);

    	sprungbrett=starterTexture(1);
    	material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,brown);
    	// Poles under the boards. Their x positions -463, -447, -407, -347 and -267 at z -1220 are
    	// reused by the floating animations below.
    	quader(4,300,4);
    	finisherTexture();
    	nodes.addNode(gl,sprungbrett, -463,150,-1220);
    	nodes.setCollision(4,4);
    	nodes.setHeight(300);
    	nodes.addNode(gl,sprungbrett, -447,150,-1220);
    	nodes.setCollision(4,4);
    	nodes.setHeight(300);

    	sprungbrett=starterTexture(1);
    	material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,brown);
    	quader(4,260,4);
    	finisherTexture();
    	nodes.addNode(gl,sprungbrett, -407,130,-1220);
    	nodes.setCollision(4,4);
    	nodes.setHeight(260);

    	sprungbrett=starterTexture(1);
    	material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,brown);
    	quader(4,220,4);
    	finisherTexture();
    	nodes.addNode(gl,sprungbrett, -347,110,-1220);
    	nodes.setCollision(4,4);
    	nodes.setHeight(220);

    	sprungbrett=starterTexture(1);
    	material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,brown);
    	quader(4,200,4);
    	finisherTexture();
    	nodes.addNode(gl,sprungbrett, -267,100,-1220);
    	nodes.setCollision(4,4);
    	nodes.setHeight(200);

    	sprungbrett=starterTexture(1);
    	material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,brown);
    	quader(200,2,500);
    	finisherTexture();
    	// Two wide boards on the far side of the pool, at heights 102 and 161.
    	nodes.addNode(gl,sprungbrett, -1250,101,-1175);
    	nodes.setCollision(200,500);
    	nodes.setHeight(102);
    	nodes.setDepth(100);

    	sprungbrett=starterTexture(1);
    	material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,brown);
    	quader(100,2,500);
    	finisherTexture();
    	nodes.addNode(gl,sprungbrett, -1250,160,-1175);
    	nodes.setCollision(100,500);
    	nodes.setHeight(161);
    	nodes.setDepth(159);

    	// transparent nodes: clouds, water surface and fountains
    	nodes.transparentNode=true;
    	// Nodes added from here until transparentNode is reset after the glass pane go to the
    	// transparent pass of displayLevel.
    	AnimatedTexture ant=new AnimatedTexture(gl);
    	ant.setNormal(0,-1,0);
    	// Cloud layer 3000 × 3000 at y 596, just under the 600-high ceiling, facing down, with its
    	// texture moving at speeds 0.1 and 0.13.
    	ant.setRadius(0.01f,0.01f,0,100, 0.01f,0.01f,0,150, 0.01f,0.01f,0,200, 0.01f,0.01f,0,250);
    	ant.setTextureLocations(0,0, 0,2, 2,2, 2,0);
    	ant.setXYZ(0,0,0, 3000,3000);
    	ant.setSpeed(0.1f,0.13f);
    	nodes.addNode(ant, 0,596,0);
    	nodes.setTexture("images/wolken.jpg");

    	ant=new AnimatedTexture(gl);
    	ant.setNormal(0,1,0);
    	ant.setRadius(0.1f,0.01f,0,100, 0.1f,0.01f,0,150, 0.1f,0.01f,0,200, 0.1f,0.01f,0,250);
    	ant.setTextureLocations(0,0, 0,2, 20,2, 20,0);
    	ant.setXYZ(0,0,0, 1950,500);
    	// Water surface 1950 × 500 at y 180, centred on the pool.
    	nodes.addNode(ant, -375,180,-1175);
    	nodes.setTexture("images/water.jpg");

    	StartSwimming ssw=new StartSwimming(player);
    	// An event area 1720 × 500, set 110 toward -x from the water centre and capped at height
    	// 160; it starts swimming for the player.
    	nodes.setCollisionEvent(-110,0, 1720,500, 160,0, ssw);
    	nodes.setHeight(160);

    	// number is a float, so i/number gives 0, 0.1, …, 0.9 as the ten factors. With an int,
    	// every division would give 0.
    	float number=10;
    	for (int i=0;i<number;i++)
    	{
    		FloatingAnimation fan=new FloatingAnimation(gl);
    		fan.setNormal(0,1,0);
    		fan.setVisible(true);
    		fan.setXYZ(-375,180,-1175);
    		fan.setFactor(i/number);
    		fan.player=player;
    		fan.setBorder(-375,181,-1175, 1950,100,500);
    		fan.yUp=182;
    		fan.yDown=100;
    		fan.xRight-=80;
    		nodes.addNode(fan, 0,0,0);
    		nodes.setTexture("images/water3.gif");
    	}
    	// Five animations per diving pole (factors 0, 0.2, …, 0.8), each at one pole's x and z
    	// with slightly different speeds.
    	number=5;
    	for (int i=0;i<number;i++)
    	{
    		FloatingAnimation fan=new FloatingAnimation(gl);
    		fan.setNormal(0,1,0);
    		fan.setVisible(true);
    		fan.setXYZ(-407,180,-1220);
    		fan.setSpeed(0,0,0, 39,0,39, 5);
    		fan.setFactor(i/number);
    		nodes.addNode(fan, 0,0,0);
    		nodes.setTexture("images/water3.gif");
    	}
    	for (int i=0;i<number;i++)
    	{
    		FloatingAnimation fan=new FloatingAnimation(gl);
    		fan.setNormal(0,1,0);
    		fan.setVisible(true);
    		fan.setXYZ(-267,180,-1220);
    		fan.setSpeed(0,0,0, 41,0,41, 4.7f);
    		fan.setFactor(i/number);
    		nodes.addNode(fan, 0,0,0);
    		nodes.setTexture("images/water3.gif");
    	}
    	for (int i=0;i<number;i++)
    	{
    		FloatingAnimation fan=new FloatingAnimation(gl);
    		fan.setNormal(0,1,0);
    		fan.setVisible(true);
    		fan.setXYZ(-347,180,-1220);
    		fan.setSpeed(0,0,0, 40,0,42, 4.8f);
    		fan.setFactor(i/number);
    		nodes.addNode(fan, 0,0,0);
    		nodes.setTexture("images/water3.gif");
    	}
    	for (int i=0;i<number;i++)
    	{
    		FloatingAnimation fan=new FloatingAnimation(gl);
    		fan.setNormal(0,1,0);
    		fan.setVisible(true);
    		fan.setXYZ(-447,180,-1220);
    		fan.setSpeed(0,0,0, 38,0,38, 4.9f);
    		fan.setFactor(i/number);
    		nodes.addNode(fan, 0,0,0);
    		nodes.setTexture("images/water3.gif");
    	}
    	for (int i=0;i<number;i++)
    	{
    		FloatingAnimation fan=new FloatingAnimation(gl);
    		fan.setNormal(0,1,0);
    		fan.setVisible(true);
    		fan.setXYZ(-463,181,-1220);
    		fan.setSpeed(0,0,0, 36,0,39, 5.1f);
    		fan.setFactor(i/number);
    		nodes.addNode(fan, 0,0,0);
    		nodes.setTexture("images/water3.gif");
    	}
    	// The glass pane is added while transparentNode is still true, so it is drawn in the
    	// transparent pass despite being built much earlier.
    	nodes.addNode(gl,klasse, -1310,65,-410);
    	// Nodes added from here on are opaque again.
    	nodes.transparentNode=false;

    	// climbing plant
    	int ranke=starterTexture(1);
    	material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,green);
    	// Wall of plants 300 × 160 centred at y 120, spanning 40 to 200. setClimbing receives the
    	// same size and the base y 40.
    	quader(300,160,1);
    	finisherTexture();
    	nodes.addNode(gl,ranke, -1000,120,-874.5f);
    	setClimbing(nodes,player, 300,160,1, 30, -1000,40,-874.5f, 0,20);

    	// hanging on the wall edges
    	float hangX=-400;
    	float hangY=170;
    	float hangZ=-745.2f;
    	// Hanging areas are placed at 120 - 65 = 55, one reach below the 120-high wall tops.
    	float hangHeight=120;
    	float distance=65;
    	nodes.addNode();
    	StartHanging ac=new StartHanging(player);
    	// The wall at z -730.2 is 10 thick, so -745.2 is 10 beyond one face and -715.2 (hangZ +
    	// 30) is 10 beyond the other; angles 180 and 0 face the two sides.
    	nodes.setCollisionHanging(-615,hangHeight-distance,hangZ, 1770,hangHeight-distance,20, 180,distance,20, ac);
    	nodes.addNode();
    	ac=new StartHanging(player);
    	// On the -745.2 side, the two segments cover x -1500..270 and 330..700. The gap around x
    	// 300 is where a ladder stands at z -740; the z 45 side leaves the same gap by the ladder
    	// at z 40.
    	nodes.setCollisionHanging(515,hangHeight-distance,hangZ, 370,hangHeight-distance,20, 180,distance,20, ac);
    	nodes.addNode();
    	ac=new StartHanging(player);
    	nodes.setCollisionHanging(hangX,hangHeight-distance,hangZ+30, 2200,hangHeight-distance,20, 0,distance,20, ac);
    	nodes.addNode();
    	ac=new StartHanging(player);
    	nodes.setCollisionHanging(-615,hangHeight-distance,45, 1770,hangHeight-distance,20, 0,distance,20, ac);
    	nodes.addNode();
    	ac=new StartHanging(player);
    	nodes.setCollisionHanging(515,hangHeight-distance,45, 370,hangHeight-distance,20, 0,distance,20, ac);
    	nodes.addNode();
    	ac=new StartHanging(player);
    	nodes.setCollisionHanging(-730,hangHeight-distance,15, 1540,hangHeight-distance,20, 180,distance,20, ac);
    	nodes.addNode();
    	ac=new StartHanging(player);
    	nodes.setCollisionHanging(442.5f,hangHeight-distance,15, 465,hangHeight-distance,20, 180,distance,20, ac);
    	nodes.lastCollObject.outputnumber=2;
    	nodes.setCollisionExtension(1);
    	nodes.addNode();
    	// No new StartHanging here: this area and the next reuse the action from the segment just
    	// before.
    	nodes.setCollisionHanging(685,hangHeight-distance,15, 20,hangHeight-distance,20, 0,distance,180, ac);
    	nodes.lastCollObject.outputnumber=10;
    	nodes.setCollisionExtension(1);
    	nodes.addNode();
    	nodes.setCollisionHanging(685,hangHeight-distance,-82.5f, 175,hangHeight-distance,20, -90,distance,20, ac);
    	nodes.setCollisionExtension(1);
    	nodes.lastCollObject.outputnumber=1;
    	nodes.addNode();
    	ac=new StartHanging(player);
    	nodes.setCollisionHanging(685,hangHeight-distance,-530.2f, 400,hangHeight-distance,20, -90,distance,20, ac);
    	nodes.addNode();
    	ac=new StartHanging(player);
    	nodes.setCollisionHanging(715,hangHeight-distance,-530.2f, 400,hangHeight-distance,20, 90,distance,20, ac);
    	nodes.addNode();
    	ac=new StartHanging(player);
    	nodes.setCollisionHanging(715,hangHeight-distance,-70, 200,hangHeight-distance,20, 90,distance,20, ac);

    	// ladders
    	ladder(gl,nodes,player, 60,200,200, 8,20, 875,0,0,-470, 15,20, 20, 2,GL.GL_AMBIENT_AND_DIFFUSE,green, 1,GL.GL_AMBIENT_AND_DIFFUSE,red);
    	// These five ladders differ only in z (steps of -200) and their second angle value (15 to
    	// 75 in steps of 15).
    	ladder(gl,nodes,player, 60,200,200, 8,20, 875,0,0,-670, 30,20, 20, 2,GL.GL_AMBIENT_AND_DIFFUSE,green, 1,GL.GL_AMBIENT_AND_DIFFUSE,red);
    	ladder(gl,nodes,player, 60,200,200, 8,20, 875,0,0,-870, 45,20, 20, 2,GL.GL_AMBIENT_AND_DIFFUSE,green, 1,GL.GL_AMBIENT_AND_DIFFUSE,red);
    	ladder(gl,nodes,player, 60,200,200, 8,20, 875,0,0,-1070, 60,20, 20, 2,GL.GL_AMBIENT_AND_DIFFUSE,green, 1,GL.GL_AMBIENT_AND_DIFFUSE,red);
    	ladder(gl,nodes,player, 60,200,200, 8,20, 875,0,0,-1270, 75,20, 20, 2,GL.GL_AMBIENT_AND_DIFFUSE,green, 1,GL.GL_AMBIENT_AND_DIFFUSE,red);
    	ladder(gl,nodes,player, 60,200,0, 8,20, -375,0,0,-870, 0,20, 20, 1,GL.GL_AMBIENT_AND_DIFFUSE,red);
    	ladder(gl,nodes,player, 60,200,0, 8,20, 300,0,0,-870, 0,20, 20, 1,GL.GL_AMBIENT_AND_DIFFUSE,blue);
    	ladder(gl,nodes,player, 60,120,0, 8,16, 300,0,0,40, 0,20, 20, 1,GL.GL_AMBIENT_AND_DIFFUSE,yellow);
    	ladder(gl,nodes,player, 60,120,0, 8,16, 300,0,0,-740, 180,20, 20, 1,GL.GL_AMBIENT_AND_DIFFUSE,yellow);
    	// A 1500-long ladder at x -1496, just inside the -1500 wall, starting at y 200.
    	ladder(gl,nodes,player, 60,1500,0, 8,16, -1496,200,0,-900, 90,20, 150, 1,GL.GL_AMBIENT_AND_DIFFUSE,white);
    	ladder(gl,nodes,player, 60,550,450, 8,16, 1296,0,0,1470, -90,20, 50, 1,GL.GL_AMBIENT_AND_DIFFUSE,black);
    	ladder(gl,nodes,player, 60,550,450, 8,16, 0,0,0,1496, 180,40, 50, 1,GL.GL_AMBIENT_AND_DIFFUSE,brown);

    	brett=makePlank(170,2,30,6,3,4,2,32,8,5);
    	// A ladder to a pole at (300,120,390), then planks and a second ladder up to a 250-long
    	// walkway at y 250 and a 200 × 300 deck at y 300 on five poles.
    	ladder(gl,nodes,player, 30,120,0, 8,16, 300,0,0,400, 0,20, 15, 1,GL.GL_AMBIENT_AND_DIFFUSE,yellow);
    	startPlank(nodes,pfahl,300,120,390);
    	setPlank(nodes,brett,pfahl,300,150,220,170,30,2);
    	setPlank(nodes,brett,pfahl,470,150,220,170,30,2);
    	ladder(gl,nodes,player, 30,100,0, 8,16, 470,150,0,220, -90,40, 10, 1,GL.GL_AMBIENT_AND_DIFFUSE,yellow);
    	brett=makePlank(250,2,30,6,3,4,2,32,8,7);
    	setPlank(nodes,brett,pfahl,470,250,220, 720,250,220, 250,30,2);
    	startPlank(nodes,pfahl,650,120,150);
    	setPlank(nodes,brett,pfahl,650,120,400,250,30,2);
    	ladder(gl,nodes,player, 50,180,0, 8,16, 650,120,0,396, 180,40, 20, 1,GL.GL_AMBIENT_AND_DIFFUSE,yellow);
    	brett=makePlank(200,3,300,6,25,4,2,296,8,12);
    	startPlank(nodes,pfahl,500,300,400);
    	startPlank(nodes,pfahl,800,300,400);
    	startPlank(nodes,pfahl,500,300,600);
    	startPlank(nodes,pfahl,800,300,600);
    	startPlank(nodes,pfahl,650,300,400);
    	setPlank(nodes,brett,pfahl,650,300,600,200,300,2);

		//heightmap----------------------
    	float[][] heights={
    			{0,100,200,300,400,500,600,700},
    			{800,-20,-10,-10,-10,-10,-10,-20},
    			{900,-10,0,0,0,0,0,-10},
    			{1000,-10,0,50,60,70,0,-10},
    			{1100,-10,0,60,70,50,0,-10},
    			{1200,-10,0,0,0,0,0,-10},
    			{1300,-10,-10,-10,-10,-10,-10,-20}};
    	// The inner cells form a raised block of 50 to 70 inside a ring of -10 and -20. The same
    	// array goes to makeHeightMap and setCollisionHeightMap, so the drawn surface and the
    	// collision surface match.
    	int trileg=makeHeightMap(gl,heights,"images/Hintergrund7.jpg",gold, 0,200,0,100);
		nodes.addNode(gl,trileg, 900,0,-2000);
		nodes.setCollisionHeightMap(heights);

	    // Seeded by the current time, so this 30 × 30 terrain differs on each start. Drawing and
	    // collision share the hhs array, so they still match.
	    float[][] hhs=makeRandomHeights(System.currentTimeMillis()
	    		,30,30,
	    		100,100, 2,20,-10,0
	    );
	    trileg=makeHeightMap(gl,hhs,"images/Hintergrund7.jpg",brown, 0,1000,0,1000);
		nodes.addNode(gl,trileg, -1500,0,-1500);
		nodes.setCollisionHeightMap(hhs);
		//heightmap end----------------------

		// rope from a pole down to a platform
		float ropeX=650;
		// Rope from a pole top down to a 200 × 200 deck at height 100 on five poles.
		float ropeY=400;
		float ropeZ=450;
		float deckX=250;
		float deckY=170;
		float deckZ=1400;
		float deckHeight=100;
		brett=makePlank(200,3,200,6,25,4,2,196,8,12);
		startPlank(nodes,pfahl,deckX-100,deckHeight,deckZ-100);
		startPlank(nodes,pfahl,deckX+100,deckHeight,deckZ-100);
		startPlank(nodes,pfahl,deckX-100,deckHeight,deckZ+100);
		startPlank(nodes,pfahl,deckX+100,deckHeight,deckZ+100);
		startPlank(nodes,pfahl,deckX,deckHeight,deckZ-100);
		setPlank(nodes,brett,pfahl,deckX,deckHeight,deckZ,200,200,2);
		float distance1=65;
		nodes.addNode();
		StartClinging ac1=new StartClinging(player,60,120);
		// An event area one reach (65) below the deck edge starts clinging for the player.
		nodes.setCollisionEventSlope(deckX,deckHeight-distance1,deckZ, 200,deckHeight-distance1,200, 0,distance1,180, ac1);
		// Straight-line distance. With deck (250,170,1400) and rope (650,400,450): 400² + 230² +
		// 950² = 1115400, so the length is ≈ 1056.1, which is the length of the rope box.
		float length=sqrt(quadrat(deckX-ropeX)+quadrat(deckY-ropeY)+quadrat(deckZ-ropeZ));
		int line=starterTexture(1);
		material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,brown);
		quader(length,2,2);
		finisherTexture();
		// The six-argument form places the rope's pole at (ropeX, ropeY, ropeZ) with 300 as its
		// second value.
		startPlank(nodes,pfahl,ropeX,300,ropeY,ropeZ);
		StartClinging sc=new StartClinging(player,60,120);
		setPlank(line,nodes,pfahl,deckX,deckHeight,deckY,deckZ,length,10,2,65,sc);

		// One clinging action shared by the three event areas of the second deck, the ramp and the
		// third deck.
		StartClinging clingTo3Platforms=new StartClinging(player,60,120);
		float ropeX2=300;
		float ropeY2=200;
		float ropeZ2=1400;
		float deckX2=950;
		float deckY2=210;
		float deckZ2=1400;
		float deckHeight2=100;
		brett=makePlank(300,3,200,6,20,4,2,196,8,12);
		startPlank(nodes,pfahl,deckX2-150,deckHeight2,deckZ2-100);
		startPlank(nodes,pfahl,deckX2+150,deckHeight2,deckZ2-100);
		startPlank(nodes,pfahl,deckX2-150,deckHeight2,deckZ2+100);
		startPlank(nodes,pfahl,deckX2+150,deckHeight2,deckZ2+100);
		nodes.addNode(gl,brett,deckX2,deckHeight2,deckZ2);
		nodes.setCollision(300,200);
		nodes.setHeight(deckHeight2+1.5f);
		nodes.setDepth(deckHeight2-1.5f);
		float distance2=65;
		nodes.addNode();
		nodes.setCollisionEventSlope(deckX2,deckHeight2-2-distance2,deckZ2, 300,deckHeight2-2-distance2,200, 0,distance2,180, clingTo3Platforms);
		// (950,210,1400) against (300,200,1400): 650² + 10² = 422600, so the length is ≈ 650.1.
		float length1=sqrt(quadrat(deckX2-ropeX2)+quadrat(deckY2-ropeY2)+quadrat(deckZ2-ropeZ2));
		int line1=starterTexture(1);
		material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,brown);
		quader(length1,2,2);
		finisherTexture();
		startPlank(nodes,pfahl,ropeX2,100,ropeY2,ropeZ2);
		StartClinging sc1=new StartClinging(player,60,120);
		setPlank(line1,nodes,pfahl,deckX2-50,deckHeight2,deckY2,deckZ2+50,length1,10,2,65,sc1);

		// ramp between the platforms
		brett=makePlank(100,3,20,ATAN(0.5),3,4,4,2,16,8,5);
		// A ramp that rises 50 over 100, slope 1/2, matching ATAN(0.5). Its heights go from 101.5
		// to 151.5 and its depths from 98.5 to 148.5, 1.5 either side of the 3-thick plank.
		nodes.addNode(gl,brett,deckX2+100,deckHeight2+25,deckZ2-150, 90,0,1,0);
		nodes.setCollision(20,100);
		nodes.setHeight(deckHeight2+1.5f,deckHeight2+1.5f,deckHeight2+51.5f);
		nodes.setDepth(deckHeight2-1.5f,deckHeight2-1.5f,deckHeight2+48.5f);
		nodes.addNode();
		nodes.setCollisionEventSlope(deckX2+100,deckHeight2-2-distance2,deckZ2-150, 100,deckHeight2+50-2-distance2,20, -90,distance2,180, clingTo3Platforms);
		nodes.setCollisionExtension(1);

		float ropeX3=950;
		float ropeY3=170;
		float ropeZ3=1400;
		float deckX3=950;
		float deckY3=215;
		float deckZ3=1100;
		float deckHeight3=150;
		brett=makePlank(300,3,200,6,20,4,2,196,8,12);
		startPlank(nodes,pfahl,deckX3-150,deckHeight3,deckZ3-100);
		startPlank(nodes,pfahl,deckX3+150,deckHeight3,deckZ3-100);
		startPlank(nodes,pfahl,deckX3-150,deckHeight3,deckZ3+100);
		startPlank(nodes,pfahl,deckX3+150,deckHeight3,deckZ3+100);
		nodes.addNode(gl,brett,deckX3,deckHeight3,deckZ3);
		nodes.setCollision(300,200);
		nodes.setHeight(deckHeight3+1.5f);
		nodes.setDepth(deckHeight3-1.5f);
		float distance3=65;
		nodes.addNode();
		nodes.setCollisionEventSlope(deckX3,deckHeight3-2-distance3,deckZ3, 300,deckHeight3-2-distance3,200, 0,distance3,180, clingTo3Platforms);
		// (950,215,1100) against (950,170,1400): 45² + 300² = 92025, so the length is ≈ 303.4.
		float length2=sqrt(quadrat(deckX3-ropeX3)+quadrat(deckY3-ropeY3)+quadrat(deckZ3-ropeZ3));
		int line2=starterTexture(1);
		material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,brown);
		quader(length2,2,2,20,20);
		finisherTexture();
		startPlank(nodes,pfahl,ropeX3,100,ropeY3,ropeZ3);
		StartClinging sc2=new StartClinging(player,60,120);
		setPlank(line2,nodes,pfahl,deckX3-50,deckHeight3,deckY3,deckZ3+100,length2,10,2,65,sc2);

		// background music
		soundMidi sm=new soundMidi("images/sounds/Bach.mid");
		// Stored on Start, then set to repeat and started.
		Start.soundmidi=sm;
		sm.setRepeat(true);
		sm.start();

		levelIsInitialized=true;
		// A fresh list id is returned to the caller; this method compiles nothing into it.
		int endList=gl.glGenLists(1);
		nodes.resetList();
		return endList;
	}

	//maze
	static void setMazeWithDoors(GL gl, int gate)
	{
        // Builds the maze: a ramp, six long walls, door steps with gates, and switches that each
        // act on several doors. It writes everything into the shared nodes.
        int slope=starterTexture(6);
		material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,orange);
		slope(1400,0,100,  200,	 0,10,0,  140,4);
		slope(1400,0,100,  200,	 0,20,0,  10,10);
	    finisherTexture();
	    // A 200 × 1400 ramp turned 90 degrees, rising from 0 to 100 up to the wall tops.
	    nodes.addNode(gl,slope, -250,0,800,   90,0,1,0);
	    nodes.setCollision(200,1400);
	    nodes.setHeight(0,100,100);
	    
	    int sockel=starterTexture(6);
     	material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,orange);
		translate(0,50,0);
		quader(100,100,1400, 1   ,14,4);
		quader(100,100,1400, 1   ,1 ,33);
		quader(100,100,1400, 14   ,1 ,10);
		finisherTexture();
	    // Walls 100 × 100 × 1400 at x -400 to -1400 in steps of 200. With both drawing and
	    // collision as centred boxes, the wall at -400 covers -450..-350 and the one at -600
	    // covers -650..-550, so the doors at x -500 sit in the middle of the 100-wide gap.
	    nodes.addNode(gl,sockel, -400,0,800);
	    nodes.setCollision(100,1400);
	    nodes.setHeight(100);
	    nodes.addNode(gl,sockel, -600,0,800);
	    nodes.setCollision(100,1400);
	    nodes.setHeight(100);
	    nodes.addNode(gl,sockel, -800,0,800);
	    nodes.setCollision(100,1400);
	    nodes.setHeight(100);
	    nodes.addNode(gl,sockel, -1000,0,800);
	    nodes.setCollision(100,1400);
	    nodes.setHeight(100);
	    nodes.addNode(gl,sockel, -1200,0,800);
	    nodes.setCollision(100,1400);
	    nodes.setHeight(100);
	    nodes.addNode(gl,sockel, -1400,0,800);
	    nodes.setCollision(100,1400);
	    nodes.setHeight(100);

	    // A step 100 × 10 × 60 raised to 95, so it spans 90 to 100, which matches the height and
	    // depth given in setMazeDoore.
	    int stair=starterTexture(6);
		material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,orange);
	    translate(0,95,0);
		quader(100,10,60,  0.1f,0.6f,63);
		finisherTexture();

	    // Only doors kept in a variable are later handed to a switch; the others are built without
	    // a switch.
	    OpenCloseDoor door1A=setMazeDoore(gl, stair, gate, -500,    200);
	    OpenCloseDoor door1B=setMazeDoore(gl, stair, gate, -500,    500);
	    OpenCloseDoor door1C=setMazeDoore(gl, stair, gate, -500,    800);
	    setMazeDoore(gl, stair, gate, -500,    1100);
	    OpenCloseDoor door1E=setMazeDoore(gl, stair, gate, -500,    1400);

	    OpenCloseDoor door2A=setMazeDoore(gl, stair, gate, -700,    300);
	    OpenCloseDoor door2B=setMazeDoore(gl, stair, gate, -700,  633);
	    setMazeDoore(gl, stair, gate, -700,  966);
	    setMazeDoore(gl, stair, gate, -700, 1300);

	    setMazeDoore(gl, stair, gate, -900,    200);
	    OpenCloseDoor door3B=setMazeDoore(gl, stair, gate, -900,    800);
	    setMazeDoore(gl, stair, gate, -900,  1400);
	    
	    setMazeDoore(gl, stair, gate, -1100,    300);
	    OpenCloseDoor door4B=setMazeDoore(gl, stair, gate, -1100,    1300);

	    OpenCloseDoor door5A=setMazeDoore(gl, stair, gate, -1300,    800);
	    
		int schalter=starterTexture(5);
		translate(0,2,0);
		quader(20,4,20, 63);
		finisher();

		// The second value of setSwitch is the z position. The switch at z 320 acts on door1A and
		// door1C; 620 on door1C, door1B and door1A; 920 on door4B, door3B and door2A; 1220 on
		// door1E, door2B and door5A.
		setSwitch(gl,schalter, -400,320,door1A);
        nodes.setCollisionEvent(door1C);
		setSwitch(gl,schalter, -400,620,door1C);
        nodes.setCollisionEvent(door1B);
        nodes.setCollisionEvent(door1A);
		setSwitch(gl,schalter, -400,920,door4B);
        nodes.setCollisionEvent(door3B);
        nodes.setCollisionEvent(door2A);
		setSwitch(gl,schalter, -400,1220,door1E);
        nodes.setCollisionEvent(door2B);
        nodes.setCollisionEvent(door5A);
	}

	/**
	 * Puts one switch on top of the maze wall at x and at z = y, with a blocking area and an event
	 * area that act on the given door. Further setCollisionEvent calls made right after it add
	 * more doors to the same switch.
	 */
	static void setSwitch(GL gl, int schalter, float x,float y,OpenCloseDoor door)
	{
    	// The switch sits at height 100, the top of the maze walls.
    	nodes.addNode(gl,schalter,x,100,y);
	    nodes.setCollision_T(0,0, 20,20);
	    // The plate is 4 high after being raised by 2, so its top is 100 + 20/5 = 104.
	    nodes.lastCollObject.setHeight(20/5+100);
        nodes.setCollisionEvent(0,0, 20,20,
    			0,door);
	}

	/**
	 * Places a door step at (x, y-as-z) and a gate over it, and returns the new OpenCloseDoor so a
	 * caller can wire it to switches.
	 */
	static OpenCloseDoor setMazeDoore(GL gl, int stair, int gate, float x,float y)
	{
		nodes.addNode(gl,stair,x,0,y);
	    nodes.setCollision(100,60);
	    nodes.setHeight(100);
	    nodes.setDepth(90);

    	// The gate sits 50 to the side and 30 back from the step, at height 100, scaled 1.5 × 2 ×
    	// 1.
    	nodes.addNode(gl,gate,x+50,100,y-30
		    		,1.5f,2f,1, 0,0,1,0);
	    nodes.setCollision_T_Round(-30,0, 60,2,160);
	    OpenCloseDoor door=new OpenCloseDoor(270,90,270, -40);
	    nodes.last().setRotation(door.doorAngle);
	    // The pivot (x+50, y-30) equals the gate node's position, so the blocking area turns about
	    // the same point as the drawn gate.
	    nodes.lastCollObject.setRotation(x+50,y-30,door.doorAngle);
	    nodes.setDepth(100);
	    return door;
	}
}
