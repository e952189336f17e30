/*
 * Builds and animates one JOGL level: a 3000 by 3000 world with a sky box, a lift, a zeppelin, a
 * train, a solar system, gears, a village, a church, a graveyard, walking figures, a fountain and
 * clouds. initLevel runs first and fills the static state every later frame relies on: gl, player,
 * the node container nodes, fontain, lightingModelList and the paths list. Each object is compiled
 * between a starter and a finisher call, and the returned list id is registered as a node, with
 * collision shapes added right after. displayLevel then runs once per frame. It writes fresh
 * values into the shared attachedValue objects that initLevel handed to nodes, resolves player
 * collisions and draws.
 */
package seldeZa;

import java.util.Random;

import net.java.games.jogl.GL;

/**
 * Helpers such as starter, finisher, quader, material, translate, nodes, paths and textureloader
 * are used unqualified and without imports, so they come from JoglWrapper or its supertypes.
 * Because initLevel and displayLevel are static, any of those fields used here must be static too.
 */
public class WorldTheater extends JoglWrapper
{
  /**
   * Set once in initLevel from the renderer's drawable. Every list built in this class is compiled
   * through this context.
   */
  static GL gl;
  /**
   * Becomes true only as the last step of initLevel, after every node, path and sound has been set
   * up. Nothing shown here resets it to false.
   */
  static boolean levelIsInitialized = false;
  /**
   * List id returned by starterExecute in initLevel. It covers the light model, lights 0 to 5 and
   * GL_LIGHTING. displayLevel passes it to every draw call.
   */
  static int lightingModelList;
  /**
   * Holds the frame angle that displayLevel writes. Nodes register it with their own factors, for
   * example 20f for the propellers, -4.166667f for an orbit and 0.6f-based values for the spinning
   * block grid. One set() therefore drives all of these rotations together.
   */
  static attachedValue rotate = new attachedValue(0);
  /**
   * The x starts at -1500, the same offset displayLevel subtracts from trainLocation, so the train
   * begins at the rails' west end.
   */
  static attachedValue3 moveTrain = new attachedValue3(-1500, 0, 0);
  /**
   * Translation for the large scaled earth node. displayLevel rewrites it each frame from three
   * pendulum terms.
   */
  static attachedValue3 moveEarth = new attachedValue3(0,0,0);
  /**
   * Lift1 is reassigned in initLevel: first to the platform lift, then to the zeppelin route. The
   * later code holds the zeppelin route under the local name ZeppelinLift. Weg0 to Weg6 are the
   * walking routes of the figures.
   */
  static Path Weg0,Weg1,Weg2,Weg3,Weg4,Weg5,Weg6,Lift1;
  int displayCounter = 0;
  long lastTime = 0;
  long startTime;

  float one = -1000f;
  float two =  1000f;
  float three = 1000f;
  float[] light_position3 = { one, two, three };

  /**
   * Only the x component is nonzero. displayLevel sets it to pendulum(5) * 60, and the single
   * swinging board node uses it as its translation.
   */
  static attachedValue3 pendel = new attachedValue3(0,0,0);
  /**
   * Per-axis scale for the second earth. It starts at 1,1,1 and is rewritten every frame in
   * displayLevel.
   */
  static attachedValue3 scalePendel = new attachedValue3(1,1,1);
  /**
   * Shared by the BonesMesh (as its move field) and by every AnimateJoglMesh figure, so all
   * figures read the same value each frame.
   */
  static attachedValue anim = new attachedValue(0);
  boolean[] lights = new boolean[8];
  int lightsNLast = -1;

  boolean fogIsOn = false;

  static float[] DimmingLight =
  {
    1, 1, 1, 1
  };
  /**
   * Shared phase counter for dimming(). It runs 0 to 1199 and wraps, so every array passed to
   * dimming() follows one common cycle.
   */
  static long dimCount = 0;

  /**
   * Also stored in the renderer as start.player, so the renderer and this class work on the same
   * Player instance.
   */
  public static Player player;
  /**
   * Distance travelled by the train. It wraps at 3680 in displayLevel, so it stays in 0 up to just
   * under 3680.
   */
  private static float trainLocation = 0;
  /**
   * Created in initLevel. displayLevel draws it every frame, and it is also the target of the
   * collision event on the fountain base.
   */
  static Fountain fontain;
  /**
   * The graveyard gate. Its doorAngle drives both the gate node's rotation and the rotation of the
   * gate's collision box. The brown switch plate's collision event is bound to it. Inside
   * initLevel a local Windows door1 shadows this field, so the field is written as
   * WorldTheater.door1 there.
   */
  static OpenCloseDoor door1;
  /**
   * Result of doorTrigger for the door at x 790 near z -200, where the brown switch plate is
   * placed.
   */
  static OpenCloseDoor door2;
  static OpenCloseDoor door3;

  /**
   * Per-frame entry point. It advances paths, actions and timers, updates the shared animation
   * values, runs the player's collision checks against the node container, and draws opaque nodes,
   * culled geometry, the fountain and finally the transparent nodes. It needs initLevel to have
   * run, because it uses player, nodes, fontain and lightingModelList without null checks.
   */
  public static void displayLevel(float deltaTime, float angle)
  {
    // These steps run before any position value is read below, so the collision checks and drawing
    // in this frame see positions already moved by deltaTime.
    executePaths(deltaTime);
    executeActions(deltaTime);
    executeTimers(deltaTime);

    // A single write here turns every node that registered rotate with a factor.
    rotate.set(angle);

    float nextAnim = anim.get();
    nextAnim += 0.04f;
    if (nextAnim > 1f) nextAnim -= 1f;
    anim.set(deltaTime);
    // The train moves 40 units per unit of deltaTime and wraps at 3680. Example: trainLocation
    // 3670 with deltaTime 0.5 gives 3690 % 3680 = 10, so the train jumps back to x = 10 - 1500 =
    // -1490. Across the range, x runs from -1500 to just under 2180.
    trainLocation = (trainLocation + deltaTime * 40) % 3680;
    moveTrain.set(trainLocation-1500, 0, 0);
    // Each axis is a base offset plus a pendulum term with its own argument and amplitude: x is
    // -400 plus 100 times pendulum(15), y is 40 plus 30 times pendulum(10), z is -100 plus 50
    // times pendulum(10). The node that reads this vector then swings around those base offsets.
    moveEarth.set(-400 + pendulum(15) * 100, 40 + pendulum(10) * 30 , -100 + pendulum(10) * 50);
    pendel.set(pendulum(5) * 60 , 0, 0);
    // Each axis gets 0.2 added after its pendulum value. A pendulum value of 0 therefore gives
    // scale 0.2 instead of 0, and the sphere keeps some size on that axis.
    scalePendel.set(pendulum(4) + 0.2f, pendulum(6) + 0.2f, pendulum(2) + 0.2f);

    // The same bound of 20 is set in initLevel. Setting it each frame keeps the player's bound at
    // 20 even if other code changes it in between.
    player.setBound(20);
    // Increments once per frame. The new value goes to whichever OcclusionCulling draw call runs
    // below.
    player.executionNumber++;
    // Static bounding planes are checked before moving objects. Both checks run before drawing, so
    // the player's corrected position is the one drawn this frame.
    nodes.checkBAP(player);//check bounding Planes
    nodes.checkMovingObjectList(player);
    nodes.draw2(lightingModelList);
    // initLevel sets OcclusionCullingKind to 0, so the final branch runs unless other code changes
    // the kind. Kind 1 uses the frustum with the viewpoint, kind 2 the display array with the
    // viewpoint, and any other value the display array without it.
    if (Start.QuaderRenderer.OcclusionCullingKind == 1)
    {
      OcclusionCulling.drawFrustum(lightingModelList, player.executionNumber,
          Start.QuaderRenderer.viewpoint_x,
          Start.QuaderRenderer.viewpoint_y,
          Start.QuaderRenderer.viewpoint_z);
    }
    else if (Start.QuaderRenderer.OcclusionCullingKind == 2)
    {
      OcclusionCulling.drawArray(lightingModelList, player.executionNumber,
          Start.QuaderRenderer.viewpoint_x,
          Start.QuaderRenderer.viewpoint_y,
          Start.QuaderRenderer.viewpoint_z);
    }
    else
    {
      OcclusionCulling.drawArray(lightingModelList, player.executionNumber);
    }
    // The fountain is drawn after the opaque scene and gets deltaTime, so its particles advance at
    // frame rate.
    fontain.drawAll(lightingModelList,deltaTime);

    // Transparent nodes are drawn last. Blending over surfaces that are already in the depth
    // buffer only gives correct results when opaque geometry comes first, and the zeppelin panes
    // and the clouds were flagged transparent in initLevel.
    nodes.drawTransparentTranslate(lightingModelList);
  }

  /**
   * Changes the first three entries of the given array in place and leaves the fourth untouched.
   * For the first 600 calls of the 1200-call cycle it darkens, for the next 600 it brightens.
   * Channels 1 and 2 are derived from the already updated channel 0, not from their own previous
   * values. Example with {1,1,1}: one call gives 0.998, 0.9928 and 0.996. After 400 calls channel
   * 0 reaches its floor of 0.2.
   */
  public static void dimming(float[] mine)
  {
    if (dimCount < 600)
    {
      // Lower bounds are 0.2 for channels 0 and 2 and 0.1 for channel 1, so the light never goes
      // fully black.
      mine[0] = Math.max(mine[0] - 0.002f, 0.2f);
      mine[1] = Math.max(mine[0] - 0.0052f, 0.1f);
      mine[2] = Math.max(mine[0] - 0.002f, 0.2f);
    }
    else
    {
      // The upper bound is 1.0 on all three. Starting from 0.2, channel 0 climbs back to 1.0 after
      // 400 of the 600 brightening calls.
      mine[0] = Math.min(mine[0] + 0.002f, 1.0f);
      mine[1] = Math.min(mine[0] + 0.0052f, 1.0f);
      mine[2] = Math.min(mine[0] + 0.002f, 1.0f);
    }
    // Because dimCount is static, two arrays dimmed in turn advance the same counter, and each
    // moves the shared phase one step per call.
    dimCount = (dimCount + 1) % 1200;
  }
  /**
   * Initialize
   * @param start QuaderRenderer
   * @return int glList
   */
  public static int initLevel(Start.QuaderRenderer start)
  {
    // Must come before any drawing call in this method. JoglPrimitives gets the same GL object so
    // its static helpers (quaderInnenRund, tannenbaum, column, pipeOutside) draw into the same
    // context as the wrapper helpers.
    gl = start.drawable.getGL();
    JoglPrimitives.gl = gl;

    // The last argument evaluates to 90. The player starts at x -100, z -650.
    player = new Player(-100, 0, -650, 360-270);
    // Camera set-up on the renderer: tilted 15 on x, 100 units down and 300 back.
    start.view_rotx = 15.0f;
    start.view_roty = 0.0f;
    start.view_rotz = 0.0f;
    start.coor_x = 0;
    start.coor_y = -100.0f;
    start.coor_z = -300.0f;
    start.player = player;
    start.player.setBound(20);
    // World bounds are x and z from -1500 to 1500 and y from 0 to 700. The grid below, the
    // occlusion array and the sky box size all read these fields, so changing a bound resizes all
    // three.
    player.minZWorld = player.minXWorld = -1500;
    player.maxZWorld = player.maxXWorld = 1500;
    player.minYWorld = 0;
    player.maxYWorld = 700;
    // The container outlives a single level load. It is created on the first call and emptied on
    // later ones, so nodes from an earlier load are not kept.
    if (nodes == null)
    {
      nodes = new JoglNodeContainer(gl);
    }
    else
    {
      nodes.clearAll();
    }
    System.out.println("Start Level: jogl World Theatre");

    // Must follow the bound assignments, since it reads the player's world rectangle.
    nodes.bbb(player.minXWorld, player.minZWorld,
              player.maxXWorld, player.maxZWorld, 50, 50);

    // Uses the same six bounds as the player's world.
    OcclusionCulling.makeDisplayArray(player.minXWorld, player.maxXWorld,
                                      player.minYWorld, player.maxYWorld,
                                      player.minZWorld, player.maxZWorld,
                                      10, 10);

    // Kind 0 selects the final else branch in displayLevel, which draws the display array without
    // a viewpoint.
    Start.QuaderRenderer.OcclusionCullingKind = 0;

    // Lights 2 and 3 are configured directly through glLightfv with these arrays. Lights 0, 1, 4
    // and 5 go through the wrapper's setLightMaterial, setPoint, setParallel and setSpot calls.
    float[] specularGray =
    {
      0.6f, 0.6f, 0.6f, 1f
    };
    float[] specular =
    {
      0f, 1f, 1f, 1f
    };
    float[] specular2 =
    {
      0.6f, 0f, .6f, 1f
    };
    float[] specular3 =
    {
      0f, 1f, 0f, 1f
    };
    float[] ambientLight =
    {
      0.2f, 0.2f, 0.2f, 1f
    };
    float[] diffuseLight =
    {
      0f, 0.6f, 0.6f, 1f
    };
    float[] mat_specular =
    {
      0.6f, 0.6f, 0.6f, 1f
    };
    float[] mat_shininess =
    {
      180f
    };
    // A fourth component of 1 makes an OpenGL light positional rather than directional. The arrays
    // used for lights 2 and 3 below follow this form.
    float[] light_position0 =
    {
      100, 10, 50, 1
    };
    float[] light_position1 =
    {
      0.0f, 200, -100, 1.0f
    };
    float[] light_position2 =
    {
      -100.0f, 100, 300, 1.0f
    };
    float[] light_position3 =
    {
      60.0f, 340, -30, 1.0f
    };

    // Opens the list that receives the lighting set-up; finisher below closes it. The id is kept
    // in lightingModelList, and displayLevel hands it to every draw call.
    lightingModelList = starterExecute();

    // Light 0 has gray ambient and cyan diffuse and specular, placed at (0, 90, -200). Light 1 has
    // neutral grays at (-100, 200, -300).
    setLightModel(0.20f, true, true);
    setLightMaterial(0, 0.2f, 0.2f, 0.2f, 0,1,1, 0,1,1);
    setPoint(0, 0, 90, -200,  1,0,0);
    setLightMaterial(1, .2f, 0.2f, .2f, 0.6f,0.6f,0.6f, .6f,.6f,.6f);
    setPoint(1, -100, 200, -300,  1,0,0);

    // Light 2 shares diffuseLight and ambientLight with light 3 but takes specular2. Its position
    // is (-100, 100, 300).
    gl.glLightfv(GL.GL_LIGHT2, GL.GL_DIFFUSE, diffuseLight);
    gl.glLightfv(GL.GL_LIGHT2, GL.GL_SPECULAR, specular2);
    gl.glLightfv(GL.GL_LIGHT2, GL.GL_AMBIENT, ambientLight);
    gl.glLightfv(GL.GL_LIGHT2, GL.GL_POSITION, light_position2);

    // Light 3 differs from light 2 only in its gray specular and its position (60, 340, -30).
    gl.glLightfv(GL.GL_LIGHT3, GL.GL_DIFFUSE, diffuseLight);
    gl.glLightfv(GL.GL_LIGHT3, GL.GL_SPECULAR, specularGray);
    gl.glLightfv(GL.GL_LIGHT3, GL.GL_AMBIENT, ambientLight);
    gl.glLightfv(GL.GL_LIGHT3, GL.GL_POSITION, light_position3);

    // Light 4 is set up as parallel, coming from (0, 200, 0).
    setLightMaterial(4, .2f, 0.2f, .2f, 0.6f,0.6f,0.6f, .6f,.6f,.6f);
    setParallel(4,  0, 200, 0 );

    // Light 5 has zero ambient and diffuse and a white specular, so it adds only highlights. It is
    // a spot from (0, 100, -800) toward (0, 100, 300).
    setLightMaterial(5, .0f, 0.0f, 0.0f,  0,0,0, 1,1,1);
    setSpot(5, 0, 100, -800, 0, 100, 300, 60,  0,1,0 , 0);
    // Lighting is enabled before finisher closes the list, so the enable state is part of
    // lightingModelList.
    gl.glEnable(GL.GL_LIGHTING);
    {
      finisher();
    }

    // GL_LEQUAL lets a fragment pass when its depth equals the stored depth, not only when it is
    // closer.
    gl.glDepthFunc(GL.GL_LEQUAL);

    // Enables Depth Testing
    gl.glEnable(GL.GL_DEPTH_TEST);

    // From here on only front faces are rasterised, so the winding of every primitive decides
    // whether it is seen.
    gl.glEnable(GL.GL_CULL_FACE);
    // Created on the first load only and kept afterwards. It exists before the first
    // starterTexture call below.
    if (textureloader == null)
    {
      textureloader = new TextureLoader(gl);
    }
    // GL_NORMALIZE renormalises normals after the modelview transform. This is needed because
    // lists below use non-uniform scale, for example scale(300, 100, 100) on the zeppelin hull,
    // which would otherwise distort the lighting.
    gl.glEnable(GL.GL_NORMALIZE);

    // Sets the front-face specular and shininess as current material state, before any object list
    // is compiled.
    gl.glMaterialfv(GL.GL_FRONT, GL.GL_SPECULAR, mat_specular);
    gl.glMaterialfv(GL.GL_FRONT, GL.GL_SHININESS, mat_shininess);

    // Draws a marker of size 5 for each of lights 0 to 5, using the listed colours.
    showLightSource(5, 0, white);
    showLightSource(5, 1, red);
    showLightSource(5.0f, 2, green);
    showLightSource(5.0f, 3,  blue);
    showLightSource(5.0f, 4, yellow);
    showLightSource(5.0f, 5, white);

    starter();
    quader(1f, 1, 1);
    finisher();

    // surrounding sky box
    int list = starterTexture("images/ocean4.jpg");
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, white);

