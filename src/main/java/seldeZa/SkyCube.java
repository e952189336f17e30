/*
 * Builds and runs a level. initLevel resets the shared node container, sets the player and world
 * bounds, compiles a lighting display list, and adds a textured sky dome, an animated player mesh,
 * a height-map landscape and MIDI music. displayLevel then runs once per frame: it advances paths
 * and actions, updates the animation values, runs the player's checks against nodes and the height
 * map, and draws opaque nodes before transparent ones. The two methods share static fields, so
 * initLevel must run before displayLevel.
 */
package seldeZa;

import net.java.games.jogl.GL;

public class SkyCube extends JoglWrapper {
    GL gl;
 

    static int lightingModelList;
    
    static attachedValue rotate = new attachedValue(0);
    static attachedValue3 moveTrain = new attachedValue3(-1500.0f, 0, 0);
    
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
    float one = -1000.0f;
    float two = 1000.0f;
    float three = 1000.0f;
    float[] light_position3 = { one,two, three};
    static attachedValue3 pendel = new attachedValue3(0,0,0);
    /**
     * Assigned to the player mesh's move field in initLevel and set to the frame's deltaTime in
     * displayLevel.
     */
    static attachedValue timerPlayerMovement = new attachedValue(0);
    boolean[] lights = new boolean[8];
    int lightsNLast = -1;
    boolean fogIsOn = false;
    static float [] DimmingLight = {1.0f,1.0f,1.0f,1.0f};
    static long dimCount = 0;

   
    static public Player player;

    static public void displayLevel(float deltaTime, float angle) 
    {
        executePaths(deltaTime);
		executeActions(deltaTime);
		
        rotate.set(angle);
        float a = timerPlayerMovement.get()+0.04f;
        if (a>1) a-=1;
        timerPlayerMovement.set(deltaTime);
		
        // Folds angle into a 0..180 triangle wave and maps it to 10..70 for pendel's first
        // component; for example 270 gives 90 and then 40. Java's % keeps the sign, so -90 gives
        // -20.
        float x = angle%360;
        if (x>180) x = 360-x;
        pendel.set(x/3+10,0,0);
		// Every frame the player's bound is reset to 20 and executionNumber is advanced before the
		// node and height-map checks below run on the player.
		player.setBound(20);
		player.executionNumber++;
        nodes.checkBAP(player); 
        heightMap.testCollision(player);
        nodes.checkMovingObjectList(player);
        // Opaque nodes are drawn before transparent ones, and both calls get the lighting list
        // compiled in initLevel. resetArrayHeightMapField runs last, after drawing.
        nodes.draw2(lightingModelList);
        nodes.drawTransparent(lightingModelList);
		heightMap.resetArrayHeightMapField(player);
    }

