/*
 * Builds and draws a glasshouse level: a walled greenhouse with a maze inside, a fountain, hills,
 * ramps and a ring of randomly placed trees. initLevel must run first. It compiles the lighting
 * display list, fills the shared nodes container with geometry and collision entries, sets up the
 * culling grids, and assigns the static player and fontain that displayLevel later reads. Calling
 * displayLevel before initLevel would dereference null player and fontain. displayLevel then
 * advances paths and actions once per frame, updates the shared animated values, runs the player
 * checks and draws opaque nodes, the fountain, the culled display array and, last of all, the
 * transparent nodes.
 */
package seldeZa;

import java.util.Random;

import net.java.games.jogl.GL;

/**
 * The fields nodes, actions, paths and textureloader, and helpers such as starter, finisher,
 * quader and material, are not declared in this class. The level code uses them unqualified, so
 * all level state lives in those shared objects and in the statics below.
 */
public class GlasHouse extends JoglWrapper {
	GL gl;
 
	static boolean levelIsInitialized = false;
	static int lightingModelList;

	/**
	 * Receives the rotation passed to each displayLevel call, so other objects holding this value
	 * see the current frame's rotation.
	 */
	static attachedValue rotate = new attachedValue(0.0f);
	static attachedValue3 moveTrain = new attachedValue3(-1500.0f,0.0f,0.0f);
	static attachedValue3 moveParticle = new attachedValue3(-20f,400f,0f);
	static Path Weg0, Weg1, Weg2, Weg3, Weg4, Weg5, Weg6;
  int displayCounter = 0;
  long lastTime = 0;
  long startTime;

  float one = -1000.0f;
  float two = 1000.0f;
  float three = 1000.0f;
  float light_position3[] = {one, two, three};
  
  static attachedValue3 pendel = new attachedValue3(0f,0f,0f);
  static attachedValue    anim = new attachedValue(0f);

  /**
   * Eight entries, matching OpenGL's fixed lights GL_LIGHT0 to GL_LIGHT7 that initLevel
   * configures.
   */
  boolean lights[] = new boolean[8];
  int  lightsNLast = -1;
  
  // fog
  boolean fogIsOn = false;    

  // DimmingLight
  static float[] DimmingLight  = {1.0f,1.0f,1.0f,1.0f};
  static long dimCount = 0;
  
  /**
   * Public and static so that the renderer (start.player in initLevel) and displayLevel work on
   * the same Player instance.
   */
  public static Player player;	
  static Fountain fontain;
	
  /**
   * Advances and draws one frame. frameDifft is the time step and rotation the current rotation
   * angle. Paths and actions run before anything is drawn, so nodes are drawn at their updated
   * positions. Transparent nodes are drawn last so they blend over the opaque geometry already in
   * the depth buffer.
   */
  public static void displayLevel(float  frameDifft, float rotation) {
		// Wege abarbeiten
		executePaths(frameDifft);
		// Aktionen ausführen
		executeActions(frameDifft);
		//Make rotation value available to light sources:
		rotate.set(rotation);
	  	float animAdd = anim.get() + 0.04f;
	  	if (animAdd > 1f) animAdd -= 1f;
	  	// anim is the same object that initLevel assigns to the BonesMesh's move field, so each
	  	// frame's time step reaches that mesh.
	  	anim.set(frameDifft);

	  	// Scales the frame step by 10 before applying it to moveParticle's y component.
	  	moveParticle.minusy(frameDifft*10f);
	  	// Folds the angle into 0..180. For example, rotation 450 gives 90 and a pendel x of
	  	// 90/3+10 = 40, while 300 becomes 360-300 = 60, giving 30. Java's % keeps the sign, so -90
	  	// stays -90 and gives -20.
	  	float winkel = rotation%360f;
	  	if (winkel > 180f) winkel = 360f - winkel;
	  	pendel.set(winkel/3f+10,0f,0f);
	  	player.setBound(20);
	  	// Used as a per-frame counter and handed to both OcclusionCulling draw calls below.
	  	player.executionNumber++;
	  	nodes.checkBAP(player);
	  	nodes.checkMovingObjectList(player);
	  	nodes.draw(lightingModelList);
	  	fontain.drawAll(lightingModelList,frameDifft);
	  	//Draw scene with selected culling algorithm (both Geometry and Editor):
    	if (Start.QuaderRenderer.OcclusionCullingKind==1) { //Visibility Algo. via single BB calculation
    		// initLevel sets OcclusionCullingKind to 0, so the unculled drawArray overload in the
    		// else branch runs until the renderer changes this value.
    		OcclusionCulling.drawFrustum(lightingModelList, player.executionNumber, Start.QuaderRenderer.viewpoint_x, Start.QuaderRenderer.viewpoint_y, Start.QuaderRenderer.viewpoint_z);
    	} else if (Start.QuaderRenderer.OcclusionCullingKind==2) { //..OR via visibility array, respecting Editor Local Frustum
    		OcclusionCulling.drawArray(lightingModelList, player.executionNumber, Start.QuaderRenderer.viewpoint_x, Start.QuaderRenderer.viewpoint_y, Start.QuaderRenderer.viewpoint_z);
    	} else {
    		OcclusionCulling.drawArray(lightingModelList, player.executionNumber); //..OR without any Culling
    	}
	  	nodes.drawTransparent(lightingModelList); //Draw Transparent Nodes after Opaque Nodes
	}