    translate(0, 350, 0);
    JoglPrimitives.quaderInnenRund(player.maxXWorld - player.minXWorld,
                         player.maxYWorld - player.minYWorld,
                         player.maxZWorld - player.minZWorld,
                                   "images/Hintergrund3.jpg",100f,100f,10);
    finisherTexture();

    // The sky box is placed at the origin, because its centring is already compiled into the list.
    nodes.addStaticNode(gl, list, 0, 0, 0);

    boolean zeigeAlles = true;
    // Bottom offset     0  1  2  3
    float[] hoehe = {0, 10, 40, 50};
    float[][] radius =
    {
      {
        20, 30f, 40, 50f, 60, 10
      },
      {
        10, 20f, 30, 40f, 50, 60
      },
      {
        60, 10f, 20, 30f, 40, 50
      },
      {
        60
      },
    };
    float[] rad =
    {
      100, 10, 60, 60, 100, 60
    };
    // Replaces the one-entry last row with rad, so every row has six radii. The same rad array
    // then sets the column's collision at setCollisionMultiple, so the top ring's radii and the
    // collision shape always match.
    radius[radius.length - 1] = rad;

    int qsaeule = starterTexture("images/Hintergrund2.jpg");

    // The column uses two separately loaded textures on top of the list's own texture.
    column(hoehe, radius, 0, getTexture("images/ocean4.jpg"),
           getTexture("images/Hintergrund1.jpg"));
    finisherTexture();

    nodes.addStaticNode(gl, qsaeule, 500, 0, -300);
    nodes.setCollisionMultiple(0, 0, rad);
    // The collision height of 50 equals the last entry of hoehe, the top of the column.
    nodes.lastCollObject.setHeight(50);

