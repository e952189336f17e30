/*
 * Builds a level in which a scene camera renders the world from a fixed viewpoint into a texture,
 * and shows that texture on two screens, on the back wall and as an inset. initLevel must run
 * before displayLevel, because displayCamera uses imageBuffer, textureImageId and
 * lightingModelList, which initLevel allocates. initLevel fills the node container with the
 * enclosure, buildings, palms, the camera model and the screens, then starts looping MIDI. Each
 * frame, displayLevel advances paths and actions, updates the shared attachedValue fields, checks
 * the player against the nodes, and then calls displayCamera. Nodes hold rotate, anim and
 * cameraAngel by reference, so setting one of them moves the attached geometry.
 */
package seldeZa;

import java.nio.ByteBuffer;
import java.util.Random;

import net.java.games.jogl.GL;

public class Camera extends JoglWrapper {
	static GL gl;
	static boolean levelIsInitialized=false;
    static int lightingModelList;
    /**
     * Set to the frame angle in displayLevel; both the large screen node and its collision object
     * rotate by it.
     */
    static attachedValue  rotate      = new attachedValue (0.0f);
    static attachedValue3 moveTrain   = new attachedValue3(-1500,  0,0 );
    static Path Weg0,Weg1,Weg2,Weg3,Weg4,Weg5,Weg6;
	int   displayCounter = 0;
    long  lastTime = 0,
          startTime;
    float one  = -1000, // Position der Lampe
          two  = 1000,
          three = 1000;
	/**
	 * Built from one, two and three when the object is constructed, so later changes to those
	 * fields do not reach this array.
	 */
	float[] light_position3      = { one,  two, three };
	static attachedValue3 pendel = new attachedValue3(0,  0,0 );
	static attachedValue anim    = new attachedValue (0.0f);
	boolean[] lights = new boolean[8]; // 8 Leuchten im OpenGL
	int lightsNLast = -1;
	boolean fogIsOn = false;
	static float[] DimmingLight={1,1,1,1};
	static long dimCount=0;
	public static Player player;
	
	/**
	 * Order matters: paths and actions move objects first, then the shared values are updated,
	 * then collisions are checked, and only then is the frame drawn.
	 */
	public static void displayLevel(float deltaTime ,float angle  )
    {
		executePaths(deltaTime);
		executeActions(deltaTime);
		rotate.set( angle ); 
		float animValue = anim.get()+0.04f; 
		if(animValue>1) animValue -= 1;
		
		anim .set( deltaTime );
        // Folds the angle into 0..180 for non-negative input, e.g. angle 270 gives x = 90 and
        // pendel x = 90/3+10 = 40, so pendel stays in 10..70.
        float x = angle % 360;if (x>180) x = 360-x;
		pendel.set( x/3+10,0,0 );
		player.setBound(20);
		player.executionNumber++;
		nodes .checkBAP(player);
		nodes .checkMovingObjectList(player);
		// Drawn last so the frame reflects this frame's movement and collision checks.
		displayCamera();
    }