	static long altZeit = System.currentTimeMillis();
	/**
	 * Builds the whole level against the renderer's GL context and returns a freshly generated
	 * display list name. It resets the container, camera and player bounds first, because the
	 * culling grids and the enclosing box are sized from those bounds.
	 */
	public static int initLevel(Start.QuaderRenderer start) {
		Random rand;
		GL gl = start.drawable.getGL();
		JoglPrimitives.gl = gl;
		if (nodes==null) nodes = new JoglNodeContainer(gl); else nodes.clearAll();
	    player = new Player(700f,0f,-400f,90);
	    start.view_rotx = 15f;
	    start.view_roty = 0f;
	    start.view_rotz = 0f;
	    start.coor_x = 0f;  //intern invertiert
	    start.coor_y = -100f;  //intern invertiert
	    start.coor_z = -600f;   //intern invertiert
	    start.player = player;
	    start.player.setBound(20);
	    start.player.loc.set(0f,0f,400f);
	    start.player.rot.addDegree(0);
	    // World bounds are x and z in -5000..5000 and y in 0..700. The culling grids, the
	    // enclosing box and the tree ring are all derived from these numbers.
	    player.minXWorld = player.minZWorld = -5000f;   //intern invertiert 
	    player.maxXWorld = player.maxZWorld = 5000f;   //intern invertiert       
	    player.minYWorld = 0f;      //intern invertiert    
	    player.maxYWorld = 700f;     //intern invertiert 

	    nodes.clearAll();

	    //Daten-Array-Knoten mit neu schreiben: 
	    actions = null;
	    paths   = null;

	    System.out.println("Start Level: Glass House");        

	    // Deletes list names 0 to 9999, so the lists generated below start from names freed here.
	    gl.glDeleteLists(0,10000);

	    // Occlusion Culling (BAP)

	    nodes.bbb(player.minXWorld,player.minZWorld,player.maxXWorld ,player.maxZWorld,50,50); 
			//Occlusion Culling (Array)
	    OcclusionCulling.makeDisplayArray(player.minXWorld,player.maxXWorld,
	    		player.minYWorld,player.maxYWorld,player.minZWorld,player.maxZWorld,50,50);
	    Start.QuaderRenderer.OcclusionCullingKind=0;

	    // Display-List bauen
	    // Speichern der Lighting-Parameter für grundsätzliche Lichtquellen

	    lightingModelList=gl.glGenLists(1);
	    // COMPILE_AND_EXECUTE records the light setup for later replay and also applies it
	    // immediately. The light positions queried further down therefore already hold values.
	    gl.glNewList(lightingModelList, GL.GL_COMPILE_AND_EXECUTE );
	    { 
       

	 		// lighting          
	       setLightModel(0.1f, false, false);

	       gl.glEnable(GL.GL_NORMALIZE );

	       //Licht 0
	       setLightMaterial(0,
	           0, 0, 0,
	           1, 1, 1,
	           1, 1, 1);
	       setSpot(0, -100f,100f,-200f, -100f,-100f,-400f,  
	      		 30f, 0f, 1.0f,0.003f,0f);

	       //Licht 1
	       setLightMaterial(1,
	         0, 0, 0,
	         0.5f, 0.5f, 0.5f,
	         0.5f, 0.5f, 0.5f);
	       setPoint(1, 0f, 100f, 0f, 
	       		1f, 0f, 1e-07f);  //Laterne >> intern invertiert

	       //Licht 2
	       setLightMaterial(2,
	      		 0, 0, 0,
	      		 0.4f, 0.4f, 0.4f,
	      		 0, 0, 0);
	      setParallel(2, -100f, 100f, 300f); //>> intern invertiert

	       //Licht 3
	       setLightMaterial(3,
	               0.4f, 0.7f, 0.4f,
	           0.2f, 0.5f, 0.2f,
	           0.5f, 0.6f, 0.5f);
	       setSpot(3, 60f, 340f, -30f, -100f,-100f,-100f,  
	      		 60f,2.0f, 1.0f,0.002f,0f);   //Laterne auf Dach >> intern invertiert

	       // aendern Lichtnummer nicht > 7
	       setLightMaterial(7,
	           0.4f, 0.4f, 0.4f,
	           0.4f, 0.4f, 0.4f,
	           0.4f, 0.4f, 0.4f);
	       setParallel(7,0f,1f,0f); //Licht von weiter oben beschienen
	    }   
	    gl.glEndList();
	    
	    // These states are set outside the list, so they are not replayed when lightingModelList
	    // is drawn.
	    gl.glEnable(GL.GL_LIGHTING);
	    gl.glDepthFunc(GL.GL_LEQUAL);
	    gl.glEnable(GL.GL_DEPTH_TEST);
	    gl.glFrontFace(GL.GL_CCW);
	    gl.glShadeModel(GL.GL_SMOOTH);

	    // Of the lights configured in the list, only LIGHT0 is switched on here.
	    gl.glEnable(GL.GL_LIGHT0);

	    /* JoglNode Nummern für diesen Level */
	    int bodenNr, stangeNr;
	    float[] emitLightValue;

	    if (textureloader==null)  textureloader = new TextureLoader(gl);
	    int bodenGesuchtNr = starterTexture("images/ocean4.jpg");      
	    material(GL.GL_FRONT_AND_BACK, GL.GL_AMBIENT_AND_DIFFUSE, white); 
	    gl.glPolygonMode(GL.GL_BACK,GL.GL_LINE);  
	    // The box is 700 high (maxY-minY), so centring it at y 350 makes it span 0..700. Back
	    // faces are drawn as lines.
	    translate(0f,350f,0f);
	    JoglPrimitives.quaderInnen(player.maxXWorld-player.minXWorld,player.maxYWorld-player.minYWorld,player.maxZWorld-player.minZWorld,"images/Hintergrund3.jpg",1f,1f); //>> intern invertiert
	    finisherTexture();
	    nodes.addNode(gl, bodenGesuchtNr);

	   emitLightValue = new float[4];   
	   
       int not0 = starter();
       { 
	       material(GL.GL_FRONT_AND_BACK, GL.GL_AMBIENT_AND_DIFFUSE, white); 
	       quader(5f,5f,5f);
	       finisher();
	    }
       // GL_POSITION returns the light position as stored when it was set, after the modelview
       // transform of that moment. The small cube marks it, lowered by 2.5, half of its 5-unit
       // size.
       gl.glGetLightfv(gl.GL_LIGHT0, gl.GL_POSITION,emitLightValue);
       nodes.addNode(gl, not0,emitLightValue[0],emitLightValue[1]-2.5f,emitLightValue[2]); 

       not0 = starter();
       { 
           material(GL.GL_FRONT_AND_BACK, GL.GL_AMBIENT_AND_DIFFUSE, red); 
           quader(5.0, 5.0, 5.0);
           finisher();
       }   
       gl.glGetLightfv(gl.GL_LIGHT1, gl.GL_POSITION,emitLightValue);
       nodes.addNodeA(gl, not0,emitLightValue[0],emitLightValue[1]-2.5f,emitLightValue[2],
            5f,emitLightValue[1]+2.5f,5f); 
       
       not0 = starter();
       { 
           material(GL.GL_FRONT_AND_BACK, GL.GL_AMBIENT_AND_DIFFUSE, green); 
           quader(5f,5f,5f);
           finisher();
        }   
       gl.glGetLightfv(gl.GL_LIGHT2, gl.GL_POSITION,emitLightValue);
       nodes.addNode(gl, not0,emitLightValue[0],emitLightValue[1]-2.5f,emitLightValue[2]); 
       
       not0 = starter();
       { 
           material(GL.GL_FRONT_AND_BACK, GL.GL_AMBIENT_AND_DIFFUSE, blue);
           quader(5f,5f,5f);
           finisher();
        }   
       gl.glGetLightfv(gl.GL_LIGHT3, gl.GL_POSITION,emitLightValue);
       nodes.addNode(gl, not0,emitLightValue[0],emitLightValue[1]-2.5f,emitLightValue[2]); 
       
	   JoglNode not=null;
	   
       JoglMesh mesh = new JoglMesh();
       mesh.make();
       ObjectCoordinates myPlayer = new ObjectCoordinates();
       BonesMesh bm = new BonesMesh(gl, getTexture("images/Hintergrund4.jpg"));
       bm.move = anim;
       nodes.addNode(gl, bm,0f,0f,0f,90f,0f,1f,0f); 
       // last() refers to the BonesMesh node added on the line before, so these setters must
       // follow that addNode directly.
       nodes.last().setPlayer(player,myPlayer);
       nodes.last().setTexture("images/model5.jpg");
       nodes.last().setColor(GL.GL_FRONT_AND_BACK, GL.GL_AMBIENT, white);

       makeWedel(gl);
       makeWedel2(gl);
       makeStamm(gl);
       makeStamm2(gl);
	   
	   // Rundherum ein Ring aus Bäumen
	    rand = new Random();
       // Starts at -4900 and stops before 4900, giving 98 columns and 98 rows 100 apart. The
       // condition skips the 9 by 9 block with both x and z inside -400..400, so 9604-81 = 9523
       // trees are placed. Each is jittered by up to 100 in x and z.
       for (int x = (int)player.minXWorld+100; x < player.maxXWorld-100 ; x = x + 100) {
           for (int z = (int)player.minZWorld+100; z < player.maxZWorld-100; z = z + 100) {
               if (x < -400 || x > 400 || z < -400 || z > 400) { //Baum  >> intern invertiert
                   palmeA2(gl, x+
                      rand.nextFloat()*100f, 
                     z+
                      rand.nextFloat()*100f,rand);
               } 
            }
       }

       // Reihe aus Zaunpfählen
       stangeNr = starterTexture("images/Hintergrund3.jpg");
       material(GL.GL_FRONT_AND_BACK, GL.GL_AMBIENT_AND_DIFFUSE, brown);
       quader(1f,1f,1f); 
       finisherTexture();
       // Eleven positions from -200 to 200. Each gets an upright post at z 100 and at z -100, plus
       // a 172-long bar tilted 45 degrees in opposite directions on each side.
       for (int x = -200; x <=200; x = x+40) {
    	   nodes.addNode(gl,stangeNr,x,40f,100f,2f,80f,2f);
    	   nodes.addNode(gl,stangeNr,x,120f,60f,2f,172f,2f,-45f,1f,0f,0f); //>> intern invertiert (Vorzeichen umgedreht)
    	   nodes.addNode(gl,stangeNr,x,40f,-100f,2f,80f,2f);
    	   nodes.addNode(gl,stangeNr,x,120f,-60f,2f,172f,2f,45f,1f,0f,0f);
       }
       
       // Nodes with a null list are drawn as nothing and only add collision. setCollision and
       // setHeight act on the node added just before them.
       nodes.addNode(gl,null,0f,0f,100f);
       nodes.setCollision(400f,2f);
       nodes.setHeight(80f); //>> intern invertiert
       nodes.addNode(gl,null,0f,0f,-100f);
       nodes.setCollision(400f,2f);
       nodes.setHeight(80f); //>> intern invertiert
       nodes.addNode(gl,null,200f,0f,0f);
       nodes.setCollision(2f,200f);
       nodes.setHeight(80f); //>> intern invertiert
            
       // The wall at x -200 is given as two collision pieces, unlike the single piece at x 200.
       nodes.addNode(gl,null,-200f,0f,0f);
       nodes.setCollision(0f,-50f,2f,100f);
       nodes.setHeight(80f);
       nodes.addNode(gl,null,-200f,0f,0f);
       nodes.setCollision(0f,70f,2f,60f);
       nodes.setHeight(80f);
      
       // Dach
       nodes.addNode(gl,stangeNr,-200f,50f,80f,2f,100f,2f);
       nodes.addNode(gl,stangeNr,-200f,70f,40f,2f,140f,2f);
       nodes.addNode(gl,stangeNr,-200f,90f,0f,2f,180f,2f);
       nodes.addNode(gl,stangeNr,-200f,70f,-40f,2f,140f,2f);
       nodes.addNode(gl,stangeNr,-200f,50f,-80f,2f,100f,2f);

       nodes.addNode(gl,stangeNr,200f,50f,80f,2f,100f,2f);
       nodes.addNode(gl,stangeNr,200f,70f,40f,2f,140f,2f);
       nodes.addNode(gl,stangeNr,200f,90f,0f,2f,180f,2f);
       nodes.addNode(gl,stangeNr,200f,70f,-40f,2f,140f,2f);
       nodes.addNode(gl,stangeNr,200f,50f,-80f,2f,100f,2f);
      
       nodes.addNode(gl,stangeNr,0f,60f,120f,440f,2f,2f,45f,1f,0f,0f);
       nodes.addNode(gl,stangeNr,0f,100f,80f,440f,2f,2f,45f,1f,0f,0f);
       nodes.addNode(gl,stangeNr,0f,140f,40f,440f,2f,2f,45f,1f,0f,0f);
       nodes.addNode(gl,stangeNr,0f,180f,0f,440f,2f,2f,45f,1f,0f,0f);
       nodes.addNode(gl,stangeNr,0f,140f,-40f,440f,2f,2f,45f,1f,0f,0f);
       nodes.addNode(gl,stangeNr,0f,100f,-80f,440f,2f,2f,45f,1f,0f,0f);
       nodes.addNode(gl,stangeNr,0f,60f,-120f,440f,2f,2f,45f,1f,0f,0f);
      
       // The two roof halves get mirrored height profiles (61..181 and 181..61). Each depth is 2
       // below its height, making a 2-unit slab.
       nodes.addNode(gl,null,0f,0f,60f);
       nodes.setCollision(440f,120f);
       nodes.setHeight(61f,61f,181f);
       nodes.setDepth(59f,59f,179f);
       nodes.addNode(gl,null,0f,0f,-60f);
       nodes.setCollision(440f,120f);
       nodes.setHeight(181f,181f,61f);
       nodes.setDepth(179f,179f,59f);

       // Eine Mauer in der Mitte
       nodes.addNode(gl,null,-180f,0f,-60f);
       nodes.setCollision(40f,2f);
       nodes.setHeight(80f);

       nodes.addNode(gl,null,-160f,0f,0f);
       nodes.setCollision(2f,120f);
       nodes.setHeight(80f);

       nodes.addNode(gl,null,-120f,0f,-20f);
       nodes.setCollision(80f,2f);
       nodes.setHeight(80f);
       nodes.addNode(gl,null,-140f,0f,60f);
       nodes.setCollision(40f,2f);
       nodes.setHeight(80f);
       nodes.addNode(gl,null,-120f,0f,-80f);
       nodes.setCollision(2f,40f);
       nodes.setHeight(80f);
       nodes.addNode(gl,null,-120f,0f,40f);
       nodes.setCollision(2f,40f);
       nodes.setHeight(80f);
       nodes.addNode(gl,null,-80f,0f,20f);
       nodes.setCollision(80f,2f);
       nodes.setHeight(80f);

       nodes.addNode(gl,null,-80f,0f,80f);
       nodes.setCollision(2f,40f);
       nodes.setHeight(80f);
       nodes.addNode(gl,null,-40f,0f,20f);
       nodes.setCollision(2f,80f);
       nodes.setHeight(80f);
       
       nodes.addNode(gl,null,-20f,0f,-60f);
       nodes.setCollision(120f,2f);
       nodes.setHeight(80f);
       
       nodes.addNode(gl,null,-20f,0f,-20f);
       nodes.setCollision(40f,2f);
       nodes.setHeight(80f);
       nodes.addNode(gl,null,0f,0f,0f);
       nodes.setCollision(2f,40f);
       nodes.setHeight(80f);
       nodes.addNode(gl,null,0f,0f,60f);
       nodes.setCollision(80f,2f);
       nodes.setHeight(80f);
       
       nodes.addNode(gl,null,40f,0f,0f);
       nodes.setCollision(2f,120f);
       nodes.setHeight(80f);         
       
       nodes.addNode(gl,null,80f,0f,-80f);
       nodes.setCollision(2f,40f);
       nodes.setHeight(80f);
       nodes.addNode(gl,null,80f,0f,20f);
       nodes.setCollision(2f,80f);
       nodes.setHeight(80f);
       
       
       nodes.addNode(gl,null,100f,0f,-60f);
       nodes.setCollision(40f,2f);
       nodes.setHeight(80f);
     
       nodes.addNode(gl,null,60f,0f,-20f);
       nodes.setCollision(40f,2f);
       nodes.setHeight(80f);

       nodes.setHeight(80f);
       nodes.addNode(gl,null,130f,0f,-40f);
       nodes.setCollision(2f,40f);
       nodes.setHeight(80f);
       
       nodes.addNode(gl,null,130f,0f,20f);
       nodes.setCollision(2f,80f);
       nodes.setHeight(80f);
       nodes.addNode(gl,null,140f,0f,60f);
       nodes.setCollision(40f,2f);
       nodes.setHeight(80f);
       nodes.addNode(gl,null,160f,0f,-20f);
       nodes.setCollision(2f,80f);
       nodes.setHeight(80f);
       nodes.addNode(gl,null,180f,0f,20f);
       nodes.setCollision(40f,2f);
       nodes.setHeight(80f);
       nodes.addNode(gl,null,100f,0f,-20f);
       nodes.setCollision(40f,2f);
       nodes.setHeight(40f);
   
       { 
           // Each quader call uses a different single-bit value (1, 32, 4, 2, 8, 16) with its own
           // colour. setEmissive is reset to 0 before the list ends so the glow does not carry
           // over to later drawing.
           not0 = starter();
           { 
               setEmissive(0.4f);
               material(GL.GL_FRONT_AND_BACK, GL.GL_AMBIENT_AND_DIFFUSE, white);
               quader(1f, 1f, 1f,1);
               material(GL.GL_FRONT_AND_BACK, GL.GL_AMBIENT_AND_DIFFUSE, blue);
               quader(1f, 1f, 1f,32);
               material(GL.GL_FRONT_AND_BACK, GL.GL_AMBIENT_AND_DIFFUSE, red);
               quader(1f, 1f, 1f,4);
               material(GL.GL_FRONT_AND_BACK, GL.GL_AMBIENT_AND_DIFFUSE, green);
               quader(1f, 1f, 1f,2);
               material(GL.GL_FRONT_AND_BACK, GL.GL_AMBIENT_AND_DIFFUSE, yellow);
               quader(1f, 1f, 1f,8);
               material(GL.GL_FRONT_AND_BACK, GL.GL_AMBIENT_AND_DIFFUSE, orange);
               quader(1.0f, 1.0f, 1.0f,16);
      		   emitLightValue[0] = 0;
      		   emitLightValue[1] = 0;
      		   emitLightValue[2] = 0;
      		   emitLightValue[3] = 0;
      		   setEmissive(0f);
          }   
         finisher();
       }   

       int leftFountain = not0;
       // The coloured cube list becomes the fountain's element. fontain is the static object
       // displayLevel draws every frame, and the collision event on the base node below passes it
       // along.
       fontain = new Fountain(gl,leftFountain,-20f,100f,0f,0f,500);
       nodes.addNode(gl,stangeNr,-20f,2.5f,0f,20,5,20);
       nodes.setCollision(1,1);
       nodes.setHeight(5);
       nodes.setCollisionEvent(5,0f,fontain);
       
       // Berge auf der einen Seite
       int bergNr = starterTexture("images/Hintergrund4.jpg");
       material(GL.GL_FRONT_AND_BACK, GL.GL_AMBIENT_AND_DIFFUSE, green); 
       int von, bis, breite=100;
       truncatedCone2(50f, 300f, 100f, 100f, 40f, 20,0f,0f,4f,0f,2f,getTexture("images/Hintergrund8.jpg"),getTexture("images/Hintergrund8.jpg"));
       finisherTexture();
       nodes.addNode(gl, bergNr,0,0, -250f);
       nodes.setCollisionMultiple(0,0,600f,200f,20);
       nodes.setConeHeight(50f, 100f, 30f);
       
       int abstand = 500;
       int xOffset = 10;
       von=0;
       bis=10;
       // Builds 20 ramp segments, each 45 wide and 45 further along x, from 500 down to -355. bis
       // climbs 10, 20 … 60; once it passes 50, xOffset turns negative and it falls back through
       // 50 … -80. The loop breaks at -90. von, the segment's start height, therefore rises from 0
       // to 360 and returns to 0.
       for (int num = 0; num<breite*0.9f;num++) {
    	   if (bis>=100||bis<=-90) break;
           bodenNr = starterTexture("images/Hintergrund3.jpg");
   		   material(GL.GL_FRONT_AND_BACK, GL.GL_AMBIENT_AND_DIFFUSE, brown);
   		   slope(20f,von,von+bis,von-10,von+bis-10,45.0f,0f,1f,0f,1f,63);
           finisherTexture();
   		   nodes.addNode(gl,bodenNr,abstand,0f,300f,90f,0f,1f,0f);
   		   nodes.setCollision(45.0f,20.0f);
   		   nodes.setHeight(von,von+bis,von+bis);
   		   nodes.setDepth(von-10,von+bis-10,von+bis-10);
   		   abstand -=45;
   		   von+=bis;
   		   if (bis>breite/2) xOffset = -10;
           bis+=xOffset;
       }

       // After the first ramp, bis is -90, xOffset -10 and abstand -400, so all three must be
       // reset or the second ramp would break at once.
       von=0;
       bis=10;
       xOffset = 10;
       abstand = 500;
       for (int num = 0; num<breite*0.9f;num++) {
    	   if (bis>=100||bis<=-90) break;
           bodenNr = starterTexture("images/Hintergrund3.jpg");
   		   material(GL.GL_FRONT_AND_BACK, GL.GL_AMBIENT_AND_DIFFUSE, brown);
   		   slope(20f,von,von+bis,von-10,von+bis-10,45.0f,0f,1f,0f,1f,63);
           finisherTexture();
   		   nodes.addNode(gl,bodenNr,abstand,0f,0f,90f,0f,1f,0f);
   		   nodes.setCollision(45.0f,20.0f);
   		   nodes.setHeight(von,von+bis,von+bis);
   		   nodes.setDepth(von-10,von+bis-10,von+bis-10);
   		   abstand -=45;
   		   von+=bis;
   		   if (bis>breite/2) xOffset = -10;
           bis+=xOffset;
       }
       
// transparent >>>
       
       nodes.transparentNode = true; //All nodes drawn from now on are not drawn during initial drawing, but only during separate transparent drawing
       
       //Glasscheiben Längsseiten
       float [] glasFarbe = new float[4];
       glasFarbe[0] = 0.95f;
       glasFarbe[1] = 0.9f;
       glasFarbe[2] = 0.9f;
       glasFarbe[3] = 0.25f;
       int glasNr = starter();
       gl.glMaterialfv(GL.GL_FRONT_AND_BACK,GL.GL_AMBIENT_AND_DIFFUSE, glasFarbe);
       // Blending is switched on and off between starter and finisher, so the pane alone is drawn
       // with alpha 0.25.
       gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);
       gl.glEnable(GL.GL_BLEND); 
       quader(400f,80f,0.5f);
       gl.glDisable(GL.GL_BLEND);
       finisher();
       nodes.addNode(gl,glasNr,0f,40f,100f);
       nodes.setCollision(400f,2f);
       nodes.setHeight(80f); //>> intern invertiert
       nodes.addNode(gl,glasNr,0f,40f,-100f);
       nodes.setCollision(400f,2f);
       nodes.setHeight(80f);
       