    // Each slope call gets the same dimensions and differs only in its last argument (1, 2, 8, 16,
    // 32, then 4) and in the material set before it, so each call carries its own colour. The call
    // with 4 also switches texture.
    int slope = starterTexture("images/Hintergrund4.jpg");
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, orange);
    slope(100, 0, 100, 300, 0, 20, 0, 20, 1);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, yellow);
    slope(100, 0, 100, 300, 0, 20, 0, 20, 2);

    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, white);
    slope(100, 0, 100, 300, 0, 20, 0, 20, 8);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, red);
    slope(100, 0, 100, 300, 0, 20, 0, 20, 16);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, brown);
    slope(100, 0, 100, 300, 0, 20, 0, 20, 32);

    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, white);
    texture("images/Hintergrund5.jpg");
    slope(100, 0, 100, 300, 0, 20, 0, 20, 4);

    finisherTexture();
    // The node is rotated 245 about y, and setCollision gets the same 245, so the collision
    // footprint turns with the drawn slope. Changing one angle without the other makes them drift
    // apart.
    nodes.addStaticNode(gl, slope, 1050, 0, -200, 245, 0, 1, 0);
    nodes.setCollision(100, 300, 245);
    nodes.setHeight(0, 0, 100);

    // A second copy of the slope at (850, 0, -50), unrotated, and with a slide value of 40 on its
    // collision object.
    slope = starterTexture("images/Hintergrund4.jpg");
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, orange);
    slope(100, 0, 100, 300, 0, 20, 0, 20, 1);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, yellow);
    slope(100, 0, 100, 300, 0, 20, 0, 20, 2);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, blue);
    slope(100, 0, 100, 300, 0, 20, 0, 20, 4);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, green);
    slope(100, 0, 100, 300, 0, 20, 0, 20, 8);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, red);
    slope(100, 0, 100, 300, 0, 20, 0, 20, 16);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, brown);
    slope(100, 0, 100, 300, 0, 20, 0, 20, 32);
    finisher();
    // The local angle is passed to both the node and its collision, so they stay in step if it is
    // changed.
    float angle = 0;
    nodes.addStaticNode(gl, slope, 850, 0, -50, angle, 0, 1, 0);
    nodes.setCollision(100, 300, angle);
    nodes.setHeight(0, 0, 100);
    nodes.lastCollObject.setSlide(40);

    // One cube list with per-call materials, placed six times by addCube at different sizes.
    int podest2 = starterTexture("images/Hintergrund5.jpg");
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, orange);
    quader(1f, 1, 1, 1);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, yellow);
    quader(1f, 1, 1, 2);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, blue);
    quader(1f, 1, 1, 4);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, green);
    quader(1f, 1, 1, 56);
    finisher();
    // Float.MIN_VALUE is the smallest positive float, not a negative value. The last cube passes
    // 200 in that slot instead.
    nodes.addCube(gl, podest2, 1250, 50, -200, 100, 100, 100, 100, Float.MIN_VALUE);
    nodes.addCube(gl, podest2, 1350, 55, -200, 100, 110, 100, 110, Float.MIN_VALUE);
    nodes.addCube(gl, podest2, 1450, 60, -200, 100, 120, 100, 120, Float.MIN_VALUE);
    nodes.addCube(gl, podest2, 1475, 100, 50, 50, 200, 50, 200, Float.MIN_VALUE);
    nodes.addCube(gl, podest2, 1225, 150, 50, 50, 300, 50, 300, Float.MIN_VALUE);
    nodes.addCube(gl, podest2, 1225, 265, -75, 50, 10, 200, 270, 200);

    // lift platform
    int podest = starterTexture("images/Hintergrund5.jpg");
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, orange);
    quader(50f, 10, 50, 1);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, yellow);
    quader(50f, 10, 50, 2);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, blue);
    quader(50f, 10, 50, 4);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, green);
    quader(50f, 10, 50, 56);
    finisher();
    // The path runs between y 7 and y 293 at x 1175, z 50, with the same instruction added at both
    // ends.
    Lift1 = new Path(1175, 7, 50);
    Lift1.setPath(1175, 7, 50);
    Lift1.setPathInstruction(16777215, 5);
    Lift1.setPath(1175, 293, 50);
    Lift1.setPathInstruction(16777215, 5);
    // setFirst returns the new head, which replaces paths. Every path in this method is registered
    // through the same assignment, so dropping it leaves that path out of the list.
    paths = Lift1.setFirst(40f, 0, paths);
    {
      // The node sits at the origin because Lift1 supplies its translation.
      PathNode tl = nodes.addPathNode(gl, podest, 0, 0, 0);
      tl.setTranslation(Lift1);
    }
    // The collision calls take no node argument and act on the container's current state, so each
    // one is kept directly after the add call it belongs to.
    nodes.setCollisionMovingObject(0, 0, 50, 50);
    nodes.movingObjectList.setHeight(5);
    nodes.movingObjectList.setDepth( -5);

    // zeppelin
    float[] col =
    {
      0.25f, 0.2f, 0.05f
    };
    // The drive gondola list must be compiled before the balloon list, because the balloon list
    // calls it twice.
    int antriebsGondel = starter();
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, col);
    translate(0, 25, 0);

    quader(25f, 50, 3);
    translate(0, -25, 0);
    // The scale comes after the quader, so it applies only to the nCube that follows.
    scale(40f, 10, 10);
    nCube(2);
    finisher();
    int ballon = starterTexture("images/Hintergrund4.jpg");
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, red);
    // push and pull keep the gondola wall translations from leaking into the later parts of the
    // list. Tracing the steps: roof at y 79, left wall at (-99, 20, 0), side walls at z -49 and
    // 49, and two front pieces at (99, 20, ±36.5) leaving a gap between them.
    push();
    translate(0, 79, 0);
    quader(200f, 2f, 100f, 20f, 20f);
    translate( -99, -59, 0);
    quader(2f, 30f, 96f, 20f, 20f);
    translate(99, 0, -49);
    quader(200f, 30f, 2f, 20f, 20f);
    translate(0, 0, 98);
    quader(200f, 30f, 2f, 20f, 20f);
    translate(99, 0, -12.5f);
    quader(2f, 30f, 23f, 20f, 20f);
    translate(0, 0, -73);
    quader(2f, 30f, 23f, 20f, 20f);
    pull();
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, orange);
    translate(0, 0, 0);
    quader(200f, 10f, 100f, 20f, 20f); // ground
    translate(0, 0, 0);
    texture("images/Hintergrund4.jpg");
    // Four 110-high posts at x -76 and 25 and z 51 and -50, each reached from the previous one by
    // a relative translate.
    push();
    translate( -76, 50, 51);
    quader(2f, 110f, 2f, 20f, 20f);
    translate(101, 0, 0);
    quader(2f, 110f, 2f, 20f, 20f);
    translate(0, 0, -101);
    quader(2f, 110f, 2f, 20f, 20f);
    translate( -101, 0, 0);
    quader(2f, 110f, 2f, 20f, 20f);
    pull();

    // Both gondolas are drawn without texture, at (-50, 100, ±110), tilted +45 and -45 about x.
    push();
    disableTexture();
    translate( -50, 100, -110);
    rotate(45f, 1, 0, 0);
    call(antriebsGondel);
    pull();
    push();
    disableTexture();
    translate( -50, 100, 110);
    rotate( -45f, 1, 0, 0);
    call(antriebsGondel);
    pull();

    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, orange);
    texture("images/Hintergrund2.jpg");
    // The fin pair sits at x -300 under push and pull, so the hull's translate and scale that
    // follow start from the gondola origin.
    push();
    translate( -300, 185, 0);
    quader(40f, 100, 3);
    quader(40f, 3, 100);
    pull();

    // Placed last because the scale(300, 100, 100) applies to everything after it inside the list;
    // earlier parts are already drawn unscaled.
    translate(0, 185, 0);
    scale(300f, 100, 100);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, white);
    enableTexture("images/joglWorldTheater.jpg");
    nCubey(45);
    finisher();

    // Zeppelin route. It reaches y 293 at x 1225, the same height as the lift's upper point, and
    // collects several instructions while there before climbing to 333 and flying on.
    Lift1 = new Path(1300, 293, 1200);
    Lift1.setPath(1225, 293, 500);
    Lift1.setPath(1225, 293, 200);
    Lift1.setPathInstruction(16777213, 10);
    Lift1.setPath(1225, 293, 175);
    Lift1.setPathInstruction(16777213, 40);
    Lift1.setPathInstruction(16777215, 20);
    Lift1.setPath(1225, 333, 175);
    Lift1.setPath(1125, 333, 200);
    Lift1.setPath(1000, 345, 75);
    Lift1.setPath(300, 360, 0);
    Lift1.setPath(-1000, 370, 0);
    Lift1.setPath(-1000, 250, 1250);
    Lift1.setPath(1000, 200, 1250);

    Lift1.setWinkelSpeed(2);
    // The panes node near the end of initLevel follows this same Path object, so the glass moves
    // with the gondola.
    Path ZeppelinLift = Lift1;
    paths = Lift1.setFirst(40f, 0, paths);

    // A stick path node, so propellers and local collision boxes can be attached to it and move
    // along with it.
    StickPathNode tl1 = nodes.addStickPathNode(gl, ballon, 0, 0, 0, 0, 0, 1, 0);

    tl1.setTranslation(Lift1);
    // A 200 by 100 footprint, matching the 200 by 100 ground quader of the gondola.
    nodes.setCollisionMovingObject(0, 0, 200, 100);
    nodes.movingObjectList.setHeight(5);
    nodes.movingObjectList.setDepth( -5);

    int propeller = starter();
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, red);
    quader(1f, 5, 60, 63);
    quader(1f, 60, 5, 63);
    finisher();

    // The propellers sit at (-87, 100, ±110), in front of the gondolas at x -50. They turn with
    // rotate at factor 20.
    StickNode rotn = new StickNode(new JoglList(gl, propeller), -87f, 100, -110, 0, 1, 0, 0);
    tl1.stick(rotn);
    rotn.setRotation(rotate, 20f);
    rotn = new StickNode(new JoglList(gl, propeller), -87f, 100, 110, 0, 1, 0, 0);
    tl1.stick(rotn);
    rotn.setRotation(rotate, 20f);

    // Local collision boxes follow the gondola layout. The floor gets depth 78. The z-side walls
    // at ±49 and the front pieces at (99, ±38.5) with length 25 mirror the wall translates traced
    // above.
    JoglNodeContainer.CollisionMovingObject nodeLoc = nodes.setCollisionLocalObject(0, 0, 200, 100, 0);
    nodeLoc.setDepth(78);
    nodeLoc = nodes.setCollisionLocalObject(0, 49, 200, 2, 0);
    nodeLoc.setDepth(0);
    nodeLoc = nodes.setCollisionLocalObject(0, -49, 200, 2, 0);
    nodeLoc.setDepth(0);
    nodeLoc = nodes.setCollisionLocalObject(-99, 0, 2, 100, 0);
    nodeLoc.setDepth(0);
    nodeLoc = nodes.setCollisionLocalObject(99, 38.5f, 2, 25, 0);
    nodeLoc.setDepth(0);
    nodeLoc = nodes.setCollisionLocalObject(99, -38.5f, 2, 25, 0);
    nodeLoc.setDepth(0);

    int slope2 = starterTexture("images/Hintergrund6.jpg");
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, orange);
    slope(50, 200, 120, 175, 0, 20, 0, 20, 1);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, yellow);
    slope(50, 200, 120, 175, 0, 20, 0, 20, 2);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, blue);
    slope(50, 200, 120, 175, 0, 20, 0, 20, 4);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, green);
    slope(50, 200, 120, 175, 0, 20, 0, 20, 56);

    finisherTexture();
    // setHeight gets 200, 200 and 120, matching the first three slope arguments used for this
    // list.
    nodes.addStaticNode(gl, slope2, 1475, 0, -62.5f);
    nodes.setCollision(50, 175);
    nodes.setHeight(200, 200, 120);
    {
      // The ramp list is rotated -90 about y before its faces are drawn. Its node at (1350, 180,
      // 50) gets a collision of 200 by 50 and a height rising from 200 to 300.
      int slope3 = starterTexture("images/Hintergrund7.jpg");
      rotate( -90, 0, 1, 0);

      material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, orange);
      slope(50, 120, 20, 100, 0, 200, 0, 20, 0, 20, 1);
      material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, yellow);
      slope(50, 120, 20, 100, 0, 200, 0, 20, 0, 20, 2);
      material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, blue);
      slope(50, 120, 20, 100, 0, 200, 0, 20, 0, 20, 4);
      material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, green);
      slope(50, 120, 20, 100, 0, 200, 0, 20, 0, 20, 8);
      material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, red);
      slope(50, 120, 20, 100, 0, 200, 0, 20, 0, 20, 16);
      material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, brown);
      slope(50, 120, 20, 100, 0, 200, 0, 20, 0, 20, 32);

      finisher();
      nodes.addStaticNode(gl, slope3, 1350, 180, 50);
      nodes.setCollision(200, 50);
      nodes.setHeight(200, 300, 300);
      nodes.setDepth(280, 180, 180, 280);
    }

    // rocket
    int rakete = starter();
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, orange);
    translate(0, 150, 0);
    cylinder(300, 40, 10);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, red);
    translate(0, 150, 0);
    kegel(60, 40, 10);
    translate( -47, -250, 0);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, brown);
    cylinder(100, 14, 10);
    translate(94, 0, 0);
    cylinder(100, 14, 10);
    translate( -47, 0, 47);
    cylinder(100, 14, 10);
    translate(0, 0, -94);
    cylinder(100, 14, 10);
    finisherTexture();

    nodes.addStaticNode(gl, rakete, 1350, 0, -60);
    nodes.setCollision(100, 100);
    // xxx takes -170, -145, -120 and -95, and zzz takes seven values from -140 to 40, giving 28
    // spinning blocks. Each xxx value compiles its own list, because the block height 20 + xxx/20
    // differs: -170 gives 11.5, -95 gives 15.25.
    for (int xxx = -170; xxx <= -95; xxx += 25)
    {
      int objectNumber = starterTexture("images/Hintergrund1.jpg");
      rotate(45, 0, 1, 0);
      material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, orange);
      quader(20f, 20 + xxx / 20f, 20, 26);
      texture("images/Hintergrund2.jpg");
      quader(20f, 20 + xxx / 20f, 20, 4);
      material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, red);
      texture("images/Hintergrund3.jpg");
      quader(20f, 20 + xxx / 20f, 20, 33);
      finisherTexture();
      for (int zzz = -140; zzz <= 40; zzz += 30)
      {
        RotateDynNode rn = nodes.addDynamicNode(gl, objectNumber, xxx, 10, zzz,
                                                0, xxx / 10f, -1f, zzz / 20f);
        // The spin factor changes sign with zzz. Example: xxx -120 and zzz -140 give 0.6 × 1 ×
        // -2.333 ≈ -1.4; zzz 40 gives about 0.4. No zzz value is 0, so every block turns.
        rn.setRotation(rotate, 0.6f * (-xxx / 120f) * (zzz / 60f));
      }
    }
    // One invisible node carries the collision for the whole grid. Its x -132.5 and z -50 are the
    // midpoints of the xxx range (-170 to -95) and the zzz range (-140 to 40).
    nodes.addNull(-132.5f, 0, -50);
    nodes.setCollision(95, 200);
    nodes.setHeight(23);

    // rails
    int objectNumber = starter();
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, gray);
    translate(0, 0, -12);
    quader(3000f, 6, 3, 63);
    translate(0, 0, 24);
    quader(3000f, 6, 3, 63);

    finisher();
    nodes.addStaticNode(gl, objectNumber, 0, 15, 150);
    nodes.setCollision(0, -12, 3000, 5);
    nodes.setHeight(18);
    nodes.setCollision(0, 12, 3000, 5);
    nodes.setHeight(18);
    // sleepers
    objectNumber = starterTexture("images/Hintergrund1.jpg");
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, brown);
    quader(7f, 8, 40, 63);
    finisherTexture();
    // One sleeper every 30 units from -1500 to 1470, 100 in all, each with its own small
    // collision.
    for (int i = -1500; i < 1500; i += 30)
    {
      nodes.addStaticNode(gl, objectNumber, i, 8, 150);
      nodes.setCollision(0, 0, 9, 40);
      nodes.setHeight(12);
    }

    JoglNode node16 = null;

    // tunnel
    int tunnel = starterTexture("images/Hintergrund4.jpg");
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, white);
    quader(200f, 20, 120);

    translate(0, -60, 50);
    quader(200f, 100, 20);
    translate(0, 0, -100);
    quader(200f, 100, 20);

    finisher();
    node16 = null;

    // Walls at z ±50 are 110 high. The centre box of 200 by 80 has height 110 and depth 90, so
    // only a 20-thick band at the top blocks the player. The same tunnel list is placed at x -1420
    // and 1420.
    nodes.addStaticNode(gl, tunnel, -1420, 100, 150);
    nodes.setCollision(0, -50, 200, 20);
    nodes.lastCollObject.setHeight(110);
    nodes.setCollision(0, 50, 200, 20);
    nodes.lastCollObject.setHeight(110);
    nodes.setCollision(0, 0, 200, 80);
    nodes.lastCollObject.setHeight(110);
    nodes.lastCollObject.setDepth(90);

    nodes.addStaticNode(gl, tunnel, 1420, 100, 150);
    nodes.setCollision(0, 50, 200, 20);
    nodes.lastCollObject.setHeight(110);
    nodes.setCollision(0, -50, 200, 20);
    nodes.lastCollObject.setHeight(110);
    nodes.setCollision(0, 0, 200, 80);
    nodes.lastCollObject.setHeight(110);
    nodes.lastCollObject.setDepth(90);

    // train
    objectNumber = starterTexture("images/Hintergrund1.jpg");
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, lightgray);
    translate(0, 34, 0);
    rotate(90, 0, 0, 1);
    cylinder(60, 15, 20);
    rotate( -90, 0, 0, 1);
    translate(0, -5, 0);
    quader(70, 20, 45, 63);

    translate(12, 35, 0);
    cylinder(60, 2, 20);

    translate( -40, -26, 0);
    quader(20f, 40, 40, 63);

    translate( -90, 0, 0);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, blue);
    quader(120f, 40, 40, 63);
    texture("images/Hintergrund2.jpg");
    translate( -130, 0, 0);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, orange);
    quader(120f, 40, 40, 63);
    texture("images/Hintergrund3.jpg");
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, brown);
    translate( -130, 0, 0);
    quader(120f, 40, 40, 63);
    texture("images/Hintergrund4.jpg");
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, darkgray);
    translate( -160, -12.5f, 0);
    quader(180f, 15, 40, 63);
    texture("images/Hintergrund5.jpg");
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, red);
    translate(0, 17.5f, 0);
    quader(182, 30, 42, 63);

    finisherTexture();

    {
      StickNode sn;
      // The StickNode stays at z 150 on the rails and takes its x from moveTrain. Its 680-long
      // collision is centred at -300 so it covers the wagons behind the engine.
      sn = nodes.addStickNode(gl, objectNumber, 0, 0, 150, 0, 0, 1, 0);
      sn.setTranslation(moveTrain);
      nodes.setCollisionMovingObject(-300, 0, 680, 40);
      nodes.movingObjectList.setHeight(58);

      {
        int schwungrad = starterTexture("images/Hintergrund2.jpg");
        material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, green);
        rotate(90, 1, 0, 0);
        cylinder(6, 20, 25);
        translate(0, 10, 0);
        cylinder(20, 3, 25);
        finisherTexture();
        {
          // Java evaluates the receiver sn before the assignment inside the argument, so the
          // flywheel is stuck to the train node, and sn then refers to the flywheel, which gets
          // the rotation that follows.
          sn.stick(sn = new StickNode(gl, schwungrad, 0, 35, -30, 0, 0, 0, 1.0f));
          sn.setRotation(rotate, 19f);
        }
      }
    }

    // solar system
    int sonne = starter();
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, yellow);
    sphere(20f, 20f, 20f, 10, 10);
    finisher();
    TranslateNode t = nodes.addDynamicNode(gl, sonne, 0, 300, 0, 25, 0, -1, 0);
    t.setRotation(rotate);

    int merkur = starter();
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, orange);
    sphere(10f, 10f, 10f, 10, 10);
    finisher();
    StickNode ssn = nodes.addStickNull(0, 300, 0, 45, 0, 1, 0);
    ssn.setRotation(rotate, -4.166667f);
    // The same receiver-first evaluation as for the flywheel: merkur is stuck to the null node,
    // and ssn then refers to merkur.
    ssn.stick(ssn = new StickNode(gl, merkur, 154.8f, 0, 0, 0, 0, 1, 0));

    int venus = starter();
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, white);
    sphere(10f, 10f, 10f, 10, 10);
    finisher();
    // Venus uses the same rotation factor, -4.166667, as Mercury.
    ssn = nodes.addStickNull(0, 300, 0, 45, 0, 1, 0);
    ssn.setRotation(rotate, -4.166667f);
    ssn.stick(new StickNode(gl, venus, 288.4f, 0, 0, 0, 0, 1, 0));

    int erde = starterTexture("images/Erde.jpg");
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, white);
    sphere(10f, 10f, 10f, 40, 40);
    finisherTexture();

    int moon = starter();
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, white);
    sphere(3f, 3f, 3f, 10, 10);
    finisher();

    ssn = nodes.addStickNull(0, 300, 0, 0, 0, 1, 0);
    ssn.setRotation(rotate, -1f);
    // Earth orbits at radius 400 with factor -1, spins at -12, and carries the moon at 40. The
    // moon therefore circles with Earth's own spin rather than with the orbit null.
    ssn.stick(ssn = new StickNode(gl, erde, 400, 0, 0, 0, 0, 1, 0));
    ssn.setRotation(rotate, -12f);
    ssn.stick(ssn = new StickNode(gl, moon, 40, 0, 0, 0, 0, 1, 0));

    // A second, larger Earth at scale 4. Its position comes from moveEarth and its scale from
    // scalePendel each frame.
    ScaleDynNode sn1 = nodes.addDynamicNode(gl, erde, 0, 0, 0, 4, 4, 4, 25, 0, -1, 0);
    sn1.setTranslation(moveEarth);
    sn1.setRotation(rotate, 0.5f);
    sn1.setScale(scalePendel, 1.0166667f);
    nodes.setCollisionMovingObject(0, 0, 80, 80, 0f, 12);
    nodes.movingObjectList.setHeight(80);

    int mars = starter();
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, red);
    sphere(10f, 10f, 10f, 10, 10);
    finisherTexture();
    ssn = nodes.addStickNull(0, 300, 0, 0, 0, 1, 0);
    ssn.setRotation(rotate, -0.5319149f);
    ssn.stick(ssn = new StickNode(gl, mars, 609.60004f, 0, 0, 0, 0, 1, 0));

    ssn = nodes.addStickNull(0, 300, 0, 0, 0, 1, 0);
    ssn.setRotation(rotate, -0.084317036f);
    // The outermost orbit reuses the sonne list at radius 2081.2, at the slowest factor,
    // -0.084317036.
    ssn.stick(ssn = new StickNode(gl, sonne, 2081.2f, 0, 0, 0, 0, 1, 0));

    // gears
    list = starter();
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, red);
    gl.glDisable(GL.GL_TEXTURE_2D);
    gearx(1f, 4f, 3f, 20, 0.7f);
    finisher();
    RotateDynNode r = nodes.addDynamicNode(gl, list, -3, 8, -23, 0, 0, 0, 1);
    r.setRotation(rotate, 1f);

    list = starter();
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, green);
    gearx(0.5f, 2f, 12f, 10, 0.7f);
    finisher();
    r = nodes.addDynamicNode(gl, list, 3.1f, 8, -23, -9, 0, 0, 1);
    r.setRotation(rotate, -2f);

    list = starter();
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, blue);
    quader(2f, 2, 120, 63);
    translate(0, 0, 37);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, blue);
    gearx(1.3f, 2f, 1.5f, 10, 0.7f);
    translate(0, 0, -96);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, orange);
    gearx(1f, 8f, 1.5f, 40, 0.7f);
    translate(0, 0, 33);
    rotate(9, 0, 0, 1);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, green);
    gear2(2.7f, 1f, 10, 0f, 0f, 1f, 1.5f, 0f, 0.7f, 0.7f, 0.1f, 0.3f, 0.1f, 5);
    finisher();
    r = nodes.addDynamicNode(gl, list, -3.1f, 14.2f, -60, -25, 0, 0, 1);
    r.setRotation(rotate, -2f);

    list = starterTexture("images/Hintergrund4.jpg");
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, blue);
    quader(1f, 1, 130, 63);
    disableTexture();
    translate(0, 0, -64);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, brown);
    gearx(0.3f, 2f, 1.5f, 10, 0.7f);
    translate(0, 0, 128);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, brown);
    gear2(12f, 0.3f, 60, 0.1f, 0.4f, 0f, 0.5f, 0.4f, 0.7f, 0f, 0.1f, 0.7f, 0.1f, 5);
    finisherTexture();
    r = nodes.addDynamicNode(gl, list, 4.9f, 20.2f, -55, -15, 0, 0, 1);
    r.setRotation(rotate, 8f);
    // The collision sits 65 along z from this gear node's origin.
    nodes.setCollision(0, 65, 24, 4);
    nodes.lastCollObject.setHeight(32);

    list = starterTexture("images/Hintergrund1.jpg");
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, gray);
    translate(0, 10, 0);
    quader(20f, 20, 20, 63);
    translate(4, 10, 4);
    quader(4f, 4, 30, 63);
    finisherTexture();
    TranslateNode t1 = nodes.addStaticNode(gl, list, 1, 0, -11);
    nodes.setCollision(0, -50, 24, 130);
    nodes.lastCollObject.setHeight(20);

    list = starterTexture("images/Hintergrund1.jpg");
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, darkgray);
    translate(3, 4.5f, 4);
    quader(80f, 9, 20, 63);
    finisherTexture();
    t1 = nodes.addStaticNode(gl, list, 0, 0, 4);
    nodes.setCollision(0, 0, 90, 30);
    nodes.lastCollObject.setHeight(9);

    // Not seeded, so board jitter, tree positions and sizes, and grave heights differ on every
    // run.
    Random rand = new Random();
    // boards
    int brett = starterTexture("images/Hintergrund1.jpg");
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, brown);
    quader(170f, 2, 6, 63);
    finisherTexture();
    // The single moving board takes its x offset from pendel each frame. Its 170 by 12 collision
    // moves with it.
    t1 = nodes.addDynamicNode(gl, brett, 25, 10, 8);
    t1.setTranslation(pendel);
    nodes.setCollisionMovingObject(0, 0, 170, 12);
    nodes.movingObjectList.setHeight(11);
    for (int i = 0; i <= 8; i++)
    {
      for (int j = 0; j <= 1; j++)
      {
        // Nine layers times two rows. Layer i sits at y 2.1·i + 1, so the top layer i=8 is at
        // 17.8.
        nodes.addStaticNode(gl, brett, 125 + rand.nextFloat(), 2.1f * i + 1,
                            -38 + 7 * j + rand.nextFloat() * 0.5f);
      }
    }
    // Attached after the loop, so it is measured from the last added board, whose z is -31. The
    // offset -3.5 puts the centre at -34.5, midway between the two rows at -38 and -31. The height
    // of 18.8 is the top layer's 17.8 plus 1.
    nodes.setCollision_T(0, -3.5f, 170, 16);
    nodes.lastCollObject.setHeight(18.8f);
    for (int i = 0; i <= 6; i++)
    {
      for (int j = 0; j <= 2; j++)
      {
        nodes.addStaticNode(gl, brett, -1110 + rand.nextFloat(), 2.1f * i + 1,
                            -204 + 7 * j + rand.nextFloat() * 0.5f);
      }
    }
    // Seven layers times three rows. The top layer i=6 is at 13.6, and the height of 14.6 adds the
    // same 1.
    nodes.setCollision(0, -10, 170, 30);
    nodes.lastCollObject.setHeight(14.6f);

    // row of coloured poles
    list = starter();
    // Pole: a violet 200-high post plus four stacks of five 40-high segments. Each stack starts
    // from the same base and has its own specular colour. The final white specular restores a
    // neutral value before the list ends.
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, violett);
    translate(0, 100, 0);
    quader(4f, 200, 4, 4);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, white);
    material(GL.GL_FRONT, GL.GL_SPECULAR, red);
    translate(0, -80, 0);
    quader(4f, 40, 4, 1);
    translate(0, 40, 0);
    quader(4f, 40, 4, 1);
    translate(0, 40, 0);
    quader(4f, 40, 4, 1);
    translate(0, 40, 0);
    quader(4f, 40, 4, 1);
    translate(0, 40, 0);
    quader(4f, 40, 4, 1);
    material(GL.GL_FRONT, GL.GL_SPECULAR, green);
    translate(0, -160, 0);
    quader(4f, 40, 4, 2);
    translate(0, 40, 0);
    quader(4f, 40, 4, 2);
    translate(0, 40, 0);
    quader(4f, 40, 4, 2);
    translate(0, 40, 0);
    quader(4f, 40, 4, 2);
    translate(0, 40, 0);
    quader(4f, 40, 4, 2);
    material(GL.GL_FRONT, GL.GL_SPECULAR, blue);
    translate(0, -160, 0);
    quader(4f, 40, 4, 8);
    translate(0, 40, 0);
    quader(4f, 40, 4, 8);
    translate(0, 40, 0);
    quader(4f, 40, 4, 8);
    translate(0, 40, 0);
    quader(4f, 40, 4, 8);
    translate(0, 40, 0);
    quader(4f, 40, 4, 8);
    material(GL.GL_FRONT, GL.GL_SPECULAR, yellow);
    translate(0, -160, 0);
    quader(4f, 40, 4, 32);
    translate(0, 40, 0);
    quader(4f, 40, 4, 32);
    translate(0, 40, 0);
    quader(4f, 40, 4, 32);
    translate(0, 40, 0);
    quader(4f, 40, 4, 32);
    translate(0, 40, 0);
    quader(4f, 40, 4, 32);
    material(GL.GL_FRONT, GL.GL_SPECULAR, white);
    finisherTexture();
    // 59 poles from x -600 to 560. The second of the three factors after the position is sin((i +
    // 620)/1200 · π): -600 gives about 0.052, -20 gives 1, and 560 gives about 0.052, so the row
    // arches up to full height in the middle.
    for (int i = -600; i <= 560; i += 20)
    {
      nodes.addDynamicNode(gl, list, i, 0, 100, 1,
                           (float) Math.sin((i + 620f) / 1200f * Math.PI), 1, 0, 0, -1, 0);
      nodes.lastTranslateNode.setRotation(rotate);
    }
    // One null node holds the collision for the row. Centre -20 with length 1160 spans exactly
    // -600 to 560, at z 100.
    nodes.addNull(0, -10, 0);
    nodes.setCollision(-20, 100, 1160, 10);
    nodes.lastCollObject.setHeight(100);

    list = starterTexture("images/Hintergrund3.jpg");
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, orange);
    translate(-3, 60, 0);
    quader(20f, 120, 20, 63);
    translate(0, 60, -2);
    quader(10f, 10, 25, 63);
    translate(0, -20, 18);
    quader(10f, 10, 12, 63);
    translate(0, -35, 0);
    quader(10f, 10, 12, 63);
    translate(0, -35, 0);
    quader(10f, 10, 12, 63);
    finisherTexture();
    nodes.addStaticNode(gl, list, 0, 0, -107);
    nodes.setCollision(0, 2, 20, 40);
    nodes.lastCollObject.setHeight(200);

    list = starterTexture("images/Hintergrund4.jpg");
    quader(4f, 4, 35, 63);
    translate(0, 0, -15);
    quader(15f, 180, 1, 63);
    quader(180f, 15, 1.3f, 63);
    translate(0, 0, 30);
    gl.glDisable(GL.GL_TEXTURE_2D);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, orange);
    rotate(-1, 0, 0, 1);
    gear2(8.8f, 1.3f, 50, 0f, 0f, 1f, 1.5f, 0f, 0.6f, 0.6f, 0f, 0.4f, 0f, 5);
    finisherTexture();
    nodes.addDynamicNode(gl, list, -3, 120, -110, 0, 0, 0, 1);
    nodes.lastTranslateNode.setRotation(rotate, -0.4f);

    list = starterTexture("images/Hintergrund4.jpg");
    rotate(90, 1, 0, 0);
    quader(4f, 4, 95, 63);
    disableTexture();
    translate(0, 0, -46.3f);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, blue);
    rotate(180, 0, 1, 0);
    gearFront(6f, 1.3f, 20, 0.3f, 0f, 0.3f, 1f, 0f, 0.7f, 0.7f, 0.1f, 0.4f, 0.1f, 5);
    rotate(180, 0, 1, 0);
    translate(0, 0, 91.7f);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, yellow);
    gearFront(6f, 1.3f, 20, 0f, 0f, 1f, 1f, 0f, 0.7f, 0.7f, 0.1f, 0.4f, 0.1f, 5);
    finisherTexture();
    nodes.addDynamicNode(gl, list, -3, 63.5f, -91, 0, 0, 1, 0);
    nodes.lastTranslateNode.setRotation(rotate);

    // forest
    int tannenbaum = starterTexture("images/Hintergrund3.jpg");
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, green);
    JoglPrimitives.tannenbaum(120f, 30f, 40f, 35f, 10);
    translate(0, 20, 0);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, orange);
    texture("images/Hintergrund1.jpg");
    JoglPrimitives.pipeOutside(40f, 4f, 10, 0f);
    finisherTexture();
    // 140 trees on a 20 by 7 grid with up to 50 units of random jitter: x from about 1200 down to
    // -1080, z from 300 to 1260. The middle scale factor is random between 1 and 2, while the
    // collision height stays at 120.
    for (int i = 0; i < 20; i++)
    {
      for (int j = 0; j < 7; j++)
      {
        nodes.addStaticNode(gl, tannenbaum, 1200 - i * 120 + rand.nextFloat() * 50, 0,
                            300 + j * 160 + rand.nextFloat() * 50, 1, rand.nextFloat() + 1, 1);
        nodes.setCollisionMultiple(0, 0, 70, 70);
        ((JoglNodeContainer.CollisionMultiple) nodes.lastCollObject).setHeight(120);
      }
    }

    int zylinder = starterTexture("images/Hintergrund2.jpg");
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, white);
    cylinder(80, 4, 10);
    finisherTexture();
    nodes.addStaticNode(gl, zylinder, 500, 40, 275);
    nodes.setCollision(4, 4);
    nodes.lastCollObject.setHeight(80);
    nodes.addStaticNode(gl, zylinder, 530, 40, 235);
    nodes.setCollision(4, 4);
    nodes.lastCollObject.setHeight(80);
    nodes.addStaticNode(gl, zylinder, 470, 40, 235);
    nodes.setCollision(4, 4);
    nodes.lastCollObject.setHeight(80);
    // These two tilted cylinders have no collision call after them.
    nodes.addStaticNode(gl, zylinder, 500, 105, 180, 0.6f, 0.95f, 0.6f, 120, 1, 0, 0);
    nodes.addStaticNode(gl, zylinder, 500, 125, 195, 0.2f, 0.65f, 0.2f, 45, 1, 0, 0);

    zylinder = starterTexture("images/Hintergrund3.jpg");
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, white);
    cylinder(80.0, 40.0, 10, getTexture("images/Hintergrund2.jpg"));
    finisherTexture();
    // The large cylinder gets height 160 and depth 80 on its collision.
    nodes.addStaticNode(gl, zylinder, 500, 120, 250);
    nodes.setCollision(80, 80);
    nodes.lastCollObject.setHeight(160);
    nodes.lastCollObject.setDepth(80);

    int silo = starterTexture("images/Hintergrund3.jpg");
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, white);
    pipe(160.0, 40.0, 30.0, 40, getTexture("images/Hintergrund2.jpg"), getTexture("images/ocean4.jpg"));
    finisherTexture();
    nodes.addStaticNode(gl, silo, 300, 80, 50);
    nodes.setCollisionMultiple(0, 0, 80, 80, 40, 4.5f);
    nodes.lastCollObject.setHeight(160);

    int hochofen = starterTexture("images/ocean4.jpg");
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, white);
    truncatedCone(160f, 60f, 90f, 60f, 50f, 10, getTexture("images/ocean4.jpg"),
                  getTexture("images/ocean4.jpg"));
    finisherTexture();
    // Two furnaces share the same collision parameters. The second list passes extra shape values
    // to truncatedCone.
    nodes.addStaticNode(gl, hochofen, 400, 0, -150);
    nodes.setCollisionMultiple(0, 0, 140, 140, 10, 18f);
    nodes.lastCollObject.setHeight(160);

    hochofen = starterTexture("images/ocean4.jpg");
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, white);
    truncatedCone(160f, 60f, 90f, 60f, 50f, 10, 0f, 0.5f, 2f, 0.5f, 2f,
                  getTexture("images/ocean4.jpg"), getTexture("images/ocean4.jpg"));
    finisherTexture();
    nodes.addStaticNode(gl, hochofen, 600, 0, -150);
    nodes.setCollisionMultiple(0, 0, 140, 140, 10, 18f);
    nodes.lastCollObject.setHeight(160);

    // volcano
    int vulkan = starterTexture("images/Hintergrund8.jpg");
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, white);
    truncatedCone(160f, 600f, 190f, 30, getTexture("images/Hintergrund8.jpg"));
    translate(0, 160, 0);
    truncatedCone(360f, 190f, 50f, 40f, 40f, 30, getTexture("images/Hintergrund4.jpg"),
                  getTexture("images/Hintergrund4.jpg"));
    finisherTexture();
    // Each volcano gets two collision shapes: a 1200 ring with a cone height, and a 360 inner one.
    nodes.addStaticNode(gl, vulkan, 900, 0, -950);
    nodes.setCollisionMultiple(0, 0, 1200, 1200, 30);
    ((JoglNodeContainer.CollisionMultiple) nodes.lastCollObject).setConeHeight(234);
    nodes.setCollisionMultiple(0, 0, 360, 360, 30);
    // The second volcano is scaled 0.6 in height, and its cone height 140 matches 234 × 0.6 ≈
    // 140.4.
    nodes.addStaticNode(gl, vulkan, 1350, 0, -750, 1, 0.6f, 1);
    nodes.setCollisionMultiple(0, 0, 1200, 1200, 30);
    ((JoglNodeContainer.CollisionMultiple) nodes.lastCollObject).setConeHeight(140);
    nodes.setCollisionMultiple(0, 0, 360, 360, 30);

    // mountains
    int berg = starterTexture("images/Hintergrund8.jpg");
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, green);
    truncatedCone(120f, 400f, 100f, 20, getTexture("images/Hintergrund8.jpg"));
    finisherTexture();
    nodes.addStaticNode(gl, berg, 1300, 0, -1250);
    nodes.setCollisionMultiple(0, 0, 800, 800);
    ((JoglNodeContainer.CollisionMultiple) nodes.lastCollObject).setConeHeight(120, 100);
    nodes.addStaticNode(gl, berg, 500, 0, -1150);
    nodes.setCollisionMultiple(0, 0, 800, 800);
    ((JoglNodeContainer.CollisionMultiple) nodes.lastCollObject).setConeHeight(120, 100);

    // random height maps
    float[][] hhs = makeRandomHeights(System.currentTimeMillis(), 30, 13, 100f, 100f, 0f, 20f, -10f, 0f);
    int trileg = makeHeightMap(gl, hhs, "images/Hintergrund7.jpg", green, 0f, 200f, 0f, 100f);
    nodes.addStaticNode(gl, trileg, -1500, 0, 200);
    nodes.setCollisionHeightMap(hhs);
    hhs = makeRandomHeights(System.currentTimeMillis(), 30, 4, 100f, 25f, 0f, 10f, -10f, 0f);
    trileg = makeHeightMap(gl, hhs, "images/Hintergrund7.jpg", gray, 0f, 200f, 0f, 100f);
    nodes.addStaticNode(gl, trileg, -1500, 0, 100);
    nodes.setCollisionHeightMap(hhs);

    // outer wall with windows and gate
    float posX = 0;
    float posZ = -1490;
    float posY = 150;
    float width = 3000;
    float depth = 20;
    float thick = 20;
    NonConvex nc = new NonConvex(Start.glu, width, posY, thick);
    nc.sx = 10;
    nc.sy = 10;
    nc.addWindow(15, 90, 70, 120, false);
    nc.windows.color = gold;
    // Each window type has its colour and textures set right after the addWindow call that created
    // it.
    nc.windows.sillTexture = nc.windows.texture = "images/Hintergrund10.jpg";
    nc.addWindow(10, 19, 70, 60);
    nc.windows.color = green;
    nc.windows.sillTexture = nc.windows.texture = "images/Hintergrund10.jpg";
    Windows door = nc.addWindow(-50, 1, 0, 80);
    nc.windows.color = red;
    nc.windows.sillTexture = nc.windows.texture = "images/Hintergrund10.jpg";
    int nnn = starterTexture("images/bricks.jpg");
    // The offset of 10 is half of thick.
    nc.translate(0, 0, 10, 0);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, white);
    nc.makeWall();
    nc.makeWindows();
    finisherTexture();
    // The wall is added as a node first; the wall's collision and its gate are registered
    // afterwards at the same x and z.
    nodes.addStaticNode(gl, nnn, posX, 0, posZ);
    nc.makeCollision();
    nc.setGate(door, posX, posZ);

    // house built from four walls
    float posX1 = -100;
    float posZ1 = -850;
    float posY1 = 150;
    float width1 = 200;
    float depth1 = 300;
    float thick1 = 20;
    // The pane colour for the first window type of the house, with alpha 0.7.
    float[] alpha = JoglPrimitives.get(blue, 0.7f);
    NonConvex nc1 = new NonConvex(Start.glu, width1, posY1, thick1);
    nc1.sx = 10;
    nc1.sy = 10;
    nc1.addWindow(15, 90, 70, 120, false);
    nc1.windows.color = gold;
    nc1.windows.sillTexture = nc1.windows.texture = "images/Hintergrund10.jpg";
    nc1.windows.paneColor = alpha;
    nc1.addWindow(10, 19, 70, 60);
    nc1.windows.color = green;
    nc1.windows.sillTexture = nc1.windows.texture = "images/Hintergrund10.jpg";
    alpha = JoglPrimitives.get(red, 0.4f);
    nc1.windows.paneColor = alpha;
    Windows door1 = nc1.addWindow(-50, 1, 0, 80);
    nc1.windows.color = red;
    nc1.windows.sillTexture = nc1.windows.texture = "images/Hintergrund10.jpg";
    int nnn1 = starterTexture("images/bricks.jpg");
    // All four house walls share this base angle of 50. Front and back use depth1/2 = 150 as their
    // offset, with angles rot and 180 + rot. The sides use width1/2 = 100, with 90 + rot and 270 +
    // rot.
    float rot = 50;
    nc1.translate(0, 0, depth1 / 2f, rot);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, white);
    nc1.makeWall();
    texture("images/Hintergrund5.jpg");
    nc1.makeBackWall(20, 20);
    nc1.makeWindows();
    finisherTexture();
    TranslateNode rdn1 = nodes.addStaticNode(gl, nnn1, posX1, 0, posZ1);
    nc1.makeCollision();
    door1.colorDoor = blue;
    door1.colorPanel = yellow;
    nc1.setGate(door1, posX1, posZ1);
    // Only the first wall group gets window panes.
    nc1.makeWindowPanes(posX1, 0, posZ1);
    // Clears the window set of the first wall group before the second group's windows are added.
    nc1.reset();
    nc1.addWindow(20, 21, 60, 90);
    nc1.windows.color = blue;
    nc1.windows.sillTexture = nc1.windows.texture = "images/Hintergrund10.jpg";
    door1 = nc1.addWindow(-70, 10, -30, 80);
    nc1.windows.color = gray;
    nc1.windows.sillTexture = nc1.windows.texture = "images/Hintergrund10.jpg";
    nnn1 = starterTexture("images/bricks.jpg");
    nc1.translate(0, 0, depth1 / 2f, 180 + rot);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, white);
    nc1.makeWall();
    texture("images/Hintergrund2.jpg");
    nc1.makeBackWall(20, 20);
    nc1.makeWindows();
    finisherTexture();
    rdn1 = nodes.addStaticNode(gl, nnn1, posX1, 0, posZ1);
    nc1.makeCollision();
    door1.colorDoor = blue;
    door1.colorPanel = yellow;
    nc1.setGate(door1, posX1, posZ1);
    nnn1 = starterTexture("images/bricks.jpg");
    // The side walls reuse the second group's windows and door: width becomes 150, the door's xl
    // moves to -100, and a larger window is added.
    nc1.width = 150;
    door1.xl = -100;
    nc1.addWindow(-120, 110, -30, 140, false);
    nc1.windows.color = gold;
    nc1.windows.sillTexture = nc1.windows.texture = "images/Hintergrund10.jpg";
    nc1.translate(0, 0, width1 / 2f, 90 + rot);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, white);
    nc1.makeWall();
    texture("images/Hintergrund1.jpg");
    nc1.makeBackWall(20, 20);
    nc1.makeWindows();
    finisherTexture();
    rdn1 = nodes.addStaticNode(gl, nnn1, posX1, 0, posZ1);
    nc1.makeCollision();
    door1.colorDoor = blue;
    door1.colorPanel = yellow;
    nc1.setGate(door1, posX1, posZ1);
    nnn1 = starterTexture("images/bricks.jpg");
    nc1.translate(0, 0, width1 / 2f, 270 + rot);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, white);
    nc1.makeWall();
    texture("images/Hintergrund4.jpg");
    nc1.makeBackWall(20, 20);
    nc1.makeWindows();
    finisherTexture();
    rdn1 = nodes.addStaticNode(gl, nnn1, posX1, 0, posZ1);
    nc1.makeCollision();
    // The last side wall gets a red door with five panels instead of blue and yellow.
    door1.colorDoor = red;
    door1.colorPanel = gray;
    door1.panels = 5;
    nc1.setGate(door1, posX1, posZ1);
    // The roof is 40 larger than the house on both axes and uses the same angle rot.
    roof(gl, posX1, posY1, posZ1, width1 + 40f, 60f, depth1 + 40f, 100f, 10f, rot);

    // church
    float width2 = 260;
    float height = 110;
    float depth2 = 280;
    float dicke = 8;
    float abstand = 40;
    float x = -600;
    float z = -900;
    roomA(gl, x, z, width2 - 40f, height, depth2, 8f, 2, abstand - 20f, 50f, 8,
          abstand + 100f, 10f, 30f, "images/Hintergrund3.jpg", "images/Hintergrund8.jpg");
    // Roof width 220 + 16 + 20 = 256, adding the wall thickness twice and an overhang.
    roofA(gl, x, height, z, width2 - 40f + 2f * dicke + 20f, 60f,
          depth2 + 2f * dicke + 20f, 10f);
    gate2(x + (width2 - 40f) / 2f, 0f, z - depth2 / 2f + abstand - 20f, 0f, 50f, height, height, 2f,
          3f, "images/Hintergrund1.jpg", darkgray);
    doorTrigger2(x + (width2 - 40f) / 2f, z - depth2 / 2f + abstand - 20f, x + (width2 - 40f) / 2f,
                 0f, z - depth2 / 2f + abstand - 20f + 25f, 1f, 0f, 40f, 40f, -90f, 85f, -90f,
                 -30f);
    // Tower at (-600, 150, -740): a pipe, a red cone at +150, then a small white cross 92 higher.
    int kirche = starterTexture("images/Hintergrund8.jpg");
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, white);
    pipeOutside(300f, 55f, 30, 0f, 0f, 15f, 0f, 15f);
    translate(0, 150, 0);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, red);
    truncatedCone(80f, 70f, 1f, 30);
    translate(0, 92, 0);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, white);
    quader(2f, 30, 2.1f, 63);
    translate(0, 4, 0);
    quader(20f, 2, 2, 63);
    finisherTexture();
    nodes.addStaticNode(gl, kirche, -600, 150, -740);
    nodes.setCollisionMultiple(0, 0, 110, 110, 30);

    int kreuz = starterTexture("images/Hintergrund3.jpg");
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, brown);
    cube(6f, 50f, 2.1f, 24f, 60f, 63);
    translate(0, 12, 0);
    cube(35f, 6f, 2f, 60f, 24f, 63);
    finisherTexture();
    // The cross and the altar sit on the church's centre line x -600.
    nodes.addStaticNode(gl, kreuz, -600, 70, -795);
    nodes.setCollision(35, 2);

    int altar = starterTexture("images/Hintergrund8.jpg");
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, gray);
    quader(60f, 30, 30, 63);
    translate(0, 18, -1.5f);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, lightgray);
    quader(66f, 6, 33, 63);
    finisherTexture();
    nodes.addStaticNode(gl, altar, -600, 15, -810);
    nodes.setCollision(66, 33);
    nodes.setHeight(36);

    // benches, table, bottles and glasses
    int bank = bank(-570f, 0f, -964f, 0f, 70f, 12f, 32f, 20f, 2f, "images/Hintergrund1.jpg", darkgray);
    bank(-667f, 0f, -964f, 0f, 70f, 12f, 32f, 20f, 2f, "images/Hintergrund1.jpg", darkgray, bank);
    bank(-570f, 0f, -924f, 0f, 70f, 12f, 32f, 20f, 2f, "images/Hintergrund1.jpg", darkgray, bank);
    bank(-667f, 0f, -924f, 0f, 70f, 12f, 32f, 20f, 2f, "images/Hintergrund1.jpg", darkgray, bank);
    bank(-570f, 0f, -884f, 0f, 70f, 12f, 32f, 20f, 2f, "images/Hintergrund1.jpg", darkgray, bank);
    bank(-667f, 0f, -884f, 0f, 70f, 12f, 32f, 20f, 2f, "images/Hintergrund1.jpg", darkgray, bank);
    bank = bank(-587f, 0f, -1017f, 0f, 76f, 12f, 32f, 20f, 2f, "images/Hintergrund1.jpg", darkgray);
    bank(-664f, 0f, -1017f, 0f, 76f, 12f, 32f, 20f, 2f, "images/Hintergrund1.jpg", darkgray, bank);
    bank(800f, 0f, -300f, 0f, 60f, 15f, 42f, 20f, 1f, "images/Hintergrund1.jpg", black);
    bank(700f, 0f, -200f, 140f, 90f, 19f, 32f, 19f, 2f, "images/Hintergrund1.jpg", brown);
    bank(700f, 0f, -300f, 0f, 30f, 18f, 32f, 19f, 2f, "images/Hintergrund1.jpg", orange);
    bank(700f, 0f, -370f, 45f, 25f, 18f, 40f, 25f, 2f, "images/Hintergrund1.jpg", gray);
    table(390f, 0f, -430f, 30f, 80f, 30f, 50f, 2f, "images/Hintergrund3.jpg", gray);
    colaBottle(390f, 30f, -430f, 3f, 10f);
    // The same pattern as for bank: the returned bottle and glas ids are reused by the calls that
    // follow them, until a new call without an id replaces them.
    int bottle = bottle(410f, 30f, -430f, 30f, 3f, 3f, 16f, 1f, 1f, 1f, 0.8f);
    bottle(410f, 30f, -450f, 45f, 3f, 3f, 16f, bottle);
    bottle = bottle(430f, 30f, -430f, 70f, 2f, 4f, 22f, 1f, 0.4f, 0.1f, 0.85f);
    bottle(420f, 30f, -450f, 180f, 2f, 4f, 22f, bottle);
    bottle(370f, 30f, -430f, 90f, 2f, 4f, 22f, bottle);
    int glas = glas(360f, 30f, -410f, 30f, 2f, 2.4f, 4f, 0.6f, 0.6f, 0.6f, 0.7f,
                    "images/GloriaCola.jpg");
    glas(360f, 30f, -405f, 45f, 2f, 2.4f, 4f, glas);
    glas(385f, 30f, -405f, 60f, 2f, 2.4f, 4f, glas);
    glas(365f, 30f, -410f, 180f, 2f, 2.4f, 4f, glas);
    glas(420f, 30f, -425f, -40f, 2f, 2.4f, 4f, glas);
    glas(420f, 30f, -445f, -22f, 2f, 2.4f, 4f, glas);
    bank(1484f, 120f, -200f, -90f, 90f, 18f, 40f, 25f, 2f, "images/Hintergrund1.jpg", lightgray);
    WorldTheater.door2 = doorTrigger(790f, -230f, 790f, 0f, -200f, 1f, 0f, 40f, 20f, -90f,
                                     135f, 5f, -30f);
    // The brown switch plate at (790, 0, -200), the second point given to the door2 trigger.
    int schalter = starterTexture("images/Hintergrund5.jpg");
    translate(0, 0.5f, 0);
    quader(40f, 1, 20, 63);
    finisher();
    nodes.addStaticNode(gl, schalter, 790, 0, -200);
    nodes.last().setColor(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, brown);

    // graveyard gate
    int tuer = starterTexture("images/Hintergrund1.jpg");
    float[] color = {0.2f, 0.2f, 0.2f};
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, color);
    translate(-20, 2, 0);
    quader(40f, 2, 2, 63);
    translate(0, 8, 0);
    quader(40f, 1, 1, 63);
    translate(0, 8, 0);
    quader(40f, 1, 1, 63);
    translate(0, 8, 0);
    quader(40f, 2, 2, 63);
    translate(0, 8, 0);
    quader(40f, 2, 2, 63);
    translate(0, 8, 0);
    quader(40f, 1, 1, 63);
    translate(0, 8, 0);
    quader(40f, 1, 1, 63);
    translate(0, 8, 0);
    quader(40f, 2, 2, 63);
    translate(-19, -27, 0);
    quader(2f, 56, 2, 63);
    translate(2, 0, 0);
    quader(4f, 8, 1, 63);
    translate(2, 1, 0);
    quader(1f, 58, 1, 63);
    translate(5, 1, 0);
    quader(1f, 60, 1, 63);
    translate(5, 1, 0);
    quader(1f, 62, 1, 63);
    translate(5, 1, 0);
    quader(2f, 64, 2, 63);
    translate(5, -1, 0);
    quader(1f, 62, 1, 63);
    translate(5, -1, 0);
    quader(1f, 60, 1, 63);
    translate(5, -1, 0);
    quader(1f, 58, 1, 63);
    translate(4, -1, 0);
    quader(2f, 56, 2, 63);
    finisherTexture();
    // The gate node at (-705, 0, 30) rotates by door1's doorAngle.
    RotateDynNode rdn2 = nodes.addDynamicNode(gl, tuer, -705, 0, 30, 0, 0, 1, 0);
    nodes.setCollision_T_Round(-20, 0, 40, 2, 80);
    nodes.lastCollObject.setHeight(69);
    WorldTheater.door1 = new OpenCloseDoor(5, 85, 5, -30);
    rdn2.setRotation(WorldTheater.door1.doorAngle);
    // The collision box turns about the same point (-705, 30) by the same angle, so what blocks
    // the player follows the swinging gate.
    nodes.lastCollObject.setRotation(-705, 30, WorldTheater.door1.doorAngle);
    int schalter1 = starterTexture("images/Hintergrund5.jpg");
    translate(0, 5, 0);
    quader(40f, 10, 20, 63);
    finisher();
    // Switch plate in front of the gate. Stepping on it reaches door1 through the event collision.
    // The orange highlight colour sets it apart from its brown base colour.
    nodes.addStaticNode(gl, schalter1, -700, 0, 70);
    nodes.lastTranslateNode.setColor(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, brown);
    nodes.lastTranslateNode.highliteColor = orange;
    nodes.setCollision_T(0, 0, 40, 20);
    nodes.lastCollObject.setHeight(10);
    nodes.setCollisionEvent(0, 0, 40, 20, 0, WorldTheater.door1);

    // graveyard walls
    int wand = starterTexture("images/bricks.jpg");
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, orange);
    translate(0, 40, 0);
    quader(10f, 80f, 200f, 0.5f, 4f, 53);
    quader(10f, 80f, 200f, 8f, 4f, 10);
    finisherTexture();
    // Wall at x -700, scaled 0.4 on z, on both sides of the gate. The first wall's collision
    // length is 196 instead of 200.
    nodes.addStaticNode(gl, wand, -700, 0, 70, 1, 1, 0.4f);
    nodes.setCollision(10, 196);
    nodes.lastCollObject.setHeight(80);
    nodes.addStaticNode(gl, wand, -700, 0, -50, 1, 1, 0.4f);
    nodes.setCollision(10, 200);
    nodes.lastCollObject.setHeight(80);
    wand = starterTexture("images/bricks.jpg");
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, orange);
    translate(0, 40, 0);
    quader(10f, 80f, 200f, 0.5f, 12f, 20);
    quader(10f, 80f, 200f, 0.5f, 4f, 33);
    quader(10f, 80f, 200f, 16f, 4f, 10);
    finisherTexture();
    // The west wall at x -1110 uses a separately built list with different brick repeats.
    nodes.addStaticNode(gl, wand, -1110, 0, 10);
    nodes.setCollision(10, 200);
    nodes.lastCollObject.setHeight(80);
    wand = starterTexture("images/bricks.jpg");
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, orange);
    translate(0, 40, 0);
    quader(400f, 80f, 10f, 32f, 4f, 33);
    quader(400f, 80f, 10f, 32f, 0.5f, 30);
    finisherTexture();
    // The north and south walls reuse one 400-long list at z 105 and -85.
    nodes.addStaticNode(gl, wand, -905, 0, 105);
    nodes.setCollision_T(0, 0, 400, 10);
    nodes.lastCollObject.setHeight(80);
    nodes.addStaticNode(gl, wand, -905, 0, -85);
    nodes.setCollision_T(0, 0, 400, 10);
    nodes.lastCollObject.setHeight(80);

    // graves
    int grave = starterTexture("images/Hintergrund3.jpg");
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, gray);
    translate(0, 5, 0);
    quader(20f, 10f, 60f, 2f, 2f, 63);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, brown);
    texture("images/Hintergrund1.jpg");
    translate(0, 20, -20);
    quader(4f, 30f, 4f, 32f, 0.5f, 63);
    translate(0, 5, 0);
    quader(18f, 3f, 3f, 32f, 0.5f, 63);
    finisherTexture();
    // x1 runs from -785 down to -1085 in steps of 30, giving 11 pairs of graves with random height
    // factors between 0.85 and 1.15.
    for (int x1 = -785; x1 > -1100; x1 -= 30)
    {
      float rn = rand.nextFloat() * 0.3f + 0.85f;
      nodes.addStaticNode(gl, grave, x1, 0, 65, 1, rn, 1, 180, 0, 1, 0);
      nodes.setCollision(20, 60);
      nodes.lastCollObject.setHeight(10 * rn);
      // The cross is built at z -20 in the list. The grave at z 65 is rotated 180, which moves its
      // cross to +20, so its collision offset is +20. The unrotated grave at -45 keeps -20.
      nodes.setCollision(0, 20, 20, 6);
      nodes.lastCollObject.setHeight(rn * 40);
      rn = rand.nextFloat() * 0.3f + 0.85f;
      nodes.addStaticNode(gl, grave, x1, 0, -45, 1, rn, 1);
      nodes.setCollision(20, 60);
      nodes.lastCollObject.setHeight(10 * rn);
      nodes.setCollision(0, -20, 20, 6);
      nodes.lastCollObject.setHeight(40 * rn);
    }

    // village houses
    float width3 = 160;
    float height1 = 80;
    float depth3 = 200;
    float dicke1 = 4;
    float abstand1 = 40;
    float x1 = -1400;
    float z1 = -1250;
    roomA(gl, x1, z1, width3, height1, depth3, 8f, 32, abstand1, 50f, 2, abstand1, 50f, 40f,
          "images/Hintergrund9.jpg", "images/bricks.jpg");
    roofA(gl, x1, height1, z1, width3 + 2f * dicke1 + 20f, 60f, depth3 + 2f * dicke1 + 20f, 10f);
    gate2(x1 + width3 / 2f - abstand1 - 2f * dicke1, 0f, z1 + depth3 / 2f, 0f, 50f, height1, height1,
          4f, 8f, "images/Hintergrund1.jpg", lightgray);
    doorTrigger2(x1 + width3 / 2f - abstand1 - 2f * dicke1, z1 + depth3 / 2f, x1 + 10f, 0f,
                 z1 + depth3 / 2f, 1f, 0f, 40f, 40f, 0f, 85f, 0f, -30f);
    x1 = -1200;
    roomA(gl, x1, z1, width3, height1, depth3, 8f, 1, abstand1, 50f, 8, abstand1, 50f,
          "images/Hintergrund9.jpg", "images/Hintergrund4.jpg");
    roofA(gl, x1, height1, z1, width3 + 2f * dicke1 + 20f, 60f, depth3 + 2f * dicke1 + 20f, 10f);
    gate2(x1 + width3 / 2f - abstand1 - 2f * dicke1, 0f, z1 - depth3 / 2f, 0f, 50f, height1, height1,
          2f, 3f, "images/Hintergrund1.jpg", orange);
    doorTrigger2(x1 + width3 / 2f - abstand1 - 2f * dicke1, z1 - depth3 / 2f, x1, 0f,
                 z1 - depth3 / 2f - 6f, 1f, 0f, 20f, 40f, -85f, 85f, 0f, 30f);
    gate2(x1 - width3 / 2f, 0f, z1 - depth3 / 2f + abstand1, 0f, 50f, height1, height1, 2f, 3f,
          "images/Hintergrund1.jpg", orange);
    doorTrigger2(x1 - width3 / 2f, z1 - depth3 / 2f + abstand1, x1 - width3 / 2f, 0f,
                 z1 - depth3 / 2f + abstand1 + 25f, 1f, 0f, 40f, 40f, -175f, 85f, -90f, 30f);
    x1 = -1000;
    roomA(gl, x1, z1, width3, height1, depth3, 8f, 1, abstand1, 50f, 32, abstand1, 50f,
          "images/Hintergrund1.jpg", "images/Wand.jpg");
    roofA(gl, x1, height1, z1, width3 + 2f * dicke1 + 20f, 60f, depth3 + 2f * dicke1 + 20f, 10f);
    gate2(x1 + width3 / 2f - abstand1 - 2f * dicke1, 0f, z1 + depth3 / 2f, 0f, 50f, height1, height1,
          4f, 8f, "images/Hintergrund1.jpg", yellow);
    doorTrigger2(x1 + width3 / 2f - abstand1 - 2f * dicke1, z1 + depth3 / 2f, x1 + 10f, 0f,
                 z1 + depth3 / 2f, 1f, 0f, 40f, 40f, 0f, 85f, 0f, -30f);
    gate2(x1 + width3 / 2f - abstand1 - 2f * dicke1, 0f, z1 - depth3 / 2f, 0f, 50f, height1, height1,
          2f, 3f, "images/Hintergrund1.jpg", orange);
    doorTrigger2(x1 + width3 / 2f - abstand1 - 2f * dicke1, z1 - depth3 / 2f, x1, 0f,
                 z1 - depth3 / 2f - 6f, 1f, 0f, 20f, 40f, -85f, 85f, 0f, 30f);
    x1 = -820;
    roomA(gl, x1, z1, width3 - 40f, height1, depth3, 8f, 32, abstand1, 50f, 8, abstand1, 50f,
          "images/Hintergrund1.jpg", "images/Wand.jpg");
    roofA(gl, x1, height1, z1, width3 - 40f + 2f * dicke1 + 20f, 60f,
          depth3 + 2f * dicke1 + 20f, 10f);
    gate2(x1 + (width3 - 40f) / 2f - abstand1 - 2f * dicke1, 0f, z1 + depth3 / 2f, 0f, 50f, height1,
          height1, 4f, 8f, "images/Hintergrund1.jpg", cyan);
    doorTrigger2(x1 + (width3 - 40f) / 2f - abstand1 - 2f * dicke1, z1 + depth3 / 2f, x1 + 10f, 0f,
                 z1 + depth3 / 2f, 1f, 0f, 40f, 40f, 0f, 85f, 0f, -30f);
    gate2(x1 - (width3 - 40f) / 2f, 0f, z1 - depth3 / 2f + abstand1, 0f, 50f, height1, height1, 2f,
          3f, "images/Hintergrund1.jpg", orange);
    doorTrigger2(x1 - (width3 - 40f) / 2f, z1 - depth3 / 2f + abstand1, x1 - (width3 - 40f) / 2f, 0f,
                 z1 - depth3 / 2f + abstand1 + 25f, 1f, 0f, 40f, 40f, -175f, 85f, -90f, 30f);
    x1 = -600;
    roomA(gl, x1, z1, width3, height1, depth3, 8f, 1, abstand1, 50f, 8, abstand1, 50f,
          "images/Hintergrund1.jpg", "images/Hintergrund4.jpg");
    roofA(gl, x1, height1, z1, width3 + 2f * dicke1 + 20f, 60f, depth3 + 2f * dicke1 + 20f, 10f);
    gate(x1 + width3 / 2f - abstand1 - 2f * dicke1, 0f, z1 - depth3 / 2f, 0f, 50f, height1, height1,
         2f, 3f, "images/Hintergrund1.jpg", orange);
    doorTrigger(x1 + width3 / 2f - abstand1 - 2f * dicke1, z1 - depth3 / 2f, x1, 0f,
                z1 - depth3 / 2f - 6f, 1f, 0f, 20f, 40f, -85f, 85f, 0f, 30f);
    gate2(x1 - width3 / 2f, 0f, z1 - depth3 / 2f + abstand1, 0f, 50f, height1, height1, 2f, 3f,
          "images/Hintergrund1.jpg", orange);
    doorTrigger2(x1 - width3 / 2f, z1 - depth3 / 2f + abstand1, x1 - width3 / 2f, 0f,
                 z1 - depth3 / 2f + abstand1 + 25f, 1f, 0f, 40f, 40f, -175f, 85f, -90f, 30f);
    x1 = -400;
    roomA(gl, x1, z1, width3, height1, depth3, 8f, 32, abstand1, 50f, 2, abstand1, 50f, 40f,
          "images/Hintergrund9.jpg", "images/Hintergrund4.jpg");
    roofA(gl, x1, height1, z1, width3 + 2f * dicke1 + 20f, 60f, depth3 + 2f * dicke1 + 20f, 10f);
    gate2(x1 + width3 / 2f - abstand1 - 2f * dicke1, 0f, z1 + depth3 / 2f, 0f, 50f, height1, height1,
          4f, 8f, "images/Hintergrund1.jpg", red);
    doorTrigger2(x1 + width3 / 2f - abstand1 - 2f * dicke1, z1 + depth3 / 2f, x1 + 10f, 0f,
                 z1 + depth3 / 2f, 1f, 0f, 40f, 40f, 0f, 85f, 0f, -30f);
    x1 = -200;
    // width3 stays 140 from here on, so every later house that uses width3 gets the narrower
    // width.
    width3 = 140;
    roomA(gl, x1, z1, width3, height1, depth3, 8f, 32, abstand1, 50f, 1, abstand1, 50f, 40f,
          "images/Hintergrund1.jpg", "images/Hintergrund4.jpg");
    roofA(gl, x1, height1, z1, width3 + 2f * dicke1 + 20f, 60f, depth3 + 2f * dicke1 + 20f, 10f);
    gate2(x1 + width3 / 2f - abstand1 - 2f * dicke1, 0f, z1 + depth3 / 2f, 0f, 50f, height1, height1,
          4f, 8f, "images/Hintergrund1.jpg", gray);
    doorTrigger2(x1 + width3 / 2f - abstand1 - 2f * dicke1, z1 + depth3 / 2f, x1 + 10f, 0f,
                 z1 + depth3 / 2f, 1f, 0f, 40f, 40f, 0f, 85f, 0f, -30f);
    x1 = -20;
    roomA(gl, x1, z1, width3, height1, depth3, 8f, 32, abstand1, 50f, 2, abstand1, 50f, 40f,
          "images/Hintergrund3.jpg", "images/bricks.jpg");
    roofA(gl, x1, height1, z1, width3 + 2f * dicke1 + 20f, 60f, depth3 + 2f * dicke1 + 20f, 10f);
    gate2(x1 + width3 / 2f - abstand1 - 2f * dicke1, 0f, z1 + depth3 / 2f, 0f, 50f, height1, height1,
          4f, 8f, "images/Hintergrund1.jpg", white);
    doorTrigger2(x1 + width3 / 2f - abstand1 - 2f * dicke1, z1 + depth3 / 2f, x1 + 10f, 0f,
                 z1 + depth3 / 2f, 1f, 0f, 40f, 40f, 0f, 85f, 0f, -30f);
    x1 = -1400;
    z1 = -850;
    roomA(gl, x1, z1, width3, height1, depth3, 8f, 32, abstand1, 50f, 2, abstand1, 50f, 40f,
          "images/Hintergrund9.jpg", "images/bricks.jpg");
    roofA(gl, x1, height1, z1, width3 + 2f * dicke1 + 20f, 60f, depth3 + 2f * dicke1 + 20f, 10f);
    gate2(x1 + width3 / 2f - abstand1 - 2f * dicke1, 0f, z1 + depth3 / 2f, 0f, 50f, height1, height1,
          4f, 8f, "images/Hintergrund1.jpg", black);
    doorTrigger2(x1 + width3 / 2f - abstand1 - 2f * dicke1, z1 + depth3 / 2f, x1 + 10f, 0f,
                 z1 + depth3 / 2f, 1f, 0f, 40f, 40f, 0f, 85f, 0f, -30f);
    x1 = -1200;
    roomA(gl, x1, z1, width3, height1, depth3, 8f, 1, abstand1, 50f, 32, abstand1, 50f,
          "images/Hintergrund1.jpg", "images/Hintergrund4.jpg");
    roofA(gl, x1, height1, z1, width3 + 2f * dicke1 + 20f, 60f, depth3 + 2f * dicke1 + 20f, 10f);
    gate2(x1 + width3 / 2f - abstand1 - 2f * dicke1, 0f, z1 + depth3 / 2f, 0f, 50f, height1, height1,
          4f, 8f, "images/Hintergrund1.jpg", cyan);
    doorTrigger2(x1 + width3 / 2f - abstand1 - 2f * dicke1, z1 + depth3 / 2f, x1 + 10f, 0f,
                 z1 + depth3 / 2f, 1f, 0f, 40f, 40f, 0f, 85f, 0f, -30f);
    gate2(x1 + width3 / 2f - abstand1 - 2f * dicke1, 0f, z1 - depth3 / 2f, 0f, 50f, height1, height1,
          2f, 3f, "images/Hintergrund1.jpg", orange);
    doorTrigger2(x1 + width3 / 2f - abstand1 - 2f * dicke1, z1 - depth3 / 2f, x1, 0f,
                 z1 - depth3 / 2f - 6f, 1f, 0f, 20f, 40f, -85f, 85f, 0f, 30f);
    x1 = -1000;
    roomA(gl, x1, z1, width3, height1, depth3, 8f, 32, abstand1, 50f, 8, abstand1, 50f,
          "images/Hintergrund3.jpg", "images/bricks.jpg");
    roofA(gl, x1, height1, z1, width3 + 2f * dicke1 + 20f, 60f, depth3 + 2f * dicke1 + 20f, 10f);
    gate2(x1 + width3 / 2f - abstand1 - 2f * dicke1, 0f, z1 + depth3 / 2f, 0f, 50f, height1, height1,
          4f, 8f, "images/Hintergrund1.jpg", blue);
    doorTrigger2(x1 + width3 / 2f - abstand1 - 2f * dicke1, z1 + depth3 / 2f, x1 + 10f, 0f,
                 z1 + depth3 / 2f, 1f, 0f, 40f, 40f, 0f, 85f, 0f, -30f);
    gate2(x1 - width3 / 2f, 0f, z1 - depth3 / 2f + abstand1, 0f, 50f, height1, height1, 2f, 3f,
          "images/Hintergrund1.jpg", orange);
    doorTrigger2(x1 - width3 / 2f, z1 - depth3 / 2f + abstand1, x1 - width3 / 2f, 0f,
                 z1 - depth3 / 2f + abstand1 + 25f, 1f, 0f, 40f, 40f, -175f, 85f, -90f, 30f);
    x1 = -820;
    roomA(gl, x1, z1, width3 - 40f, height1, depth3, 8f, 2, abstand1 - 20f, 50f, 8, abstand1,
          50f, 30f, "images/Hintergrund3.jpg", "images/bricks.jpg");
    roofA(gl, x1, height1, z1, width3 - 40f + 2f * dicke1 + 20f, 60f,
          depth3 + 2f * dicke1 + 20f, 10f);
    gate2(x1 + (width3 - 40f) / 2f, 0f, z1 - depth3 / 2f + abstand1 - 20f, 0f, 50f, height1, height1,
          2f, 3f, "images/Hintergrund1.jpg", white);
    doorTrigger2(x1 + (width3 - 40f) / 2f, z1 - depth3 / 2f + abstand1 - 20f, x1 + (width3 - 40f) / 2f,
                 0f, z1 - depth3 / 2f + abstand1 - 20f + 25f, 1f, 0f, 40f, 40f, -90f, 85f, -90f,
                 -30f);
    x1 = -370;
    roomA(gl, x1, z1, width3, height1, depth3, 8f, 32, abstand1, 50f, 2, abstand1, 50f, 40f,
          "images/Hintergrund9.jpg", "images/bricks.jpg");
    roofA(gl, x1, height1, z1, width3 + 2f * dicke1 + 20f, 60f, depth3 + 2f * dicke1 + 20f, 10f);
    gate2(x1 + width3 / 2f - abstand1 - 2f * dicke1, 0f, z1 + depth3 / 2f, 0f, 50f, height1, height1,
          4f, 8f, "images/Hintergrund1.jpg", orange);
    doorTrigger2(x1 + width3 / 2f - abstand1 - 2f * dicke1, z1 + depth3 / 2f, x1 + 10f, 0f,
                 z1 + depth3 / 2f, 1f, 0f, 40f, 40f, 0f, 85f, 0f, -30f);
    x1 = -1400;
    z1 = -470;
    roomA(gl, x1, z1, width3, height1, depth3, 8f, 32, abstand1, 50f, 2, abstand1, 50f, 40f,
          "images/Hintergrund1.jpg", "images/Hintergrund4.jpg");
    roofA(gl, x1, height1, z1, width3 + 2f * dicke1 + 20f, 60f, depth3 + 2f * dicke1 + 20f, 10f);
    gate2(x1 + width3 / 2f - abstand1 - 2f * dicke1, 0f, z1 + depth3 / 2f, 0f, 50f, height1, height1,
          4f, 8f, "images/Hintergrund1.jpg", gray);
    doorTrigger2(x1 + width3 / 2f - abstand1 - 2f * dicke1, z1 + depth3 / 2f, x1 + 10f, 0f,
                 z1 + depth3 / 2f, 1f, 0f, 40f, 40f, 0f, 85f, 0f, -30f);
    x1 = -1200;
    z1 = -450;
    roomA(gl, x1, z1, width3, height1, depth3, 8f, 1, abstand1, 50f, 8, abstand1, 50f,
          "images/Hintergrund3.jpg", "images/Wand.jpg");
    roofA(gl, x1, height1, z1, width3 + 2f * dicke1 + 20f, 60f, depth3 + 2f * dicke1 + 20f, 10f);
    gate2(x1 + width3 / 2f - abstand1 - 2f * dicke1, 0f, z1 - depth3 / 2f, 0f, 50f, height1, height1,
          2f, 3f, "images/Hintergrund1.jpg", orange);
    doorTrigger2(x1 + width3 / 2f - abstand1 - 2f * dicke1, z1 - depth3 / 2f, x1, 0f,
                 z1 - depth3 / 2f - 6f, 1f, 0f, 20f, 40f, -85f, 85f, 0f, 30f);
    gate2(x1 - width3 / 2f, 0f, z1 - depth3 / 2f + abstand1, 0f, 50f, height1, height1, 2f, 3f,
          "images/Hintergrund1.jpg", orange);
    doorTrigger2(x1 - width3 / 2f, z1 - depth3 / 2f + abstand1, x1 - width3 / 2f, 0f,
                 z1 - depth3 / 2f + abstand1 + 25f, 1f, 0f, 40f, 40f, -175f, 85f, -90f, 30f);
    x1 = -1000;
    z1 = -460;
    roomA(gl, x1, z1, width3, height1, depth3, 8f, 1, abstand1, 50f, 8, abstand1, 50f,
          "images/Hintergrund1.jpg", "images/Hintergrund4.jpg");
    roofA(gl, x1, height1, z1, width3 + 2f * dicke1 + 20f, 60f, depth3 + 2f * dicke1 + 20f, 10f);
    gate2(x1 + width3 / 2f - abstand1 - 2f * dicke1, 0f, z1 - depth3 / 2f, 0f, 50f, height1, height1,
          2f, 3f, "images/Hintergrund1.jpg", orange);
    doorTrigger2(x1 + width3 / 2f - abstand1 - 2f * dicke1, z1 - depth3 / 2f, x1, 0f,
                 z1 - depth3 / 2f - 6f, 1f, 0f, 20f, 40f, -85f, 85f, 0f, 30f);
    gate2(x1 - width3 / 2f, 0f, z1 - depth3 / 2f + abstand1, 0f, 50f, height1, height1, 2f, 3f,
          "images/Hintergrund1.jpg", orange);
    doorTrigger2(x1 - width3 / 2f, z1 - depth3 / 2f + abstand1, x1 - width3 / 2f, 0f,
                 z1 - depth3 / 2f + abstand1 + 25f, 1f, 0f, 40f, 40f, -175f, 85f, -90f, 30f);
    x1 = -820;
    z1 = -440;
    // The narrow house (width3 - 40) centres its single door: with width3 140 the door sits at x1
    // + 50.
    roomA(gl, x1, z1, width3 - 40f, height1, depth3, 8f, 2, abstand1, 50f, 8, abstand1, 50f,
          30f, "images/Hintergrund9.jpg", "images/Wand.jpg");
    roofA(gl, x1, height1, z1, width3 - 40f + 2f * dicke1 + 20f, 60f,
          depth3 + 2f * dicke1 + 20f, 10f);
    gate2(x1 + (width3 - 40f) / 2f, 0f, z1 - depth3 / 2f + abstand1, 0f, 50f, height1, height1, 2f,
          3f, "images/Hintergrund1.jpg", white);
    doorTrigger2(x1 + (width3 - 40f) / 2f, z1 - depth3 / 2f + abstand1, x1 + (width3 - 40f) / 2f, 0f,
                 z1 - depth3 / 2f + abstand1 + 25f, 1f, 0f, 40f, 40f, -90f, 85f, -90f, -30f);
    x1 = -600;
    roomA(gl, x1, z1, width3, height1, depth3, 8f, 1, abstand1, 50f, 8, abstand1, 50f,
          "images/Hintergrund3.jpg", "images/Hintergrund4.jpg");
    roofA(gl, x1, height1, z1, width3 + 2f * dicke1 + 20f, 60f, depth3 + 2f * dicke1 + 20f, 10f);
    gate2(x1 + width3 / 2f - abstand1 - 2f * dicke1, 0f, z1 - depth3 / 2f, 0f, 50f, height1, height1,
          2f, 3f, "images/Hintergrund1.jpg", orange);
    doorTrigger2(x1 + width3 / 2f - abstand1 - 2f * dicke1, z1 - depth3 / 2f, x1, 0f,
                 z1 - depth3 / 2f - 6f, 1f, 0f, 20f, 40f, -85f, 85f, 0f, 30f);
    gate2(x1 - width3 / 2f, 0f, z1 - depth3 / 2f + abstand1, 0f, 50f, height1, height1, 2f, 3f,
          "images/Hintergrund1.jpg", orange);
    doorTrigger2(x1 - width3 / 2f, z1 - depth3 / 2f + abstand1, x1 - width3 / 2f, 0f,
                 z1 - depth3 / 2f + abstand1 + 25f, 1f, 0f, 40f, 40f, -175f, 85f, -90f, 30f);
    x1 = -400;
    roomA(gl, x1, z1, width3, height1, depth3, 8f, 32, abstand1, 50f, 2, abstand1, 50f, 40f,
          "images/Hintergrund1.jpg", "images/bricks.jpg");
    roofA(gl, x1, height1, z1, width3 + 2f * dicke1 + 20f, 60f, depth3 + 2f * dicke1 + 20f, 10f);
    gate2(x1 + width3 / 2f - abstand1 - 2f * dicke1, 0f, z1 + depth3 / 2f, 0f, 50f, height1, height1,
          4f, 8f, "images/Hintergrund1.jpg", green);
    doorTrigger2(x1 + width3 / 2f - abstand1 - 2f * dicke1, z1 + depth3 / 2f, x1 + 10f, 0f,
                 z1 + depth3 / 2f, 1f, 0f, 40f, 40f, 0f, 85f, 0f, -30f);
    // Furniture for the house at (-400, -440): a table with three benches on three sides, built
    // without texture.
    table(x1, 0f, z1, 0f, 60f, 30f, 60f, 2f, "images/Hintergrund1.jpg", brown);
    bank(x1, 0f, z1 - 40f, 0f, 20f, 20f, 40f, 20f, 1f, "", orange);
    bank(x1 - 40f, 0f, z1, 90f, 20f, 20f, 40f, 20f, 1f, "", orange);
    bank(x1 + 40f, 0f, z1, -90f, 20f, 20f, 40f, 20f, 1f, "", orange);
    x1 = -200;
    width3 = 140;
    roomA(gl, x1, z1, width3, height1, depth3, 8f, 32, abstand1, 50f, 1, abstand1, 50f, 40f,
          "images/Hintergrund3.jpg", "images/Hintergrund4.jpg");
    roofA(gl, x1, height1, z1, width3 + 2f * dicke1 + 20f, 60f, depth3 + 2f * dicke1 + 20f, 10f);
    table(x1 - 20f, 0f, z1, 0f, 60f, 20f, 60f, 2f, "images/Hintergrund1.jpg", gray);
    // The returned cola bottle id is reused by the next two calls.
    int b = colaBottle(x1 - 30f, 20f, z1 - 10f, 3f, 10f);
    colaBottle(x1 - 22f, 20f, z1 - 7f, 3f, 10f, b);
    colaBottle(x1 + 2f, 20f, z1 + 7f, 3f, 10f, b);
    bottle(x1 - 12f, 20f, z1 + 17f, -90f, 3f, 3f, 16f, 0.3f, 1f, 1f, 0.5f);
    glas(x1 - 22f, 20f, z1 + 2f, 30f, 2f, 2.4f, 4f, 0.6f, 0.6f, 0.6f, 0.7f, "images/GloriaCola.jpg");
    makeSeater(gl, x1 - 16f, 0f, z1 - depth3 / 2f + 25f, 180f, 10f, 90f, 30f, 5f, 10f, 25f);
    makeSeater(gl, x1 + 40f, 0f, z1, 90f, 10f, 90f, 30f, 5f, 10f, 25f);
    gate2(x1 + width3 / 2f - abstand1 - 2f * dicke1, 0f, z1 + depth3 / 2f, 0f, 50f, height1, height1,
          4f, 8f, "images/Hintergrund1.jpg", blue);
    doorTrigger2(x1 + width3 / 2f - abstand1 - 2f * dicke1, z1 + depth3 / 2f, x1 + 10f, 0f,
                 z1 + depth3 / 2f, 1f, 0f, 40f, 40f, 0f, 85f, 0f, -30f);
    x1 = -20;
    // The centre shifts by -20 and the depth shrinks by 40. The back wall stays at -440 - 20 - 80
    // = -540, like its neighbours, while the front moves from -340 to -380. The gate and trigger
    // use the same -40.
    roomA(gl, x1, z1 - 20f, width3, height1, depth3 - 40f, 8f, 32, abstand1, 50f, 2, abstand1,
          50f, 40f, "images/Hintergrund9.jpg", "images/bricks.jpg");
    roofA(gl, x1, height1, z1 - 20f, width3 + 2f * dicke1 + 20f, 60f,
          depth3 - 40f + 2f * dicke1 + 20f, 10f);
    gate2(x1 + width3 / 2f - abstand1 - 2f * dicke1, 0f, z1 + depth3 / 2f - 40f, 0f, 50f, height1,
          height1, 4f, 8f, "images/Hintergrund1.jpg", red);
    doorTrigger2(x1 + width3 / 2f - abstand1 - 2f * dicke1, z1 + depth3 / 2f - 40f, x1 + 10f, 0f,
                 z1 + depth3 / 2f - 40f, 1f, 0f, 40f, 40f, 0f, 85f, 0f, -30f);

    // fountain
    int cubus = starter();
    setEmissive(0.4f);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, white);
    quader(1f, 1, 1, 1);
    quader(1f, 1, 1, 32);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, red);
    quader(1f, 1, 1, 4);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, green);
    quader(1f, 1, 1, 2);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, yellow);
    quader(1f, 1, 1, 8);
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, orange);
    quader(1f, 1, 1, 16);
    clearEmissive();
    finisher();
    // The fountain is created at (200, 100, -300) with this cube list. Its base node at (200, 2.5,
    // -300), scaled 20 by 5 by 20, carries the collision event that reaches fontain.
    fontain = new Fountain(gl, cubus, 200f, 100f, -300f, 0f, 500);
    nodes.addStaticNode(gl, cubus, 200, 2.5f, -300, 20, 5, 20);
    nodes.setCollision(1, 1);
    nodes.setHeight(5);
    nodes.setCollisionEvent(5, 0, fontain);

    // walking paths of the figures
    Weg0 = new Path(10, 0, 0);
    Weg0.setPath(0, 0, 50);
    Weg0.setPath(100, 0, 50);
    Weg0.setPathInstruction(16777215, 3);
    Weg0.setPath(250, 0, 50);
    Weg0.setPath(210, 0, 20);
    Weg0.setPathInstruction(16777215, 3);
    Weg0.setPath(250, 0, -50);
    Weg0.setPathInstruction(16777215, 3);
    Weg0.setPath(50, 0, -130);
    Weg0.setPathInstruction(16777215, 3);
    Weg0.setPath(250, 0, -130);
    Weg0.setPath(250, 0, 30);
    Weg0.setPath(0, 0, 30);
    // Every walking route is registered with speed 50.
    paths = Weg0.setFirst(50f, paths);
    Weg1 = new Path(10, 0, -450);
    Weg1.setPath(0, 0, -600);
    Weg1.setPath(-720, 0, -600);
    Weg1.setPath(-720, 0, -1400);
    Weg1.setPath(80, 0, -1400);
    Weg1.setPath(80, 0, -600);
    paths = Weg1.setFirst(50f, paths);
    Weg2 = new Path(10, 0, -450);
    Weg2.setPath(0, 0, -350);
    Weg2.setPath(-720, 0, -300);
    Weg2.setPath(-700, 0, -600);
    Weg2.setPath(-530, 0, -600);
    Weg2.setPath(-500, 0, -200);
    paths = Weg2.setFirst(50f, paths);
    Weg3 = new Path(100, 0, 50);
    Weg3.setPath(40, 0, 10);
    Weg3.setPathInstruction(16777213, 30);
    Weg3.setPathInstruction(16777215, 1);
    Weg3.setPathInstruction(16777214, 3);
    Weg3.setPath(0, 0, 70);
    Weg3.setPath(-200, 0, 70);
    Weg3.setPathInstruction(16777215, 1);
    Weg3.setPath(-800, 0, -150);
    Weg3.setPath(-1100, 0, -150);
    Weg3.setPathInstruction(16777214, 2);
    Weg3.setPathInstruction(16777213, 60);
    Weg3.setPath(-800, 0, -150);
    Weg3.setPath(-200, 0, 70);
    Weg3.setPath(0, 0, 70);
    paths = Weg3.setFirst(50f, paths);
    Weg4 = new Path(80, 0, -650);
    Weg4.setPathInstruction(16777215, 5);
    Weg4.setPath(100, 0, -150);
    Weg4.setPathInstruction(16777215, 5);
    Weg4.setPath(170, 0, -350);
    Weg4.setPath(80, 0, -350);
    Weg4.setPath(80, 0, -650);
    paths = Weg4.setFirst(50f, paths);
    Weg5 = new Path(480, 0, -460);
    Weg5.setPath(480, 0, -450);
    Weg5.setPath(480, 0, -550);
    Weg5.setPath(580, 60, -650);
    Weg5.setPath(580, 100, -850);
    Weg5.setPath(280, 0, -950);
    Weg5.setPath(180, 0, -350);
    Weg5.setPath(330, 0, -350);
    paths = Weg5.setFirst(50f, paths);
    Weg6 = new Path(100, 0, 250);
    Weg6.setPath(100, 0, 1050);
    Weg6.setPath(950, 0, 450);
    Weg6.setPath(-130, 0, 1350);
    Weg6.setPath(-1200, 0, 1250);
    Weg6.setPath(-130, 0, 650);
    Weg6.setPath(1500, 0, 1450);
    paths = Weg6.setFirst(50f, paths);

    // animated figures
    JoglMesh mesh = new JoglMesh();
    mesh.make();
    ObjectCoordinates myPlayer = new ObjectCoordinates(0, 0, 0, 180);
    AnimateJoglMesh animateMesh = null;
    BonesMesh bm = new BonesMesh(gl, getTexture("images/model7.jpg"));
    bm.move = anim;
    // The bones mesh node is bound to player through setPlayer, so it is drawn where the player
    // is.
    PlayerNode pn = nodes.addPlayerNode(gl, bm, 0, 0, 0, 90, 0, 1, 0);
    pn.setPlayer(player, myPlayer);
    pn.setTexture("images/model7.jpg");
    pn.setColor(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, white);
    animateMesh = new AnimateJoglMesh(gl, mesh, anim, 0);
    PlayerStickNode psn = nodes.addPlayerStickNode(gl, animateMesh, 0, 0, 0, 1, 1, 1);
    // This figure follows Weg3 and carries a board stuck 47 above it.
    psn.setTranslation(Weg3);
    nodes.setCollisionMovingObject(0, 0, 20, 20);
    psn.setTexture(getTexture("images/model3.jpg"));
    psn.setColor(GL.GL_FRONT, GL.GL_AMBIENT, white);
    psn.stick(new StickNode(gl, brett, 0, 47, 7, 0, 0, 0, 0));
    nodes.movingObjectList.setHeight(60);
    animateMesh = new AnimateJoglMesh(gl, mesh, anim, 0);
    pn = nodes.addPlayerNode(gl, animateMesh, 0, 0, 0);
    pn.setTranslation(Weg2);
    nodes.setCollisionMovingObject(0, 0, 20, 20);
    nodes.movingObjectList.setHeight(60);
    pn.setColor(GL.GL_FRONT, GL.GL_AMBIENT, blue);
    animateMesh = new AnimateJoglMesh(gl, mesh, anim, 0);
    pn = nodes.addPlayerNode(gl, animateMesh, 0, 0, 0);
    pn.setTranslation(Weg1);
    pn.setColor(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, yellow);
    pn.setTexture(getTexture("images/model1.jpg"));
    nodes.setCollisionMovingObject(0, 0, 50, 50);
    nodes.movingObjectList.setHeight(60);
    animateMesh = new AnimateJoglMesh(gl, mesh, anim, 0);
    pn = nodes.addPlayerNode(gl, animateMesh, 0, 0, 0, 1.4f, 2.5f, 1.3f);
    pn.setTranslation(Weg5);
    pn.setColor(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, violett);
    nodes.setCollisionMovingObject(0, 0, 50, 50);
    nodes.movingObjectList.setHeight(60);
    animateMesh = new AnimateJoglMesh(gl, mesh, anim, 0);
    pn = nodes.addPlayerNode(gl, animateMesh, 0, 0, 0);
    pn.setTranslation(Weg0);
    nodes.setCollisionMovingObject(0, 0, 20, 20);
    pn.setTexture("images/model1.jpg");
    pn.setColor(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, white);
    nodes.movingObjectList.setHeight(60);
    animateMesh = new AnimateJoglMesh(gl, mesh, anim, 0);
    pn = nodes.addPlayerNode(gl, animateMesh, 0, 0, 0, 2, 1, 2);
    pn.setTranslation(Weg4);
    // This figure's factor is halved; the Weg6 figure below does the same.
    animateMesh.figureFactor /= 2f;
    pn.setColor(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, brown);
    pn.setTexture(getTexture("images/model2.jpg"));
    nodes.setCollisionMovingObject(0, 0, 50, 20);
    nodes.movingObjectList.setHeight(60);
    animateMesh = new AnimateJoglMesh(gl, mesh, anim, 2);
    pn = nodes.addPlayerNode(gl, animateMesh, 0, 0, 0, 2, 1.9f, 1.4f);
    pn.setTranslation(Weg6);
    nodes.setCollisionMovingObject(0, 0, 50, 50);
    animateMesh.figureFactor /= 2f;
    pn.setColor(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, brown);
    nodes.movingObjectList.setHeight(60);

    // columns
    int saeule = starterTexture("images/Hintergrund5.jpg");
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, blue);
    float[] radiusx =
    {
      15.0f, 11.0f, 12.0f, 10.0f, 9.0f, 12.0f, 9.0f, 18.0f, 16.0f
    };
    float[] hoehe1 =
    {
      0.0f, 4.0f, 8.0f, 11.0f, 14.0f, 88.0f, 92.0f, 96.0f, 100.0f
    };
    JoglPrimitives.column(hoehe1, radiusx, radiusx, 20);
    finisherTexture();

    // 12 columns: x at -1400, -1340 and -1280, and z from -210 to -30 in steps of 60. Their centre
    // (-1340, -120) is where the two base slabs below are placed.
    for (int x2 = -1400; x2 <= -1280; x2 += 60)
    {
      for (int y = -180; y <= 0; y += 60)
      {
        nodes.addStaticNode(gl, saeule, x2, 8, y - 30);
        nodes.setCollision(30, 30);
      }
    }

    // 160 × sqr2 ≈ 226.3, the side of a square whose corners are 160 from its centre. It is used
    // as the side of the collision square and of the slabs.
    float sqr2 = JoglPrimitives.sqrt(2.0);

    int sockel = starterTexture("images/Hintergrund3.jpg");
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, white);
    float[] radiusx1 =
    {
      162.0f, 164.0f, 160.0f
    };
    float[] hoehe2 =
    {
      0.0f, 4.0f, 8.0f
    };
    rotate(45, 0, 1, 0);
    JoglPrimitives.column(hoehe2, radiusx1, radiusx1, 4, null, null);
    finisherTexture();
    nodes.addStaticNode(gl, sockel, -1340, 0, -120);
    nodes.setCollision(160 * sqr2, 160 * sqr2);
    nodes.lastCollObject.setHeight(8);

    sockel = starterTexture("images/Hintergrund3.jpg");
    material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, white);
    float[] radiusx2 =
    {
      160.0f, 166.0f, 160.0f
    };
    float[] hoehe21 =
    {
      0.0f, 4.0f, 8.0f
    };
    JoglPrimitives.column(hoehe21, radiusx2, radiusx2, 4);
    rotate(45, 0, 1, 0);
    {
      translate(0, 4, 0);
      quader(160 * sqr2, 8, 160 * sqr2, 63);
    }
    {
      translate(0, 29, 0);
      roof(160 * sqr2, 50, 160 * sqr2, 100 * sqr2, 100 * sqr2, 63);
    }
    finisherTexture();
    // The roofed slab sits at y 104 above the column grid and is turned 45 about y.
    nodes.addStaticNode(gl, sockel, -1340, 100 + 4, -120, 45, 0, 1, 0);

    // transparent panes of the zeppelin gondola
    nodes.transparentNode = true;
    float[] alpha1 =
    {
      1, 1, 1, 0.3f
    };
    int scheiben = starter();
    gl.glDisable(GL.GL_TEXTURE_2D);
    // Alpha 0.3 with GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA shows 30 percent of the pane colour
    // over what is behind. Blending is enabled inside the list and disabled before pull, so it
    // does not leak into later drawing.
    gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_AMBIENT_AND_DIFFUSE, alpha1);
    gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);
    gl.glEnable(GL.GL_BLEND);
    push();
    {
      // The panes sit at y 57 over the gondola's walls and mirror their layout: left at -99, sides
      // at z ±49, and front pieces at x 98.5, z ±37.125.
      translate( -99, 57, 0);
      quader(0.5f, 44, 97.5f);
      translate(98.5f, 0, -49);
      quader(197.5f, 44, 0.5f);
      translate(0, 0, 98);
      quader(197.5f, 44, 0.5f);
      translate(99f, 0, -11.875f);
      quader(0.5f, 44, 24.25f);
      translate(0.0, 0.0, -74.25);
      quader(0.5f, 44, 24.25f);

      gl.glDisable(GL.GL_BLEND);
    }
    pull();
    finisher();

    // The panes follow the same path as the zeppelin node, so they fly with it.
    PathNode rn = nodes.addPathNode(gl, scheiben, 0, 0, 0);
    rn.setTranslation(ZeppelinLift);

    // clouds
    AnimatedTexture ant = new AnimatedTexture(gl);
    // The normal points down, with the 3000 by 3000 sheet matching the world size, placed at y 696
    // near the 700 ceiling.
    ant.setNormal(0, -1, 0);
    ant.setRadius(0.01f, 0.01f, 0, 100, 0.01f, 0.01f, 0, 150,
                  0.01f, 0.01f, 0, 200, 0.01f, 0.01f, 0, 250);
    ant.setTextureLocations(0, 0, 0, 1, 1, 1, 1, 0);
    ant.setTexture("images/wolken.jpg");
    ant.setXYZ(0, 0, 0, 3000, 3000);
    ant.setSpeed(0.1f, 0.13f);
    nodes.addStaticNode(gl, ant, 0, 600 + 96, 0);
    nodes.transparentNode = false;

    soundMidi sm = new soundMidi("images/sounds/swanlake.mid");
    // Stored on Start so other code can reach the running sequence.
    Start.soundmidi = sm;
    sm.start();

    // glGenLists(1) reserves one new list name; that name is what initLevel returns.
    int endList = gl.glGenLists(1);
    nodes.printBSP();
    nodes.printMovers();
    // Set only after every node, path and sound above exists.
    levelIsInitialized = true;
    nodes.resetList();
    return endList;
  }
}