	private static void drawWorld(  ) {
		nodes .draw( lightingModelList );
	}
    /**
     * The scene camera sits at (0,50,360) and looks toward z = 0 at the same height; displayCamera
     * changes only the look-at x.
     */
    static float[] modelCamera=new float[]{0,50,360};
    static float[] modelCameraLookTo=new float[]{0,50,  0};
    static float   cameraTime=0;
    /**
     * Holds one RGB frame of cameraWidth*cameraHeight*3 bytes (512*512*3 = 786432); allocated in
     * initLevel and shared by read, texture upload and glDrawPixels.
     */
    static ByteBuffer  imageBuffer;
    static int cameraWidth=512,cameraHeight=512;
    static int textureImageId;
    /**
     * Tied to the camera model node in initLevel, so the model turns as the look-at point sweeps.
     */
    static attachedValue cameraAngel=new attachedValue(0); 
    static OpenCloseDoor door1,door2;
	/**
	 * When the throttle allows, the world is first rendered from the scene camera and copied into
	 * the texture, and the buffers are cleared. The world is then drawn again for the normal view,
	 * and the last captured frame is shown as an inset.
	 */
	static void displayCamera()  {
        // Kamerabild hoechstens alle 0.05 Zeiteinheiten neu aufnehmen
        if(cameraTime+0.05f <Start.currentTime ){ 
        	cameraTime = Start.currentTime;  
	        // The push and pop keep the scene camera's gluLookAt from leaking into the later
	        // normal drawWorld.
	        Start.gl.glPushMatrix(); 
			Start.gl.glLoadIdentity();
			// Kamera positionieren
			modelCameraLookTo[0]=400*COS(Start.currentTime*10);
			// Look-at x stays within -400..400; the model angle scales it to -50..50, e.g. look-at
			// x 400 gives angle 50.
			cameraAngel.set( modelCameraLookTo[0]/400f*50 );
			Start.glu.gluLookAt( modelCamera[0],modelCamera[1],modelCamera[2], 
					       modelCameraLookTo[0],modelCameraLookTo[1],modelCameraLookTo[2],
					       0.0, 1.0, 0);

	        drawWorld();
	        Start.gl.glPopMatrix();
	        // Restores full zoom, because the inset drawn below leaves the zoom at 0.5.
	        Start.gl.glPixelZoom(1.0f, 1.0f); 
			// lese das Bild vom Back buffer als 3 byte rgb aus.
			Start.gl.glPixelStorei(GL.GL_UNPACK_ALIGNMENT, 1);
	        // Reads a 512x512 block centred in the window; e.g. an 800x600 window gives the
	        // lower-left corner (144,44).
	        Start.gl.glReadPixels(Start.windowWidth/2-cameraWidth/2, 
	        		Start.windowHeight/2-cameraHeight/2,
        			cameraWidth, 
        			cameraHeight, 
        			GL.GL_RGB, 
        			GL.GL_UNSIGNED_BYTE, 
        			imageBuffer);
	        
	        // The texture name stays the same, and display lists that bind it pick up each new
	        // image.
	        Start.gl.glBindTexture(GL.GL_TEXTURE_2D, textureImageId);
	        Start.gl.glTexParameteri(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_MIN_FILTER, GL.GL_LINEAR);
	        Start.gl.glTexParameteri(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_MAG_FILTER, GL.GL_LINEAR);
	        Start.gl.glTexImage2D(GL.GL_TEXTURE_2D, 0, 3, cameraWidth,cameraHeight, 0,
                             GL.GL_RGB, GL.GL_UNSIGNED_BYTE, imageBuffer);

	        // Erases the scene camera's picture so that only the normal view shown below stays in
	        // the frame.
	        Start.gl.glClear(GL.GL_COLOR_BUFFER_BIT | GL.GL_DEPTH_BUFFER_BIT );
        }
        drawWorld();
		Start.gl.glWindowPos2i(0, 0);
		// At half zoom the 512x512 frame appears as a 256x256 inset at the window's lower-left
		// corner.
		Start.gl.glPixelZoom((float)0.5, (float)0.5);
		Start.gl.glDrawPixels(cameraWidth, cameraHeight, 
				GL.GL_RGB, GL.GL_UNSIGNED_BYTE, imageBuffer);
    }
	
	
	/** @return display-list */
    public static int initLevel(Start.QuaderRenderer start) {
		GL gl = Start.gl;
		JoglPrimitives.gl=gl;
	    // Allocated once per level init; displayCamera relies on this buffer existing.
	    imageBuffer = ByteBuffer.allocateDirect(cameraWidth * cameraHeight * 3);
	   
	    int[] tmp = new int[1]; 
	    // One texture name is generated and reused for every capture.
	    gl.glGenTextures(1, tmp);
        textureImageId = tmp[0];
    	// Existing nodes are cleared instead of replaced, so the container object survives level
    	// restarts.
    	if (nodes == null)
		     nodes  =new JoglNodeContainer(gl); 
    	else nodes.clearAll();
    	 
    	player = new Player(700,0,-200,90);
    	// Initial view rotation and offset for the renderer, which also receives the player.
    	start.view_rotx=15f;
    	start.view_roty=0;
    	start.view_rotz=0;
    	start.coor_x =0;
    	start.coor_y =-100;
    	start.coor_z =-600;
    	start.player=player;
    	start.player.setBound(20);
    	start.player.loc.set(0,0,200);
    	start.player.rot.addDegree(0);
    	// Bounds -1500..1500 in x and z and 0..700 in y match the 3000x700x3000 enclosure raised
    	// by 350 below.
    	player.minZWorld=player.minXWorld=-1500;
    	player.maxZWorld=player.maxXWorld= 1500;
    	player.minYWorld= 0;
    	player.maxYWorld= 700;
        nodes.bbb(player.minXWorld,player.minZWorld,player.maxXWorld,player.maxZWorld,50,50);
    	OcclusionCulling.makeDisplayArray(player.minXWorld, player.maxXWorld,player.minYWorld, player.maxYWorld, player.minZWorld, player.maxZWorld, 10, 10);
    	// Alle Objecte werden geloescht
    	nodes.clearAll();
    	actions=null;
    	paths  =null;

    	System.out.println("Start Level: Camera");
    	// Deletes list names 0..9999 left over from earlier levels before new lists are generated.
    	gl.glDeleteLists(0, 10000);
	   	int list  ;
	   	
	   	lightingModelList = gl.glGenLists(1); // der erste Eintrag ist die Beleuchtung der Welt, wird in der DisplayList an die erste Stelle geschrieben.
        // GL_COMPILE records the light setup without executing it; it runs when the list is drawn
        // through drawWorld.
        gl.glNewList(lightingModelList, GL.GL_COMPILE);
			// Beleuchtung der Welt => lokale Beleuchtung

        	// Global
			setLightModel(0.4f,false,false);
	        gl.glEnable( GL.GL_NORMALIZE);

	        // Location lights
	        setLightMaterial(0, 0,0,0,  1,1,1,  1,1,1);
	        setSpot(0, -100,100,-200 ,  -100,-100,-400,  30, 0,1,0.003f,0);
	        setLightMaterial(1, 0,0,0,  0.5f,0.5f,0.5f,  0.5f,0.5f,0.5f);
	        setPoint(1, 0,100,0  ,   1,0,0.0000001f);
	        setLightMaterial(2, 0,0,0,   0.4f,0.4f,0.4f,  0,0,0);
	        setParallel(2, -100,100,300  );
	        setLightMaterial(3, 0.4f,0.7f,0.4f,  0.2f,0.5f,0.2f,  0.5f,0.6f,0.5f);
	        setSpot(3, 60,340,-30, -100,-100,-100 ,  60,2,1,0.002f,0);
        gl.glEndList();
        gl.glEnable(GL.GL_LIGHTING); // Zum Start wird die Beleuchtung eingeschaltet
        gl.glDepthFunc(GL.GL_LEQUAL);
        gl.glEnable(GL.GL_DEPTH_TEST);
		gl.glFrontFace(GL.GL_CCW);
        gl.glShadeModel(GL.GL_SMOOTH);
        gl.glEnable(GL.GL_LIGHT0);
       
        if (textureloader == null)
            textureloader=new TextureLoader(gl);
		// Exactly fifteen slots for fifteen loads; one more load would throw inside the try and
		// end the program through the catch.
		texture=new Texture[15];
	    int i=0;
		// Any failing load prints a message and exits with status 1.
		try {
			texture[i++] = textureloader.getTexture( "images/ocean4.jpg" ); 
			texture[i++] = textureloader.getTexture( "images/Hintergrund1.jpg");
			texture[i++] = textureloader.getTexture( "images/Hintergrund2.jpg"); 
			texture[i++] = textureloader.getTexture( "images/Hintergrund3.jpg"); 
			texture[i++] = textureloader.getTexture( "images/Hintergrund4.jpg");
			texture[i++] = textureloader.getTexture( "images/Hintergrund5.jpg"); 
			texture[i++] = textureloader.getTexture( "images/Hintergrund6.jpg");
			texture[i++] = textureloader.getTexture( "images/Hintergrund7.jpg");
			texture[i++] = textureloader.getTexture( "images/Hintergrund8.jpg"); 
			texture[i++] = textureloader.getTexture( "images/Hintergrund9.jpg"); 
			texture[i++] = textureloader.getTexture( "images/model1.jpg"); 
			texture[i++] = textureloader.getTexture( "images/model2.jpg");
			texture[i++] = textureloader.getTexture( "images/bricks.jpg");
			texture[i++] = textureloader.getTexture( "images/floor.jpg");
		    texture[i++] = textureloader.getTexture( "images/tajmahal.jpg");
		}
		catch(Exception ee ){System.out.println("\nimage not found!" );System.exit(1);}
		
		
	 	// Umgebender Quader
    	list=starterTexture(0);
    		material(GL.GL_FRONT_AND_BACK,GL.GL_AMBIENT_AND_DIFFUSE,white);
    		// Back faces of the enclosure are drawn as outlines.
    		gl.glPolygonMode(GL.GL_BACK, GL.GL_LINE);
    		translate(0,350,0);
    		// A 700-high box raised by 350 spans y 0..700, so its floor lies at y = 0.
    		JoglPrimitives.quaderInnen(3000,700,3000 , "images/Hintergrund3.jpg",1000,1000);
    		
    	finisherTexture();
    		
    	int train;
    	nodes.addNode(gl,list);	
	        // Markierungen an den Lichtpositionen
    	
        train=starter();
	        material(GL.GL_FRONT_AND_BACK,GL.GL_AMBIENT_AND_DIFFUSE,white);
	        quader(5, 5, 5);   
	        
	        finisher();
	        float[] innn=new float[4];
	        // 0x4000 through 0x4003 are GL_LIGHT0 to GL_LIGHT3; each 5-unit marker cube is lowered
	        // by 2.5, half its height.
	        gl.glGetLightfv(0x4000,GL.GL_POSITION,innn);
	        nodes.addNode(gl,train, innn[0],innn[1]-2.5f,innn[2]);
	        train=starter();
	        material(GL.GL_FRONT_AND_BACK,GL.GL_AMBIENT_AND_DIFFUSE,red);
	        quader(5.0,5.0,5.0);   finisher();
	        gl.glGetLightfv(0x4001,GL.GL_POSITION,innn);
		    nodes.addNode(gl,train,innn[0],innn[1]-2.5f,innn[2]);
		    train=starter();
		    material(GL.GL_FRONT_AND_BACK,GL.GL_AMBIENT_AND_DIFFUSE,green);
	        quader(5,5,5);   finisher();
	        gl.glGetLightfv(0x4002,GL.GL_POSITION,innn);
	        nodes.addNode(gl,train,innn[0],innn[1]-2.5f,innn[2]);   
	        train=starter();
	        material(GL.GL_FRONT_AND_BACK,GL.GL_AMBIENT_AND_DIFFUSE,blue);
	        quader(5,5,5);   finisher();
	        gl.glGetLightfv(0x4003,GL.GL_POSITION,innn);  
	        nodes.addNode(gl,train,innn[0],innn[1]-2.5f,innn[2]); 

    	
 	   {
		// BonesMesh, an den Spieler gebunden
		JoglMesh mesh=new  JoglMesh();
 	    mesh.make();
		ObjectCoordinates myPlayer=new ObjectCoordinates();
		BonesMesh bm=new BonesMesh(gl,texture[0]);
		bm.move=anim; 
		nodes.addNode(gl,bm,0,0,0,90,0,1,0);
		
	    // The mesh node is bound to the player, and anim drives its movement.
	    nodes.last().setPlayer(player,myPlayer);
	    nodes.last().setTexture("images/model6.jpg");
 	    nodes.last().setColor(GL.GL_FRONT_AND_BACK,GL.GL_AMBIENT_AND_DIFFUSE,white);
		}
		
    	{
		// The generator is unseeded, so the building layout differs on every run.
		Random rand=new Random();

		float depth=200,width=200,height=80,abstand1,abstand2,
				dicke=8;
		int side1,side2;
		int sides[]= new int[] { 2, 8, 1, 32 };
		String innen="images/floor.jpg",
			   aussen="images/floor.jpg";
		// A 450 step gives the coordinates -1300, -850, -400, 50, 500 and 950 on each axis; only
		// cell (50,50) falls in the centre gap, leaving 35 buildings.
		for (int x = -1300; x < 1300; x += (int)(width+250)) {
		for (int y = -1300; y < 1300; y += (int)(depth+250)) {

			// Wenn der Platz in der Mitte bleibt <-300,300>, das da der Baum gesetzt wird.
			if (-300 < y && y < 300 && -300 < x && x < 300)
				continue;
			// GebaudeHoehe:Breite:Tiefe
			float width1  =width -30+rand.nextFloat()*60;
			// Width and depth vary within 170..230 and height within 80..120.
			float depth1  =depth -30+rand.nextFloat()*60;
			float height1 =height    +rand.nextFloat()*40;
			 
			side1   =sides[rand.nextInt(4)];
			// The first opening offset is 20..30.
			abstand1=20       +rand.nextFloat()*10;
			// Hintergrundbild der Innenwand, Hintergrundbild der Aussenwand
			switch(rand.nextInt(3)) {
			case 0: 
				innen="images/floor.jpg"           ;
				break;
			case 1: 
				innen="images/Hintergrund6.jpg";break;
			case 2: 
				innen="images/Hintergrund1.jpg";break;
			}
			switch(rand.nextInt(3)) {
			case 0: aussen          ="images/bricks.jpg";break;
			case 1: aussen          ="images/Wand.jpg";break;
			case 2: aussen="images/Hintergrund4.jpg";break;
			}
			
			// Gebaeudetyp
			switch(rand.nextInt(3)) {
			case 0: 
			    abstand2=20+rand.nextFloat()*10;
				side2   =sides[rand.nextInt(4)];

			    // Keeps the two side codes different: equal 2s turn side1 into 8, and any other
			    // equal pair turns side1 into 2.
			    if(side1==side2) side1 = side1==2?8:2;
				room(gl, x,y,width1,height1,depth1,8, 
						 side1,abstand1,50,
						 side2,abstand2,50,innen,aussen);
				// The roof overhangs by twice the wall thickness plus 20, e.g. width1 200 gives
				// 236.
				roof(gl ,x,height1,y,
						 width1+2*dicke+20  ,60,  // 60 ist die Pyramidenhoehe, also die Verschiebung der Decke.
						 depth1+2*dicke+20  ,10	); 
				break;
			case 1: 
			    abstand2=20+rand.nextFloat()*10;
				side2   =sides[rand.nextInt(4)];
			    if(side1==side2) side1 = side1==2?8:2;
				room(gl, x,y,width1,height1,depth1,8, side1,abstand1, 50,
						 side2,abstand2,40,30,innen,aussen);
				roof(gl ,x,height1,y,
						 width1+2*dicke+20  ,60, 	// 60 ist die Pyramidenhoehe, also die Verschiebung der Decke.
						 depth1+2*dicke+20  ,10	); 
				
				break;
			case 2: 
				room(gl, x,y,width1,height1,depth1,8, 
						 side1,abstand1,50,innen,aussen);

				// This building type gets a smaller overhang of 2*8+10, and passes 1 where the
				// other types pass 10.
				roof(gl ,x,height1,y,
						 width1+2*dicke+10  ,60, 	// 60 ist die Pyramidenhoehe, also die Verschiebung der Decke.
						 depth1+2*dicke+10  ,1	);
				break;
			}
	}}
	// Raum in der Mitte
			room(gl,0,0,width,height/3,depth,4, "images/bricks.jpg",
					                              "images/bricks.jpg");

		// Blaetter-/Nadel-Billboard
		makeWedel(gl);
		makeStamm(gl);
		// Generiere Palmen in der Mitte
		for (int x = -1; x <= 1; x++)
		for (int y = -1; y <= 1; y++) {
		// (int)width/3 is 66, so the palms stand on a 3x3 grid at -66, 0 and 66, each shifted by
		// up to 10.
		palme(gl,x*(int)width/3+rand.nextFloat()*10,
				 y*(int)depth/3+rand.nextFloat()*10,rand);
		}
    	}
		{ 
			// Kamera
			int aa=10,bb=25,cc=3;
	    	
			train = starter();
				// Kamera-Stamm
				translate(0,bb,0);
		        material(GL.GL_FRONT_AND_BACK,GL.GL_AMBIENT_AND_DIFFUSE,lightgray);
				cylinder(bb*2 ,cc, 12   );
				// Kamera-Body
				translate(0,aa/2+bb ,0);
		        material(GL.GL_FRONT_AND_BACK,GL.GL_AMBIENT_AND_DIFFUSE,darkgray  );
				quader( aa,aa,aa*2,  63  );
				// Leuchte
				translate(0,0,-aa-3 ); 
		        material(GL.GL_FRONT_AND_BACK,GL.GL_AMBIENT_AND_DIFFUSE,blue    );
				rotate(90,1,0 ,0       ); 
				cylinder(6 ,2, 63  );
				// Linse
				translate(aa/3,2.5f,-aa/3   ); 
				// The lens is drawn unlit so its red colour shows regardless of the lights.
				// Lighting and white colour are restored afterwards so they do not affect later
				// geometry in the list.
				gl.glDisable( GL.GL_LIGHTING  );
				gl.glColor3f ( 1, 0.1f, 0.1f );
				quader( 1, 1, 1    ,   63  );
				gl.glEnable ( GL.GL_LIGHTING  );
				gl.glColor3f ( 1, 1, 1  );
			finisherTexture();
			// Animierte Kamera
			nodes.addNode(gl,train,modelCamera[0],0,modelCamera[2]+10,1,1,1,0,0,1,0);
			nodes.last( ).setRotation( cameraAngel );
			// Kamera collision
			nodes.setCollision   (2*cc,12*cc,45);
			nodes.setHeight (bb+aa);
		}
		{	
			int aa=100;
			// Bildschirm mit Kamerabild
			train=starterTexture(1);
				translate( 0,aa/2+10  ,0 );
				gl.glDisable(GL.GL_LIGHTING);
				gl.glBindTexture(GL.GL_TEXTURE_2D, textureImageId);
				quader( aa,aa,10,1,-1,33  );
				disableTexture();
				gl.glEnable (GL.GL_LIGHTING);
				material(GL.GL_FRONT_AND_BACK,GL.GL_AMBIENT_AND_DIFFUSE,lightgray);
				quader( aa,aa,10   ,  30  );
				material(GL.GL_FRONT_AND_BACK,GL.GL_AMBIENT_AND_DIFFUSE,darkgray  );
				quader( aa+20,aa+20,8,  63  );
			finisherTexture();
			// Rotierender Bildschirm
			nodes.addNode(gl,train,250,0,-50,0,0,1,0);
			nodes.setCollision_T_Round (0,0,aa+20,10,200   );
			nodes.lastCollObject.setHeight (100);
			nodes.last( ).setRotation( rotate      );
			// Rotationspunkt verschieben
			nodes.lastCollObject.setRotation(250f,-50,rotate);
			// Kleinere Version des Bildschirms
			float aaa=0.5f   ;
			// A half-size copy of the screen at (-200,0,40), whose collision height is
			// (100+20)*0.5 = 60.
			nodes.addNode(gl,train,-200,0,40,aaa,aaa,2,45,0,1,0);
			nodes.setCollision       (aa+20,10,45);
			nodes.setHeight ((aa+20)*aaa   );
		}
		
		{ // Rueckwand mit Kamerabild
			// Placed at z = -1499, 1 unit in front of the enclosure wall at -1500, so the two
			// surfaces do not overlap.
			float aa=3000,bb=700;
			
			train=starterTexture(1); 
			gl.glBindTexture(GL.GL_TEXTURE_2D, textureImageId);
		    gl.glDisable(GL.GL_LIGHTING);
	         gl.glBegin(GL.GL_QUADS);
	           // vordere Seite
		        gl.glNormal3f(0,0,1);
		        // The quad's texture coordinates cover the whole captured image once.
		        gl.glTexCoord2f(0.0f,1); 
		              gl.glVertex3f(-aa/2,  bb, 0  );
		        gl.glTexCoord2f(0.0f,0);
		              gl.glVertex3f(-aa/2,   0,  0  );
		        gl.glTexCoord2f(1.0f,0);
		              gl.glVertex3f( aa/2,   0,  0  );
		        gl.glTexCoord2f(1.0f,1);
		              gl.glVertex3f( aa/2,  bb, 0  );gl.glEnd();
		    gl.glEnable(GL.GL_LIGHTING);finisherTexture();
			nodes.addNode(gl, train,0,0,-aa/2+1  );
			
			// Sound
			soundMidi sm=new soundMidi("images/sounds/Chopin.mid");Start.soundmidi=sm;
			// Playback starts and is then set to repeat, so the music loops for the level.
			sm.start();
			sm.setRepeat(true);
		}

		levelIsInitialized=true;
		// A fresh list name is generated after the nodes are built and returned to the caller;
		// nothing is compiled into it here.
		list = gl.glGenLists(1);
	    nodes.resetList();
		return list;
	}
}