     //Glasscheiben Stirnseiten mit Dach
       glasFarbe = new float[4];
       glasFarbe[0] = 0.95f;
       glasFarbe[1] = 0.9f;
       glasFarbe[2] = 0.9f;
       glasFarbe[3] = 0.25f;
       glasNr = starter();
       gl.glMaterialfv(GL.GL_FRONT_AND_BACK,GL.GL_AMBIENT_AND_DIFFUSE, glasFarbe);
       gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);
       gl.glEnable(GL.GL_BLEND); 
       quader(0.5f,80f,200f);
       translate(0f,90f,0f);
       rotate(90f,0f,1f,0f); 
       roof(200f,100f,1.0f,0f,1f,63);
       gl.glDisable(GL.GL_BLEND);
       finisher();
       nodes.addNode(gl,glasNr,200f,40f,0f);
       nodes.setCollision(2f,200f);
       nodes.setHeight(80f); //>> intern invertiert
       
       nodes.addNode(gl,glasNr,-200f,40f,0f);
       nodes.setCollision(0f,-50f,2f,100f);
       nodes.setHeight(80f);
       nodes.addNode(gl,null,-200f,0f,0f);
       nodes.setCollision(0f,70f,2f,60f);
       nodes.setHeight(80f);
       
       glasFarbe = new float[4];
       glasFarbe[0] = 0.95f;
       glasFarbe[1] = 0.9f;
       glasFarbe[2] = 0.9f;
       glasFarbe[3] = 0.25f;
       glasNr = starter();
       gl.glMaterialfv(GL.GL_FRONT_AND_BACK,GL.GL_AMBIENT_AND_DIFFUSE, glasFarbe);
       gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);
       gl.glEnable(GL.GL_BLEND); 
       quader(440f,170f,0.5f);       
       gl.glDisable(GL.GL_BLEND);
       finisher();
       // The same sloped glass list is placed twice, tilted by -45 and +45 degrees about x for the
       // two roof halves.
       nodes.addNode(gl,glasNr,0f,120f,60f,-45f,1f,0f,0f);
       nodes.addNode(gl,glasNr,0f,120f,-60f,45f,1f,0f,0f);

       not0 = starter();
       { 
           // Reuses the last glasFarbe array, so this 60 by 60 pane has the same colour and alpha
           // as the other panes.
           gl.glMaterialfv(GL.GL_FRONT_AND_BACK,GL.GL_AMBIENT_AND_DIFFUSE, glasFarbe);
           gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);
           gl.glEnable(GL.GL_BLEND); 
           quader(60f,60f,0.5f);       
           gl.glDisable(GL.GL_BLEND);
           finisher();
        }   

	    // The MIDI player is stored in Start.soundmidi and started before setRepeat(true) is
	    // applied.
	    soundMidi sm = new soundMidi("images/sounds/Chopin.mid");
	    Start.soundmidi = sm;
	    sm.start();
	    sm.setRepeat(true);
       
       nodes.addNode(gl,not0,0f,30f,250f); //>> intern invertiert
 	   nodes.setCollision(60,1f/2f);
 	   nodes.setHeight(60f);
 	   
       nodes.transparentNode = false; //Nodes added from now on are drawn as opaque nodes again
       
       // Neon tubes
	   int trainCarrier = starter();
       { 
    	   // Emission is set to 0.4 grey for the panels and zeroed again before the list ends.
    	   // Material emission persists in the GL context, so without the reset later geometry
    	   // would glow too.
    	   emitLightValue[0] = 0.4f;
    	   emitLightValue[1] = 0.4f;
    	   emitLightValue[2] = 0.4f;
    	   emitLightValue[3] = 0;
    	   gl.glMaterialfv(GL.GL_FRONT_AND_BACK, gl.GL_EMISSION, emitLightValue);  
           material(GL.GL_FRONT_AND_BACK, GL.GL_AMBIENT_AND_DIFFUSE, white);
           quader(20f, 60f, 5f,1);
           quader(20f, 60f, 5f,32);
           material(GL.GL_FRONT_AND_BACK, GL.GL_AMBIENT_AND_DIFFUSE, red);
           quader(20f, 60f, 5f,4);
           material(GL.GL_FRONT_AND_BACK, GL.GL_AMBIENT_AND_DIFFUSE, green);
           quader(20f, 60f, 5f,2);
           quader(20f, 60f, 5f,8);
 		   emitLightValue[0] = 0;
  		   emitLightValue[1] = 0;
  		   emitLightValue[2] = 0;
  		   emitLightValue[3] = 0;
  		   gl.glMaterialfv(GL.GL_FRONT_AND_BACK, gl.GL_EMISSION, emitLightValue);  
       }
       finisher();
              
 	   // Eleven panels from x 1000 down to -1000, 200 apart, along z 200.
 	   for (int x=1000; x >=-1000 ; x-=200){
 		   nodes.addNode(gl,trainCarrier,(float)x,30f,200f); //>> intern invertiert
 		   nodes.setCollision(20,5);
 		   nodes.setHeight(60f);
 	   }

 	   // Runs after the last node is added, so the display array's maximum height covers every
 	   // entry.
 	   OcclusionCulling.setMaxHeightInDisplayArray();
       levelIsInitialized = true; 
       // Generated after all other lists, so this name also serves as the count printed below and
       // is returned to the caller.
       int nr = gl.glGenLists(1);
       nodes.resetList();
       System.out.println("Number of Entries in Display Array is "+OcclusionCulling.numberOfEntries);
       System.out.println("Display List length is "+nr);
	   return nr;
	}
}
