/*
 * Builds and animates a 3D park scene with rides, tracked carts and a fountain, all held in the
 * node container shared through JoglWrapper. initLevel must run first. It resets the container,
 * compiles a lighting display list and loads fourteen textures. It then creates the player and
 * adds the building, gate, orbiting nodes, five tracks each carrying a lore node, the fountain,
 * the columns and the spinning rides, and starts MIDI playback. displayLevel is then called once
 * per frame: it advances the paths, pushes the frame's angle into the shared rotate value, runs
 * the player's collision checks and draws.
 */
package seldeZa;

import net.java.games.jogl.GL;

public class RollerCoaster extends JoglWrapper
     {
       GL gl;
       static boolean levelIsInitialized = false;
       /**
        * Name of the lighting display list compiled in initLevel and passed to nodes.draw and
        * fontain.drawAll every frame; it is 0 until initLevel runs.
        */
       static int lightingModelList;
       /**
        * Single angle source: every node registered with setRotation(rotate, factor) reads this
        * value, so the factor sets how fast that node turns relative to the others; displayLevel
        * overwrites it each frame.
        */
       static attachedValue rotate = new attachedValue(0);
       static attachedValue3 moveTrain=new attachedValue3(-1500,0,0);
       static Path Weg0,Weg1,Weg2,Weg3,Weg4,Weg5,Weg6;
       int displayCounter=0;
       long lastTime=0;
       long startTime;
       float one=-1000;
       float two = 1000;
       float three = 1000;
       float light_position3[] = { one, two, three };
       /**
        * Written each frame by displayLevel from the folded rotation angle.
        */
       static attachedValue3 pendel=new attachedValue3(0,0,0);
       /**
        * Given to the BonesMesh player model as its move value; displayLevel stores the frame's
        * deltaTime in it.
        */
       static attachedValue anim=new attachedValue(0);
       boolean lights[] = new boolean[8];
       int lightsNLast = -1;
       boolean fogIsOn = false;
       private int lastKey = -1;
       private float fogDensity = 0.0004F;

       static float DimmingLight[] = {1,1,1,1};
       /**
        * Step counter for dimming; being static, it is shared by every caller and cycles through
        * 0..1199.
        */
       static long dimCount=0;    
       /**
        * Created in initLevel; displayLevel dereferences player, fontain and nodes, so calling it
        * before initLevel throws a NullPointerException.
        */
       public static Player player;
       static Fountain fontain;

   /**
    * Order matters: paths first, then the shared rotation, then player bookkeeping and both
    * collision passes, then drawing, so the draw sees positions and angles from this same call.
    */
   public static void displayLevel(float deltaTime,float rotateValue)
     {
              executePaths(deltaTime);
                          
              rotate.set(rotateValue);
              float tmp2 = anim.get();
              tmp2+=0.04f;
              if (tmp2>1) tmp2-=1;
              anim.set(deltaTime);

              // pendulum swing derived from the rotation angle
              float x = rotateValue%360;
              // Folds the angle into 0..180 so the swing rises and falls: rotateValue 300 gives
              // 300, folded to 60, so pendel x = 60/3+10 = 30, and over a full turn x spans
              // 10..70. Java's % keeps the sign, so -30 is not folded and yields 0.
              if (x>180) x=360-x;
              pendel.set(x/3f+10,0,0);

              // Bound re-applied every frame; executionNumber counts frames on the player.
              player.setBound(20);
              player.executionNumber++;

              // Both collision passes run before nodes.draw, so whatever they change on the player
              // shows up in this frame.
              nodes.checkBAP(player);
              nodes.checkMovingObjectList(player);                         
              nodes.draw(lightingModelList);

              // Fountain is drawn after the container with the same lighting list and advanced by
              // deltaTime.
              fontain.drawAll(lightingModelList,deltaTime);
     }



   /**
    * Fades the passed color array over a 1200-call cycle: for dimCount 0..599 channel 0 drops
    * 0.002 per call to a floor of 0.2 (400 calls from 1), and for 600..1199 it climbs back 0.002
    * per call to 1. The parameter hides the static DimmingLight field, so only the caller's array
    * changes.
    */
   public static void dimming(float DimmingLight[])
     {
       if (dimCount<600)
         {
           DimmingLight[0]=Math.max(DimmingLight[0]-0.002f,0.2f);
           // Channels 1 and 2 are computed from channel 0's already-updated value: starting from
           // all ones, one call yields 0.998, 0.9928 and 0.996.
           DimmingLight[1]=Math.max(DimmingLight[0]-0.0052f,0.1f);
           DimmingLight[2]=Math.max(DimmingLight[0]-0.002f,0.2f);
         }
       else
         {
           DimmingLight[0]=Math.min(DimmingLight[0]+0.002f,1f);
           DimmingLight[1]=Math.min(DimmingLight[0]+0.0052f,1f);
           DimmingLight[2]=Math.min(DimmingLight[0]+0.002f,1f);
         }
       // Wraps the counter to 0..1199; crossing 600 switches from fading down to fading up.
       dimCount=(dimCount+1)%1200; 
     }


   /**
    * Rebuilds the whole level from scratch and stores the new player on start; the int returned is
    * a freshly generated list name with nothing compiled into it here.
    */
   public static int initLevel(Start.QuaderRenderer start) 
     {
       

       int displayList =0;
       GL gl = start.drawable.getGL();
       JoglPrimitives.gl = gl;
            
       // Initial view: 15 about x, none about y or z, offset (0, -100, -300).
       start.view_rotx = 15.0f;
       start.view_roty = 0;
       start.view_rotz = 0.0f;
       start.coor_x=0;
       start.coor_y=(float)(-100);
       start.coor_z=(float)-300;

          
      // The container is reused across level loads: later calls clear it instead of allocating a
      // new one.
      if (nodes==null)
         {
           nodes = new JoglNodeContainer(gl);
         }
      else
         {
           nodes.clearAll();
         }




       nodes.bbb(-1500,-1500,1500,1500,50,50);
       // Collision structures are dropped so this level's addNode and setCollision calls start
       // from empty.
       nodes.BSPTree=null;
       nodes.movingObjectList=null;


         actions = null;
         // paths must be null here because each track below chains onto it through setFirst,
         // starting with Weg5.
         paths = null;
         System.out.println("Start Level: Roller Coaster");

         // Frees list names 0..9999 left by an earlier level before glGenLists hands out new ones.
         gl.glDeleteLists(0,10000);

      float[] specular111 = {1f,1f,1f,1f};
      float[] specular = {0f,1f,1f,1f};
      float[] specular2 = {1f,0f,1f,1f};
      float[] specular3 = {0f,1f,0f,1f};
      float[] ambientLight = {0.2f, 0.2f, 0.2f, 1.0f};
      float[] diffuseLight = {0f,1f,1f,1.0f};
      float[] mat_specular = { 10.0f, 10.0f, 10.0f, 1.0f };
      float[] mat_shininess = { (float)90.0 };
      float[] light_position0 = { 100.0f,  10f, 50,1 };
      float[] light_position1 = { 0,200.0f,-100,1 };
      float[] light_position2 = { -100,100f,300,1 };
      float[] light_position3 = { 60,340f,-30,1 };


      lightingModelList = gl.glGenLists(1);
      // GL_COMPILE_AND_EXECUTE applies the lighting now and records it for replay each frame.
      // LIGHT1 and LIGHT2 receive parameters, but only LIGHT0 and LIGHT3 are enabled in this list.
      gl.glNewList(lightingModelList,gl.GL_COMPILE_AND_EXECUTE);
        gl.glMaterialfv(gl.GL_FRONT_AND_BACK, gl.GL_SPECULAR, mat_specular);
        gl.glMaterialfv(gl.GL_FRONT_AND_BACK, gl.GL_SHININESS, mat_shininess);
        gl.glLightfv(gl.GL_LIGHT0, gl.GL_DIFFUSE, diffuseLight);
        gl.glLightfv(gl.GL_LIGHT0, gl.GL_SPECULAR, specular);
        gl.glLightfv(gl.GL_LIGHT0, gl.GL_AMBIENT, ambientLight);
        gl.glLightfv(gl.GL_LIGHT0, gl.GL_POSITION, light_position0);
        gl.glEnable(gl.GL_LIGHT0);
        gl.glLightfv(gl.GL_LIGHT1, gl.GL_DIFFUSE, diffuseLight);
        gl.glLightfv(gl.GL_LIGHT1, gl.GL_SPECULAR, specular2);
        gl.glLightfv(gl.GL_LIGHT1, gl.GL_AMBIENT, ambientLight);
        gl.glLightfv(gl.GL_LIGHT1, gl.GL_POSITION, light_position1);

        gl.glLightfv(gl.GL_LIGHT2, gl.GL_DIFFUSE, diffuseLight);
        gl.glLightfv(gl.GL_LIGHT2, gl.GL_SPECULAR, specular2);
        gl.glLightfv(gl.GL_LIGHT2, gl.GL_AMBIENT, ambientLight);
        gl.glLightfv(gl.GL_LIGHT2, gl.GL_POSITION, light_position2);
        

        gl.glLightfv(gl.GL_LIGHT3, gl.GL_DIFFUSE, diffuseLight);
        gl.glLightfv(gl.GL_LIGHT3, gl.GL_SPECULAR, specular111);
        gl.glLightfv(gl.GL_LIGHT3, gl.GL_AMBIENT, ambientLight);
        gl.glLightfv(gl.GL_LIGHT3, gl.GL_POSITION, light_position3);
        gl.glEnable(gl.GL_LIGHT3);

        gl.glEnable(gl.GL_LIGHTING);
      gl.glEndList();




         
      gl.glDepthFunc(gl.GL_LEQUAL);
      gl.glEnable(gl.GL_DEPTH_TEST);
      gl.glEnable(gl.GL_CULL_FACE);
      if (textureloader==null)
         {
           textureloader = new TextureLoader(gl);
         }

      // Fourteen slots, 0..13, filled in order; the numbers given later to starterTexture,
      // texture() and texture[...] index these, e.g. 12 and 13 for the building.
      texture = new Texture[14];
      try
        {
          int i = 0;
          texture[i++] = textureloader.getTexture("images/InnenBuilding.jpg");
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

        }
      catch (Exception ee)
         {
           System.out.println("\nimage not found!");
           System.exit(1);
         }

      gl.glEnable(gl.GL_NORMALIZE);

      // Player at (700, 0, -200) with 90; the same object is handed to start so both refer to it.
      player = new Player(700,0,-200, 90);
      start.player = player;
      start.player.setBound(20);


      // light markers
      int train,list;
      JoglNode node,node4;


      // 5-unit cube markers sit 5 below lights 0, 1 and 2. light_position3 here is the local
      // array, which hides the field, and it gets no marker.
      train = starter();
       material(gl.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE,orange);
        quader(5, 5, 5);
      finisher();
      nodes.addNode(gl,train, light_position0[0], light_position0[1]-5f, light_position0[2]);


      train = starter();
       material(gl.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE,red);
        quader(5.0, 5.0, 5.0);
      finisher();
      nodes.addNode(gl,train, light_position1[0], light_position1[1]-5f, light_position1[2]);

      train = starter();
       material(gl.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE,green);
        quader(5, 5, 5);
      finisher();
      nodes.addNode(gl,train, light_position2[0], light_position2[1]-5f, light_position2[2]);


      
      // Gebäude
      list = starterTexture(0);
       // Building: one 3000x600x3000 size drawn three times with textures 12, 13, 13 and different
       // last arguments, shifted up 300.
       material(gl.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE,white);
       translate(0,300,0);
         texture(12); 
         JoglPrimitives.quaderInnen(3000,600,3000,30,6,30);
         texture(13); 
         JoglPrimitives.quaderInnen(3000,600,3000,20,20,1); 
         texture(13); 
         JoglPrimitives.quaderInnen(3000,600,3000,20,20,32); 
      finisherTexture();
      nodes.addNode(gl,list);

      //  Tor
      node4 = null;
      // Translations accumulate: pillars land at x=-80 (240/3 in integer math) and x=+80 (after
      // +160), and the crossbar at x=0, y=120 (50+70).
      list = starterTexture(1);
       translate(-240/3,50,0);
       quader(40, 100, 40,1+2+4+8+16+32 );
       translate(320/2,0,0);
       quader(40, 100, 40,1+2+4+8+16+32 );
       translate(-240/3,70,0);
       quader(200, 40, 40,1+2+4+8+16+32 );
      finisherTexture();
      // Gate placed at (1000, 0, -100), turned 90 about y; the setCollision_T offsets 0, +80 and
      // -80 mirror the crossbar and pillar positions, each with height 140.
      nodes.addNode(gl,list,1000, 0, -100, 90f, 0,1,0);
      nodes.setCollision_T(0,0,40,200);
      nodes.setHeight(140);
      nodes.setDepth(100);
      nodes.setCollision_T(0,240/3,40,40);    // obere Fläche einfügen
      nodes.setHeight(140);
      nodes.setCollision_T(0,-240/3,40,40);   //untere Fläche einfügen
      nodes.setHeight(140);
      // last() returns the gate node just added, so color and highlight apply to it.
      nodes.last().setColor(gl.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE,brown);
      nodes.last().highliteColor=yellow;



       int sonne = starter();
       material(gl.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE,yellow);
       JoglPrimitives.nCube(2);
       finisher();
       // Central node at (0, 300, 0) scaled 20, turning with rotate at its base rate.
       nodes.addNode(gl,sonne, 0, 300, 0, 20,20,20,25, 0,-1,0);
       nodes.last().setRotation(rotate);


       list = starter();
       material(gl.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE,orange);
       nCube(2);
       finisher();
       // Orbit pattern: an empty pivot at (0, 300, 0) turns with rotate times a factor and carries
       // a body stuck at a fixed x offset, so the body circles at that radius. Radii grow 154.8,
       // 288.4, 400, 609.6, 2081.2 while pivot factors shrink from -150/36 (about -4.17) to about
       // -0.084.
       nodes.addNode(node4=new JoglNode((JoglObject) null, 0, 300, 0, 45, 0,1,0));
       node4.setRotation(rotate,-150f/36);
       node4.stick(node=new JoglNode(gl,list, 154.8f, 0, 0, 10,10,10, 0, 0,1,0));
       node.setRotation(rotate,-150f/36);

       int venus = starter();
       material(gl.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE,white);
       nCube(2);
       finisher();
       nodes.addNode(node4=new JoglNode((JoglObject) null, 0, 300, 0, 45, 0,1,0));
       node4.setRotation(rotate,-1.6129032f);
       node4.stick(node=new JoglNode(gl,venus, 288.4f, 0, 0, 10,10,10));

       list = starter();
       material(gl.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE,blue);
       nCube(2);
       finisher();
       nodes.addNode(node4=new JoglNode((JoglObject) null, 0, 300, 0, 45, 0,1,0));
       node4.setRotation(rotate,-1f);
       node4.stick(node=new JoglNode(gl,list, 400f, 0, 0, 10,10,10, 1, 0,1,0));
       node.setRotation(rotate,-12f);
       // Second level of nesting: a venus copy 4 units out, scaled 0.4, rides on the blue body,
       // which spins at -12 times rotate.
       node.stick(new JoglNode(gl,venus, 4, 0, 0, 0.4f,0.4f,0.4f ));

       list = starter();
       material(gl.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE,red);
       nCube(2);
       finisher();
       nodes.addNode(node4=new JoglNode((JoglObject) null, 0, 300, 0, 45, 0,1,0));
       node4.setRotation(rotate,-150f/282);
       node4.stick(node=new JoglNode(gl,list, 609.60004f, 0, 0, 10,10,10, 1, 0,1,0));
       node.setRotation(rotate,150f/282);

       
       nodes.addNode(node4=new JoglNode((JoglObject) null, 0, 300, 0, 45, 0,1,0));
       node4.setRotation(rotate,-0.084317036f);
       // The sonne list is reused here, scaled 30, on the outermost pivot.
       node4.stick(node=new JoglNode(gl,sonne, 2081.2f, 0, 0, 30,30,30, 1, 0,1,0));
       node.setRotation(rotate,150f/282);
       






            JoglMesh mesh = new JoglMesh();
            mesh.make();




            /*************************************************/
            /***    Roller Coaster Objekte ******************/
            /*************************************************/

      int pfosten = starterTexture(3);
       // The pfosten list is built once and its name passed to the segment builders of every
       // track.
       material(gl.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE,yellow);
       cylinder(1,1.5f,10);
      finisherTexture();
      










      /*** Strecke 5 Text**/
       Path Weg5 = new Path(900,10,200);              // Standort
       // Each track follows the same order: Path at a start point, initFirst with two points, a
       // first addslope that receives the Path, further segments and instructions, then setFirst.
       // The third segment argument is either pfosten or -1.
       initFirst(200,12,200,400,12,200);              // bevor Neigung
       addslope(gl, nodes,pfosten, Weg5, 1000, 12, 200);
       // Instruction codes travel as floats with a value; the 16777211f entries recur between
       // segments with values such as 20, -20, 5, -15 and 7.
       Weg5.setPathInstruction(16777213f,80);
       Weg5.setPathInstruction(16777215f,8);
       Weg5.setPathInstruction(16777211f,0);
       addslopeRR(gl, nodes, pfosten, 1150,12,200,100,8,90);
       addslopeRR(gl, nodes, pfosten, 1250,400,1200,100,8,90);
       Weg5.setPathInstruction(16777211f,20);
       addslope(gl, nodes,pfosten, 1100, 390, 1300);
       addslope(gl, nodes,-1, 950, 133.3f, 1300);
       addslope(gl, nodes,pfosten, 875, 81, 1300);
       addslope(gl, nodes,-1, 800, 49, 1300);
       Weg5.setPathInstruction(16777211f,-20);
       addslope(gl, nodes,pfosten, 750, 45, 1300);
       addslope(gl, nodes,-1, 700, 50, 1300);
       addslope(gl, nodes,pfosten, 500, 130, 1300+0);
       addslope(gl, nodes,-1, 300, 255, 1300+0);
       Weg5.setPathInstruction(16777211f,5);
       addslopeRR(gl, nodes, pfosten, 260, 350, 1300, 160,6,90);
       addslopeRR(gl, nodes, pfosten, 100, 340, 395,110,10,180);
       addslopeLL(gl, nodes, pfosten, 250, 320, 1125,110,10,180);
       addslopeRR(gl, nodes, pfosten, 400, 300, 395,110,10,180);
       addslopeLL(gl, nodes, pfosten, 550, 280, 1125,110,10,180);
       addslopeRR(gl, nodes, pfosten, 700, 260, 395,110,10,180);
       addslopeLL(gl, nodes, pfosten, 850, 240, 1125,110,10,180);
       addslopeRR(gl, nodes, pfosten, 1000, 220, 395,110,10,180);
       addslopeRR(gl, nodes, pfosten, 1150, 50, 900,200,8,90);
       Weg5.setPathInstruction(16777211f,-15);
       addslopeRR(gl, nodes, pfosten, 450, 200, 1100,350,20,180);
       Weg5.setPathInstruction(16777211f,7);
       addslopeRR(gl, nodes, pfosten, 750, 50, 400,300,20,180);
       Weg5.setPathInstruction(16777211f,-10);
       addslopeRR(gl, nodes, pfosten, 450, 190, 1000,250,20,180);
       Weg5.setPathInstruction(16777211f,7);
       addslopeRR(gl, nodes, pfosten, 750, 50, 500,200,20,180);
       Weg5.setPathInstruction(16777211f,-10);
       addslopeRR(gl, nodes, pfosten, 450, 200, 900,150,20,180);
       Weg5.setPathInstruction(16777211f,7);
       addslopeRR(gl, nodes, pfosten, 750, 50, 600,100,20,180);
       addslopeRR(gl, nodes, pfosten, 320, 1, 800,300,20,180);
       Weg5.setPathInstruction(16777211f,-40);
       addslope(gl, nodes,pfosten, 400, 12, 200);
       // setFirst receives the current chain and its result is stored back, linking each new track
       // onto those built before it.
       paths = Weg5.setFirst(25,paths);

       // After the translations accumulate, the cart is a 60x20x40 base with end walls at x=+30
       // and x=-30 and side walls at z=-21 and z=+21.
       int lore = starterTexture(3);                                           //für alle Loren u. Wagonetmodell
       material(gl.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE,orange);
       translate(0,10,0);
         quader(60,20,40,20,20);
       translate(30,20,0);
         quader(4,30,40,20,20);
       translate(-60,5,0);
         quader(2,20,40,20,20);
       translate(30.5f,0,-21);
         quader(63,20,2,20,20);
       translate(0,0,42);
         quader(63,20,2,20,20);
      finisherTexture();
      // One lore node per track; this same list serves all five tracks.
      setLore(gl,lore,Weg5);



      /*** Strecke Hochbahn ****/
       Path Weg6 = new Path(-390,11,400);              // Standort + globale Path nicht initialisiert!!!
       // Of the five tracks, only this one gets setWinkelSpeed.
       Weg6.setWinkelSpeed(4);
       initFirst(-600,11,400,-400,11,400);
       addslope(gl, nodes,pfosten, Weg6, -300,11,400);
       Weg6.setPathInstruction(16777215f,8);
       Weg6.setPathInstruction(16777213f,80);
       Weg6.setPathInstruction(16777211f,0);
       addslopeRR(gl, nodes,-1, -200,11,400,100,20,90);
       addslopeRR(gl, nodes,-1, -100,500,1200,100,60,1080);
       Weg6.setPathInstruction(16777211f,6);
       addslopeRR(gl, nodes,-1, -100,480,1310,40,8,90);
       addslopeRR(gl, nodes,pfosten, -200,300,1350,150,20,360);
       addslope(gl, nodes,pfosten, -350,250,1350);
       Weg6.setPathInstruction(16777211f,-6);
       addslopeRR(gl, nodes,pfosten, -1200, 400,1350,200,10,90);
       Weg6.setPathInstruction(16777211f,33);
       addslopeRR(gl, nodes,pfosten, -1400,100,800,300,10,90);
       Weg6.setPathInstruction(16777211f,-27);
       addslope(gl, nodes,pfosten, -800,140,500);
       addslopeRR(gl, nodes,pfosten, -430,390,500,130,20,180);
       Weg6.setPathInstruction(16777211f,10);
       addslopeLL(gl, nodes,pfosten, -1100,130,800,200,40,520);
       Weg6.setPathInstruction(16777211f,0);
       addslopeLL(gl, nodes,pfosten, -600,60,1300,200,20,230);
       addslopeRR(gl, nodes,pfosten, -900,11,1150,100,10,180);
       addslopeRR(gl, nodes,pfosten, -700,11,650,100,10,90);
       addslopeLL(gl, nodes,pfosten, -320,11,900,100,10,160);
       addslopeLL(gl, nodes,pfosten, -300,11,500,100,10,90);
       Weg6.setPathInstruction(16777211f,-10);
       addslopeRR(gl, nodes,pfosten, -1100,60,800,210,10,200);
       addslope(gl, nodes,pfosten, -950, 11, 400);
       Weg6.setPathInstruction(16777211f,-10);
       addslope(gl, nodes,pfosten, -400, 11, 400);
       paths = Weg6.setFirst(80,paths);
       setLore(gl,lore,Weg6);


      // The variable is reused; the previous Path is already linked into paths and attached to its
      // lore node, so reassigning loses nothing.
      Weg6 = new Path(-200,11,-1400);

       initFirst(-400,11,-1400,-300,11,-1400);
       addslope(gl, nodes,pfosten, Weg6, -200,11,-1400);
       Weg6.setPathInstruction(16777215f,10);
       addslopeRR(gl, nodes,pfosten, 0,11,-1400,100,20,180);
       // These tracks add free waypoints with setPath between the turn segments.
       Weg6.setPath(-900,100,-1100);
       Weg6.setPath(-990,150,-500);
       Weg6.setPath(-500,175,-250);
       Weg6.setPath(-500,200,-1000);
       Weg6.setPath(100,200,-1100);
       Weg6.setPath(500,100,-1150);
       addslopeRR(gl, nodes,pfosten, -400,11,-1200,100,20,180);
       addslope(gl, nodes,pfosten, -300,11,-1400);
       paths = Weg6.setFirst(120,paths);
       setLore(gl,lore,Weg6);


       
      Weg6 = new Path(-200,200,-1400);

       initFirst(-400,200,-1000,-300,200,-1000);
       addslope(gl, nodes,pfosten, Weg6, -200,200,-1000);
       addslopeRR(gl, nodes,pfosten, 0,200,-1000,100,20,180);
       Weg6.setPath(-1000,100,-300);
       Weg6.setPath(-800,200,-100);
       Weg6.setPath(600,250,-100);
       Weg6.setPath(600,250,-950);
       addslopeRR(gl, nodes,pfosten, -400,200,-800,100,20,180);
       addslope(gl, nodes,pfosten, -300,200,-1000);
       paths = Weg6.setFirst(120,paths);
       setLore(gl,lore,Weg6);


      Weg6 = new Path(300,250,-900);

       initFirst(100,250,-900,300,250,-900);
       addslope(gl, nodes,pfosten, Weg6, 400,250,-900);
       addslopeRR(gl, nodes,pfosten, 500,250,-900,100,20,180);
       Weg6.setPath(-500,100,-300);
       Weg6.setPath(-300,250,-100);
       Weg6.setPath(1000,120,0);
       Weg6.setPath(1000,120,-500);
       Weg6.setPath(800,200,-750);
       addslopeRR(gl, nodes,pfosten, 300,250,-700,100,20,180);
       paths = Weg6.setFirst(120,paths);
       setLore(gl,lore,Weg6);





       int cubus = starter();
       // Emissive 0.4 covers the six quader calls, each with a different single bit (1, 32, 4, 2,
       // 8, 16) and its own material, and is set back to 0 before finisher.
       setEmissive(0.4f);
       material(gl.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE,white);
       quader(1,1,1,1 );
       material(gl.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE,blue);
       quader(1,1,1,32 );
       material(gl.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE,red);
       quader(1,1,1,4 );
       material(gl.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE,green);
       quader(1,1,1,2 );
       material(gl.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE,yellow);
       quader(1,1,1,8 );
       material(gl.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE,orange);
       quader(1,1,1,16 );
       setEmissive(0f);
       finisher();
       // Fountain at (200, 100, -300); a flat 20x5x20 base at the same x and z gets collision 1,1,
       // height 5 and a collision event bound to the fountain object.
       fontain=new Fountain(gl,cubus,200,100,-300,0,500);
       nodes.addNode(gl,cubus,200,2.5f,-300,20,5,20);
       nodes.setCollision(1,1);
       nodes.setHeight(5);   
       nodes.setCollisionEvent(5,0,fontain);




                  /****  Spieler   ****/
       ObjectCoordinates myPlayer = new ObjectCoordinates();
       // Player model textured with slot 0 and driven by the shared anim value.
       BonesMesh bm = new BonesMesh(gl,texture[0]);
       bm.move=anim;


       // setPlayer ties this node to player and myPlayer.
       nodes.addNode(gl,bm, 0, 0, 0,  90,0,1,0);
       nodes.last().setPlayer(player, myPlayer);
       nodes.last().setTexture("images/model5.jpg");
       nodes.last().setColor(gl.GL_FRONT,gl.GL_AMBIENT,white);











      /**** Säulen Test  ***********/
      int saeule = starterTexture(5);

       // radiusx and hoehe pair entry by entry (nine each): height 0 radius 15, 4 radius 15, 8
       // radius 10, and so on; radiusx is passed twice to column.
       float[] radiusx ={ 15,15,
                      10,12,9,
                      12,9,
                      18,16, };
       float[] hoehe={  0 ,4,
                   8 ,11,14,
                   88,92,
                   96,100 };

       column(hoehe,radiusx,radiusx,20,null,null);

      finisherTexture();



       // x takes -1280, -1040, -800, -560 and z takes -600, -360, -120, 120 (360 passes 160),
       // giving 16 columns, each stretched 2.72 in y.
       for (int x = -1280; x <=-560; x+= 240)
       for (int z = -600; z <= 160; z+= 240)
         {
           nodes.addNode(gl,saeule, x, 0, z, 1,2.72f, 1);

           nodes.setCollision(30,30);
           nodes.last().setColor(gl.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE,blue);
           nodes.last().highliteColor = yellow;
         }



      int triceratops = starter();

       material(gl.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE,red);
       // A Triceratops failure is only printed; finisher still runs, so the list is closed and
       // setup continues.
       try
         {
           Triceratops.drawObject(gl);
         }
       catch (Exception ee)
          {
            System.out.println("\nTriceratops: "+ee.getMessage());
          }
      finisher();


      int handyman = starter();
         material(gl.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE,blue);
         translate(0,15,0);
         // texture[2] is bound directly inside this list instead of through starterTexture.
         texture[2].bind(gl);
         quader(5,30,10,1+2+4+8+16+32 );
         translate(0,20,0);
         material(gl.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE,white);
         quader(7,7,7,1+2+4+8+16+32 );
         translate(0,-12,6.5f);
         material(gl.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE,red);
         quader(3,13,3,1+2+4+8+16+32 );
         translate(0,0,-13);
         material(gl.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE,orange);
         quader(3,13,3,1+2+4+8+16+32 );
      finisher();

      /*********** KreiselTest  **********************************/

      int kegel = starterTexture(1);
       material(gl.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE,orange);
       translate(0,10,0);
         cylinder(20,110,33);
       material(gl.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE,red);
       translate(0,50,0);
         cylinder(100,40,33);
       translate(0,50,0);
         material(gl.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE,white);
         texture(0);
         JoglPrimitives.cone(30,100,33,45,0.5f,4,0.5f,4,80);
      finisher();
       // Main ride: base at the origin turns with rotate; four handyman figures sit 70 out along
       // +x, -x, +z, -z at height 20, turning at factors 2, 1, -1, 0.5; a triceratops scaled 20
       // sits at 160; the whole ride moves to (1000, 0, -1000).
       nodes.addNode(gl,kegel, 0,0, 0,  0,0,1,0);
       nodes.last().setRotation(rotate);
       nodes.last().stick(node=new JoglNode(new JoglList(gl,handyman),70, 20, 0, 0, 0, 1, 0));
       node.setRotation(rotate,2f);
       nodes.last().stick(node=new JoglNode(new JoglList(gl,handyman),-70, 20, 0, 0, 0, 1, 0));
       node.setRotation(rotate,1);
       nodes.last().stick(node=new JoglNode(new JoglList(gl,handyman),0, 20, 70, 0, 0, 1, 0));
       node.setRotation(rotate,-1);
       nodes.last().stick(node=new JoglNode(new JoglList(gl,handyman),0, 20, -70, 0, 0, 1, 0));
       node.setRotation(rotate,0.5f);

       nodes.last().stick(node=new JoglNode(new JoglList(gl,triceratops), 0, 160, 0, 20, 20, 20, 0, 0, 1, 0));
       nodes.last().setTranslation(new attachedValue3(1000,0,-1000));

      // Moving collision 230 across with 12; cnum is reset to 0. Local boxes follow: base (height
      // 110, depth 100), roof 80x80, and four 10x10 arms at ±70 matching the figure offsets.
      nodes.setCollisionMovingObject(0,0,230,230,0,12);
      nodes.movingObjectList.setHeight(20);
      nodes.movingObjectList.cnum=0;


      JoglNodeContainer.CollisionMovingObject nodeLoc=nodes.setCollisionLocalObject(0,0,230,230,0);    //Unterseite
      nodeLoc.setHeight(110);
      nodeLoc.setDepth(100);

      nodeLoc=nodes.setCollisionLocalObject(0,0,80,80,0,12);    //Dach
      nodeLoc.setHeight(100);
      nodeLoc.setDepth(0);

      nodeLoc=nodes.setCollisionLocalObject(70,0,10,10,0);    //Arm 1
      nodeLoc.setHeight(70);
      nodeLoc.setDepth(0);

      nodeLoc=nodes.setCollisionLocalObject(-70,0,10,10,0);    //Arm 2
      nodeLoc.setHeight(70);
      nodeLoc.setDepth(0);

      nodeLoc=nodes.setCollisionLocalObject(0,70,10,10,0);    //Arm 3
      nodeLoc.setHeight(70);
      nodeLoc.setDepth(0);

      nodeLoc=nodes.setCollisionLocalObject(0,-70,10,10,0);    //Arm 4
      nodeLoc.setHeight(70);
      nodeLoc.setDepth(0);



      /**** Kreisel2 ***/
      int kegel1 = starterTexture(1);
       // Second ride: one figure at (70, 40), moved to (0, 0, -200), arm box height 90.
       material(gl.GL_FRONT,gl.GL_AMBIENT_AND_DIFFUSE,orange);
       translate(0,20,0);
         cylinder(40,110,33);
      finisher();
       nodes.addNode(gl,kegel1, 0,0, 0,  0,0,1,0);
       nodes.last().setRotation(rotate);
       nodes.last().stick(node=new JoglNode(new JoglList(gl,handyman),70, 40, 0, 0, 0, 1, 0));
       node.setRotation(rotate,2f);
       nodes.last().setTranslation(new attachedValue3(0,0,-200));

      nodes.setCollisionMovingObject(0,0,230,230,0,12);
      nodes.movingObjectList.setHeight(40);
      nodes.movingObjectList.cnum=0;

      JoglNodeContainer.CollisionMovingObject nodeLoc1=nodes.setCollisionLocalObject(70,0,10,10,0);    //Arm
      nodeLoc1.setHeight(90);
      nodeLoc1.setDepth(0);

       
        // Three more rides through setKreisel, turning at 1, -3 and 4 times rotate.
        setKreisel(gl, 0, 20, -420, 1,kegel1,110,40,12,handyman);

        setKreisel(gl,-220,40,-420,-3,kegel1,110,40,12,handyman);

        setKreisel(gl,-220,80,-200,4,kegel1,110,40,12,handyman);           

       // Music starts last; Start.soundmidi keeps the player reachable from Start.
       soundMidi sm = new soundMidi("images/sounds/gladiator2.mid");
       Start.soundmidi=sm;
       sm.start();   

        // The flag is set and the container's list reset only after every node is in place.
        levelIsInitialized = true;

        displayList = gl.glGenLists (1);
        nodes.resetList();
        return displayList;
      }
      

      /**
       * Adds one spinning ride: the kegel list at the origin turning at drehung times rotate, one
       * handyman at (70, hoehe) turning at 2, then the whole node moved to (x, y, z). Collision
       * width is radius*2+10, so radius 110 gives 230, matching the hand-built ride. The arm box
       * sits at offset (70, 0) with height y+hoehe and depth y: the call with y=20, hoehe 40 gives
       * 60 and 20, and y=80 gives 120 and 80.
       */
      static void setKreisel(GL gl,float x,float y,float z,float drehung,int kegel,float radius,float hoehe,int ecken,int handyman)
        {
                    /*** KreiselTest  ****************/
                        nodes.addNode(gl,kegel, 0,0, 0,  0,0,1,0);
                        nodes.last().setRotation(rotate,drehung);
                        JoglNode node;

                        nodes.last().stick(node=new JoglNode(new JoglList(gl,handyman),70, hoehe, 0, 0, 0, 1, 0));
                        node.setRotation(rotate,2f);


      nodes.last().setTranslation(new attachedValue3(x,y,z));
      nodes.setCollisionMovingObject(0,0,radius*2f+10,radius*2f+10,0,ecken);
      nodes.movingObjectList.setHeight(hoehe);
      nodes.movingObjectList.setDepth(0);


      JoglNodeContainer.CollisionMovingObject nodeLoc=nodes.setCollisionLocalObject(70,0,10,10,0);    //Arm
      nodeLoc.setHeight(y+hoehe);
      nodeLoc.setDepth(y);


        }


    /**
     * Attaches one lore node whose translation is driven by the given path, with a 60x40 moving
     * collision matching the cart base. Four thin local boxes follow: 4x40 at x=±29 and 60x4 at
     * z=±19, height 50, just inside the walls at ±30 and ±21.
     */
    static void setLore(GL gl,int lore,Path path)
     {
         nodes.addNode(gl,lore);
         nodes.last().setTranslation(path);
         nodes.setCollisionMovingObject(60,40);
         nodes.movingObjectList.setHeight(20);
         nodes.movingObjectList.setDepth(0);

         JoglNodeContainer.CollisionMovingObject nodeLoc= nodes.setCollisionLocalObject(29,0,4,40,0);
         nodeLoc.setHeight(50);
         nodeLoc.setDepth(0);

         nodeLoc=nodes.setCollisionLocalObject(-29,0,4,40,0);
         nodeLoc.setHeight(50);
         nodeLoc.setDepth(0);

         nodeLoc=nodes.setCollisionLocalObject(0,-19,60,4,0);
         nodeLoc.setHeight(50);
         nodeLoc.setDepth(0);

         nodeLoc=nodes.setCollisionLocalObject(0,19,60,4,0);
         nodeLoc.setHeight(50);
         nodeLoc.setDepth(0);

     }



}