	static private boolean isTabbed = false;
    static HeightMap heightMap;
    static public int initLevel(Start.QuaderRenderer start) {
        GL gl = start.drawable.getGL();
		JoglPrimitives.gl = gl;
		// On a restart the existing container is reused and emptied instead of being created
		// again.
		if (nodes == null)
			nodes = new JoglNodeContainer(gl);
		else
			nodes.clearAll();

        SkyCube.player = new Player(700.0f,0,-200.0f,90);
		start.view_rotx = 15.0f;
		start.view_roty = 180.0f;
		start.view_rotz = 0.0f;
		start.coor_x = 0.0f;
		start.coor_y =-100.0f;
		start.coor_z =-600.0f;

		start.player = player;
		player.setBound(20f);
        player.loc.set(220.0f, 360.0f, 0.0f);
		player.rot.addDegree(180f);
		// World bounds span -5000..5000 in x and z, 10000 units each, with a ceiling of 1000.
		// These sizes also set the sky dome and height map below.
		player.minXWorld = player.minZWorld = -5000.0f;
		player.maxXWorld = player.maxZWorld = 5000.0f;
		player.maxYWorld = 1000.0f;

		nodes.bbb(player.minXWorld,player.minZWorld,player.maxXWorld,player.maxZWorld, 50, 50);
		// Clearing actions and paths drops those left from an earlier level before this level adds
		// its own.
		actions = null;
		paths = null;
		
		System.out.println("Start Level: Vehicles");
		
		//  Textures
		
  gl.glDeleteLists(0,10000); // erase existing display lists.
  
  // Settings for lights 0 to 3 are compiled into one display list instead of being run now;
  // displayLevel passes this list to draw2 and drawTransparent.
  lightingModelList = gl.glGenLists(1);
  gl.glNewList(lightingModelList,gl.GL_COMPILE);
  setLightModel(0.3f, true, false);
  gl.glEnable(gl.GL_NORMALIZE);
  setLightMaterial(0, 0,0,0, 1,1,1, 1,1,1);
  setSpot (0, -100,100,-200, -100,-100,-400 ,30, 0,1,0.003f,0);
  setLightMaterial(1, 0,0,0, 0.5f,0.5f,0.5f, 0.5f,0.5f,0.5f);
  setPoint(1, 0,100,0, 1,0,0.0000001f);
  setLightMaterial(2, 0.9f,0.9f,0.9f, 0.4f,0.4f,0.4f, 0,0,0);
  setParallel(2, -100,100,300);      
  setLightMaterial(3, 0.4f,0.7f,0.4f, 0.2f,0.5f,0.2f, 0.5f,0.6f,0.5f);
  setSpot (3, 60,340,-30, -100,-100,-100 ,60, 2,1,0.002f,0);
  gl.glEndList();
  gl.glEnable(gl.GL_LIGHTING);
  
  gl.glDepthFunc(gl.GL_LEQUAL); // select the type of depth test
  gl.glEnable(gl.GL_DEPTH_TEST); // enable depth testing
  // Counter-clockwise polygons are front faces and back faces are culled, so meshes must wind
  // their visible triangles counter-clockwise.
  gl.glFrontFace(gl.GL_CCW);
  gl.glEnable(gl.GL_CULL_FACE);
  gl.glCullFace(gl.GL_BACK);   
  gl.glShadeModel(gl.GL_SMOOTH);
  gl.glEnable(gl.GL_LIGHT0);
  gl.glEnable(gl.GL_LIGHT1);
  
  // The texture loader is kept across restarts and created only the first time.
  if (textureloader == null)
      textureloader = new TextureLoader(gl); // make Texture-loader object

  showLightSource(5, 0, white);
  showLightSource(5, 1, red);
  showLightSource(5, 2, green);
  showLightSource(5, 3, blue);
  showLightSource(5, 4, yellow);
  // The dome is drawn between starterTexture and finisherTexture. It is about 6667 units wide and
  // deep, (5000 - -5000) / 1.5, and four times the world height tall. The list number
  // starterTexture returns is what the dynamic node at y -1000 draws.
  int list = starterTexture("images/Clouds.gif");
  material(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, white);
  dome2((player.maxXWorld - player.minXWorld) / 1.5f, (player.maxYWorld - player.minYWorld) * 4.0f, (player.maxZWorld - player.minZWorld) / 1.5f, 4, 4);
  finisherTexture();
  TranslateDynNode dn = nodes.addDynamicNode(gl, list, 0,-1000,0);

  //   Player

  JoglMesh mesh = new JoglMesh();
  mesh.make();
  ObjectCoordinates myPlayer = new ObjectCoordinates();
  AnimateJoglMesh animateMesh = null;
  BonesMesh bm = new BonesMesh(gl, "images/charly1.txt", getTexture("images/model7.jpg")); 
  bm.move = timerPlayerMovement;
  PlayerNode pn = nodes.addPlayerNode(gl, bm, 0,0,0, 90,0,1,0);

  pn.setPlayer(player, myPlayer);
  pn.setTexture("images/model7.jpg");
  pn.setColor(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, white);
  // The dome node's translation is tied to player.loc.
  dn.setTranslation(player.loc);

  

  //  Landscape

  heightMap = new HeightMap();
  heightMap.loadHeightMapTexture("images/Höhenkarte.jpg");
  heightMap.setArraySize(32);
  // The height map covers the whole 10000 by 10000 world.
  heightMap.setWidthDepth(player.maxXWorld-player.minXWorld, player.maxZWorld-player.minZWorld);
  heightMap.setTextureSize(1f, 1f);
  heightMap.setPlayerBounds(player, 100000f,100000f);
  heightMap.setHeightRange(0, 60);
  heightMap.new Mountain( 7000, 7000, 600, 200f, 500f);
  heightMap.new Mountain( 1900, 1900, 600, 200f, 500f);
  heightMap.new Mountain(-1900,-1900, 400, 200f, 300f);
  heightMap.new Mountain(-1900,-1900, 800, 200f, 500f);
  heightMap.new Mountain(-1900,-1900,1200, 200f, 1500f);
  heightMap.makeArrayHeightMapField("images/Hoehntextur.jpg", white, 0,0,0);
  // Collision data is built only after every mountain is added and the field is made.
  heightMap.makeCollision();

  //  Sound

 soundMidi sm = new soundMidi("images/sounds/swanlake.mid");
 Start.soundmidi = sm;

  int endList = gl.glGenLists(1);
  
  nodes.printBSP(); 
  nodes.printMovers();
	// The flag is set only after every node, light and the height map is in place; resetList runs
	// last, before the newly generated list name is returned.
	levelIsInitialized = true;
	nodes.resetList();
        return endList;
    }

    static boolean levelIsInitialized = false;

}
