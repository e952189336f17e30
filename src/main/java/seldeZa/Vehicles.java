/*
 * Builds and animates a level with drivable vehicles. initLevel fills the shared static node
 * container with lights, a surrounding box, palms, a mountain, walls and stairs, nine vehicles,
 * seats, a building with translucent walls and a random height map, and displayLevel advances that
 * scene once per frame. The two methods share state through static fields. displayLevel writes
 * rotate and timerPlayerMovement every frame, and the propeller nodes and the animated mesh that
 * initLevel bound to them read those values. lightingModelList holds the display list that
 * displayLevel passes to every draw call. initLevel must run before displayLevel, because it
 * creates player, nodes and lightingModelList; makeGlassHouse is a helper that initLevel calls to
 * add one building's rods, collision nodes and translucent panes.
 */
package seldeZa;

import java.util.Random;

import net.java.games.jogl.GL;


public class Vehicles extends JoglWrapper {
	GL gl;
	static boolean levelIsInitialized = false;
	static int lightingModelList;
	/**
	 * displayLevel writes the frame angle here every frame. Every propeller stuck to a vehicle
	 * reads it through setRotation with its own factor, so all propellers turn together at
	 * different rates.
	 */
	static attachedValue rotate = new attachedValue(0);

	static attachedValue3 moveTrain = new attachedValue3(-1500, 0, 0);
	static Path Weg0;
	static Path Weg1;
	static Path Weg2;
	static Path Weg3;
	static Path Weg4;
	static Path Weg5;
	static Path Weg6;
	int displayCounter = 0;
	long lastTime = 0L;
	long startTime;
	float one = -1000;
	float two = 1000;
	float three = 1000;

	float[] light_position3 = { one, two, three };

	/**
	 * Set every frame by displayLevel to a value that swings back and forth with the angle.
	 */
	static attachedValue3 pendel = new attachedValue3(0, 0, 0);
	/**
	 * displayLevel stores deltaTime here each frame. initLevel gives this same object to the
	 * BonesMesh as its move value.
	 */
	static attachedValue timerPlayerMovement = new attachedValue(0);

	boolean lights[] = new boolean[8];
	int lightsNLast = -1;
	boolean fogIsOn = false;

	static float[] DimmingLight = { 1, 1, 1, 1 };
	static long dimCount = 0;

	/**
	 * Per-frame step: advances paths and actions by deltaTime, publishes the angle and the time
	 * through the shared attached values, and handles a pending TAB press. It then runs the player
	 * checks and draws opaque nodes before transparent ones, using the lighting list compiled in
	 * initLevel.
	 */
	public static void displayLevel(float deltaTime, float angle) {
		executePaths(deltaTime);
		executeActions(deltaTime);

		rotate.set(angle);
		float a = timerPlayerMovement.get() + 0.04f;
		if (a > 1)
			a -= 1;
		timerPlayerMovement.set(deltaTime);
		// Folds the angle into a triangle over 0..180: 90 gives 90, 270 gives 360-270 = 90, and
		// 200 gives 160. Java's % keeps the sign, so a negative angle such as -90 stays -90.
		float x = angle % 360;
		if (x > 180)
			x = 360 - x;
		// The pendulum value is x/3 + 10, so angles 0, 90 and 180 give 10, 40 and 70.
		pendel.set((x / 3) + 10, 0, 0);
		player.setBound(20);

		player.executionNumber++;
		// Start.TABtabbed is a one-shot flag that is cleared after handling, so one press toggles
		// once. If the player is attached, it is released. Otherwise isTabbed takes what
		// setVehicleObjectList returns, so it stays false when attaching does not happen.
		if (Start.TABtabbed) {
			if (isTabbed) {
				nodes.looseVehicleObjectList(player);
				isTabbed = false;
			} else {
				isTabbed = nodes.setVehicleObjectList(player);
			}
			Start.TABtabbed = false;
		}
		// These checks see the attachment state that the toggle above has just updated.
		nodes.checkBAP(player);
		nodes.checkMovingObjectList(player);

		// Opaque nodes go first and transparent ones second, so the panes that makeGlassHouse
		// added with transparentNode set are drawn over what lies behind them.
		nodes.draw(lightingModelList);
		nodes.drawTransparent(lightingModelList);
	}

	public static Player player;
	/**
	 * True while the player is attached through setVehicleObjectList. Only displayLevel changes
	 * it.
	 */
	private static boolean isTabbed = false;

	/**
	 * Builds the whole level into the shared nodes container and returns a newly generated, empty
	 * display list id. It can run again: an existing container is cleared rather than replaced,
	 * and display list names 0 to 9999 are deleted before new lists are made.
	 */
	public static int initLevel(Start.QuaderRenderer start) {
		GL gl = start.drawable.getGL();
		JoglPrimitives.gl = gl;
		if (nodes == null)
			nodes = new JoglNodeContainer(gl);
		else
			nodes.clearAll();
		// Replaces any earlier Player. The same object is handed to start, so the renderer and
		// this class share one player.
		player = new Player(700, 0, -200, 90);
		start.view_rotx = 15.0f;
		start.view_roty = 180.0f;
		start.view_rotz = 0.0f;
		start.coor_x = 0.0f;
		start.coor_y = -100.0f;
		start.coor_z = -600.0f;

		start.player = player;
		start.player.setBound(20);
		// This overwrites the constructor position, so the player starts at (900, 0, 500) and is
		// turned a further 180 degrees.
		start.player.loc.set(900.0f, 0.0f, 500.0f);
		start.player.rot.addDegree(180.0f);
		// World bounds are ±5000 in x and z and 4000 upward. The surrounding box, the nodes.bbb
		// call and the height map placed at (-5000, -5000) all derive from these values, so change
		// them together.
		player.minXWorld = player.minZWorld = -5000;
		player.maxXWorld = player.maxZWorld = 5000;
		player.maxYWorld = 4000;
		nodes.bbb(player.minXWorld, player.minZWorld, player.maxXWorld,
				player.maxZWorld, 50, 50);
		// Reset here so nothing left by a previously loaded level is carried over.
		actions = null;
		paths = null;
		System.out.println("Start Level: Vehicles");
		// Frees display list names 0 to 9999 so reloading does not pile up lists. It has to come
		// before any glGenLists call below.
		gl.glDeleteLists(0, 10000);
		lightingModelList = gl.glGenLists(1);
		// GL_COMPILE_AND_EXECUTE records the lights and also applies them at once, which the
		// glGetLightfv reads further down rely on. displayLevel passes this same list id to
		// nodes.draw every frame.
		gl.glNewList(lightingModelList, GL.GL_COMPILE_AND_EXECUTE);
		{
			setLightModel((float) 0.3, false , false );

			gl.glEnable(GL.GL_NORMALIZE);

			// Lights 0 and 3 are set with setSpot, light 1 with setPoint and light 2 with
			// setParallel. Each light gets its material colours first and its placement after.
			setLightMaterial(0, 0, 0, 0, 1, 1, 1, 1, 1, 1);
			setSpot(0, -100, 100, -200,
					-100, -100, -400,
					30,
					0,
					1,
					0.003f,
					0);
			setLightMaterial(1, 0, 0, 0, .5f, .5f, .5f, .5f,
					.5f, .5f);
			setPoint(1,
					0, 100, 0,
					1,
					0,
					.0000001f);
			setLightMaterial(2, 0.9f, 0.9f, 0.9f, 0.4f, 0.4f,
					0.4f, 0, 0, 0);
			setParallel(2,
					-100, 100, 300);
			setLightMaterial(3, 0.4f, .7f, .4f, 0.2f, 0.5f,
					0.2f, 0.5f, 0.6f, 0.5f);
			setSpot(3,
					60, 340, -30,
					-100, -100, -100,
					60,
					2,
					1,
					0.002f,
					0);
		}
		gl.glEndList();

		gl.glEnable(2896);
		gl.glDepthFunc(GL.GL_LEQUAL);
		gl.glEnable(GL.GL_DEPTH_TEST);
		gl.glFrontFace(GL.GL_CCW);
		gl.glShadeModel(GL.GL_SMOOTH);

		gl.glEnable(GL.GL_LIGHT0);
		// The texture loader is created once and kept across reloads, while the texture array is
		// rebuilt each time.
		if (textureloader == null)
			textureloader = new TextureLoader(gl);
		// The array holds exactly 15 entries, one per getTexture call below, so adding an image
		// needs a larger array. Indices are used later: texture[0] feeds the BonesMesh, texture[8]
		// the mountain, and index 12 is selected before stair2.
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
			texture[i++] = textureloader.getTexture("images/model3.jpg");
			texture[i++] = textureloader.getTexture("images/model2.jpg");
			texture[i++] = textureloader.getTexture("images/Hintergrund1.jpg");
			texture[i++] = textureloader.getTexture("images/bricks.jpg");
			texture[i++] = textureloader.getTexture("images/floor.jpg");
		} catch (Exception ee) {
			System.out.println("\nimage not found!");
			System.exit(1);
		}
		int list;
		// Surrounding box: drawn with texture 0, back faces drawn as lines, raised by half the
		// world height, and sized by the world bounds set above.
		list = starterTexture(0);
		material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, white);
		gl.glPolygonMode(GL.GL_BACK, GL.GL_LINE);
		translate(0, (player.maxYWorld - player.minYWorld) / 2, 0);
		JoglPrimitives.quaderInnenRund(player.maxXWorld - player.minXWorld,
				player.maxYWorld - player.minYWorld, player.maxZWorld
						- player.minZWorld, "images/Hintergrund3.jpg", 50, 50, 1);
		finisherTexture();
		nodes.addNode(gl, list);

		// Scratch array. It first receives the light positions and later carries the emission
		// colour.
		float innn[] = new float[4];

		int train = starter();
		material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, white);
		quader(5, 5, 5);
		finisher();
		// Each light gets a 5-unit cube in its colour, placed at the position GL reports for that
		// light and lowered by 2.5, which is half the cube height. These reads depend on the
		// lighting list having already executed.
		gl.glGetLightfv(GL.GL_LIGHT0, GL.GL_POSITION, innn);
		nodes.addNode(gl, train, innn[0], innn[1] - 2.5f, innn[2]);
		train = starter();
		material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, red);
		quader(5.0, 5.0, 5.0);
		finisher();
		gl.glGetLightfv(GL.GL_LIGHT1, GL.GL_POSITION, innn);
		nodes.addNode(gl, train, innn[0], innn[1] - 2.5f, innn[2]);
		train = starter();
		material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, green);
		quader(5, 5, 5);
		finisher();
		gl.glGetLightfv(GL.GL_LIGHT2, GL.GL_POSITION, innn);
		nodes.addNode(gl, train, innn[0], innn[1] - 2.5f, innn[2]);
		train = starter();
		material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, blue);
		quader(5, 5, 5);
		finisher();
		gl.glGetLightfv(GL.GL_LIGHT3, GL.GL_POSITION, innn);
		nodes.addNode(gl, train, innn[0], innn[1] - 2.5f, innn[2]);
		JoglMesh mesh = new JoglMesh();
		mesh.make();
		// The animated mesh reads timerPlayerMovement, which displayLevel refreshes every frame.
		// setPlayer on the node just added ties it to player.
		BonesMesh bm = new BonesMesh(gl, texture[0]);
		bm.move = timerPlayerMovement;
		nodes.addNode(gl, bm, 0, 0, 0, 90, 0, 1, 0);
		nodes.last().setPlayer(player, new ObjectCoordinates());
		nodes.last().setTexture("images/model5.jpg");
		nodes.last().setColor(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, white);
		// makeWedel and makeStamm run once, before the loop that places palms.
		makeWedel(gl);
		makeStamm(gl);
		Random rand = new Random();
		// Palm grid: x takes -400..100 and y takes 800..1100 in steps of 100, giving 6 × 4 = 24
		// palms. Each is shifted by a random 0..100 on both axes, so the layout differs every run.
		for (int x = -400; x < 200; x += 100)
			for (int y = 800; y < 1200; y += 100)
				palme(gl, x + rand.nextFloat() * 100, y + rand.nextFloat()
						* 100, rand);

		int stange = starterTexture(3);
		material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, brown);
		quader(1, 1, 1);
		finisherTexture();
		int berg = starterTexture(4);
		material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, green);
		truncatedCone2(50, 300, 100, 100, 40.0f, 20, 0, 0, 4, 0, 2,
				texture[8], texture[8]);
		finisherTexture();
		// setCollisionMultiple and setConeHeight that follow apply to the mountain node just added
		// at (0, 0, -250).
		nodes.addNode(gl, berg, 0, 0, -250);
		nodes.setCollisionMultiple(0, 0, 600, 200, 20);
		nodes.setConeHeight(50, 100, 30);

		// A 20×60×5 sign drawn with emission 0.4 so it glows, one quader per fourth-argument
		// value: 1 and 32 white, 4 red, 2 and 8 green. Emission is set back to zero before
		// finisher so the glow does not carry into later drawing.
		train = starter();
		innn[0] = 0.4f;
		innn[1] = 0.4f;
		innn[2] = 0.4f;
		innn[3] = 0;
		gl.glMaterialfv(GL.GL_FRONT, GL.GL_EMISSION, innn);
		material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, white);
		quader(20, 60, 5, 1);
		quader(20, 60, 5, 32);
		material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, red);
		quader(20, 60, 5, 4);
		material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, green);
		quader(20, 60, 5, 2);
		quader(20, 60, 5, 8);
		innn[0] = 0;
		innn[1] = 0;
		innn[2] = 0;
		innn[3] = 0;
		gl.glMaterialfv(GL.GL_FRONT, GL.GL_EMISSION, innn);
		finisher();
		// i runs 2000, 1600, …, -2000, which is 11 values. That gives two rows of posts at z -500
		// and -900, 22 nodes in all, each with its own 20×5 collision and height 60.
		for (int i = 2000; i >= -2000; i -= 400) {
			nodes.addNode(gl, train, i, 30, -500);
			nodes.setCollision(20, 5);
			nodes.setHeight(60);
			nodes.addNode(gl, train, i, 30, -900);
			nodes.setCollision(20, 5);
			nodes.setHeight(60);
		}
		// Building centred at (900, 900). Its walls at z ±105 and x ±200 are split into a base, an
		// upper band at y 110 and pieces at y 30, and the spaces between the pieces leave
		// openings.
		float x = 900;
		float z = 900;
		wall(nodes, x, 0, z - 105, 410, 30, 10, 20, 20);
		wall(nodes, x, 0, z + 105, 410, 30, 10, 20, 20);
		wall(nodes, x, 110, z - 105, 410, 30, 10, 20, 20);
		wall(nodes, x, 110, z + 105, 410, 30, 10, 20, 20);
		wall(nodes, x - 175, 30, z + 105, 60, 70, 10, 20, 20);
		wall(nodes, x + 125, 30, z + 105, 160, 70, 10, 20, 20);
		wall(nodes, x - 40, 30, z + 105, 60, 70, 10, 20, 20);
		wall(nodes, x - 175, 30, z - 105, 60, 70, 10, 20, 20);
		wall(nodes, x + 125, 30, z - 105, 160, 70, 10, 20, 20);
		wall(nodes, x - 40, 30, z - 105, 60, 70, 10, 20, 20);
		wall(nodes, x + 200, 0, z, 10, 30, 200, 20, 20);
		wall(nodes, x + 70, 0, z + 20, 10, 100, 160, 20, 20);
		wall(nodes, x + 200, 110, z, 10, 30, 200, 20, 20);
		wall(nodes, x + 200, 30, z + 70, 10, 70, 60, 20, 20);
		wall(nodes, x + 200, 30, z - 70, 10, 70, 60, 20, 20);
		wall(nodes, x - 200, 0, z + 50, 10, 100, 100, 20, 20);
		wall(nodes, x - 200, 0, z - 80, 10, 100, 40, 20, 20);
		wall(nodes, x - 200, 110, z + 50, 10, 30, 100, 20, 20);
		wall(nodes, x - 200, 110, z - 80, 10, 30, 40, 20, 20);
		wall(nodes, x, 100, z, 410, 10, 220, 20, 20, 12, 4);
		wall(nodes, x - 235, 100, z - 30, 60, 10, 60, 20, 20, 12, 4);
		// First flight of stairs: i = 11, 22, 33, 44 gives steps at y 89, 78, 67, 56 and z 906.5,
		// 923, 939.5, 956. Each step is 11 high and moves 16.5 along z.
		for (int i = 11; i <= 44; i += 11) {
			wall(nodes, x - 235, 100 - i, (z - 10) + 1.5f * i, 60, 11, 20, 20,
					20, 12, 4);
		}
		// Landing at y 44 between the two flights.
		wall(nodes, x - 265, 44, z + 85, 120, 11, 50, 20, 20, 12, 4);
		// Second flight: i = 0, 11, 22, 33 (44 exceeds 40), giving steps at y = i and z = 906.5 +
		// 1.5i.
		for (int i = 0; i <= 40; i += 11) {
			wall(nodes, x - 295, i, (z + 6.5f) + 1.5f * i, 60, 11, 20, 20, 20,
					12, 4);
		}

		// Texture 12 is selected just before stair2, which takes no texture argument itself.
		texture(12);
		stair2(nodes,
				0,
				0,
				400,
				135.0f,
				60,
				600,
				1400,
				75,
				10,
				19,
				20,
				20,
				3,
				green);


		// Dashboard list drawn between push and pull, so its translate and rotate do not move what
		// is drawn after it. Every vehicle except tretomobil7 calls this list first.
		int tretomobilArmatur = starter();
		push();
		material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, gray);
		translate(0, 30.1f, -19);
		rotate(30, 1, 0, 0);
		quader(36, 1, 7);
		translate(0, .5f, 0);
		material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, blue);
		quader(6, 1, 4);
		translate(-10, 2.5f, 0);
		material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, red);
		cylinder(5, 1, 8);
		translate(20, 0, 0);
		material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, green);
		cylinder(5, 1, 8);
		pull();
		finisher();

		// Pattern for each vehicle: compile the body, add the node, and give it a start
		// translation as an attachedValue3. Then set setCollisionVehicle, movingObjectList height
		// and depth, and setVehicleList. nodes.last() must still be this vehicle when propellers
		// are stuck on, so these calls stay between this addNode and the next one.
		int tretomobil = starterTexture(3);
		call(tretomobilArmatur);
		material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, blue);
		texture(3);
		quader(40, 5, 40);
		translate(0, 16.25f, -19);
		quader(36, 27.5f, 2);
		translate(19, 0, 19);
		quader(2, 27.5f, 40);
		translate(-38, 0, 0);
		quader(2, 27.5f, 40);
		{
			translate(19, 60, 0);
			quader(200, 2, 60);
			translate(-60, -50, 0);
			quader(80, 2, 60);
			translate(120, 0, 0);
			quader(80, 2, 60);
		}
		{
			translate(-10, 25, 0);
			quader(5, 50, 3);
			translate(-100, 0, 0);
			quader(5, 50, 3);
		}
		finisherTexture();
		nodes.addNode(gl, tretomobil, 0, 2.5f, 0, 0, 0, 1, 0);
		nodes.last().setTranslation(new attachedValue3(-120, 0, 50));
		nodes.setCollisionVehicle(40, 40);
		nodes.movingObjectList.setHeight(5);
		nodes.movingObjectList.setDepth(0);
		nodes.setVehicleList(20, 3, 500, 5);
		int propeller2 = starter();
		{
			material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, red);
			quader(30, 3, 1, 63);
			quader(3, 30, 1, 63);
			material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, gray);
			translate(0, 0, 5);
			rotate(90, 1, 0, 0);
			cylinder(10, 1, 16);
		}
		finisher();
		JoglNode nodex;
		// Both propellers use one list and the static rotate with factor 20, so they turn in step.
		nodes.last().stick(nodex = new JoglNode(gl, propeller2, -50, 50, -10, 0, 0, 0, 1));
		nodex.setRotation(rotate, 20.0f);
		nodes.last().stick(nodex = new JoglNode(gl, propeller2, 50, 50, -10, 0, 0, 0, 1));
		nodex.setRotation(rotate, 20.0f);
		JoglNodeContainer.CollisionMovingObject nodeLoc;
		// Local collision boxes: thin walls at x ±20 and z -20 reaching 32.5, plus boards whose
		// height sits 2 above their depth. For example, the 200×60 top board gets 83-4.5 = 78.5
		// over 81-4.5 = 76.5.
		nodeLoc = nodes.setCollisionLocalObject(20, 0, 2, 40, 0);
		nodeLoc.setHeight(32.5f); nodeLoc.setDepth(0);
		nodeLoc = nodes.setCollisionLocalObject(-20, 0, 2, 40, 0);
		nodeLoc.setHeight(32.5f); nodeLoc.setDepth(0);
		nodeLoc = nodes.setCollisionLocalObject(0, -20, 40, 2, 0);
		nodeLoc.setHeight(32.5f); nodeLoc.setDepth(0);
		nodeLoc = nodes.setCollisionLocalObject(-60, 0, 80, 60, 0);
		nodeLoc.setHeight(33f-4.5f); nodeLoc.setDepth(31f-4.5f);
		nodeLoc = nodes.setCollisionLocalObject(60, 0, 80, 60, 0);
		nodeLoc.setHeight(33f-4.5f); nodeLoc.setDepth(31f-4.5f);
		nodeLoc = nodes.setCollisionLocalObject(0, 0, 200, 60, 0);
		nodeLoc.setHeight(83f-4.5f); nodeLoc.setDepth(81f-4.5f);
		
		// Same shape as tretomobil, coloured green, started at (120, 0, 50), with the same
		// propellers and collision boxes.
		int tretomobil1 = starterTexture(3);
		material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, green);
		call(tretomobilArmatur);
		material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, green);
		quader(40, 5, 40);
		translate(0, 16.25f, -19);
		quader(36, 27.5f, 2);
		translate(19, 0, 19);
		quader(2, 27.5f, 40);
		translate(-38, 0, 0);
		quader(2, 27.5f, 40);
		{
			translate(19, 60, 0);
			quader(200, 2, 60);
			translate(-60, -50, 0);
			quader(80, 2, 60);
			translate(120, 0, 0);
			quader(80, 2, 60);
		}
		{
			translate(-10, 25, 0);
			quader(5, 50, 3);
			translate(-100, 0, 0);
			quader(5, 50, 3);
		}
		finisherTexture();
		nodes.addNode(gl, tretomobil1, 0, 2.5f, 0, 0, 0, 1, 0);
		nodes.last().setTranslation(new attachedValue3(120, 0, 50));
		nodes.setCollisionVehicle(40, 40);
		nodes.movingObjectList.setHeight(5);
		nodes.movingObjectList.setDepth(0);
		nodes.setVehicleList(20, 3, 500, 5);
		nodes.last().stick(nodex = new JoglNode(gl, propeller2, -50, 50, -10, 0, 0, 0, 1));
		nodex.setRotation(rotate, 20.0f);
		nodes.last().stick(nodex = new JoglNode(gl, propeller2, 50, 50, -10, 0, 0, 0, 1));
		nodex.setRotation(rotate, 20.0f);
		nodeLoc = nodes.setCollisionLocalObject(20, 0, 2, 40, 0);
		nodeLoc.setHeight(32.5f); nodeLoc.setDepth(0);
		nodeLoc = nodes.setCollisionLocalObject(-20, 0, 2, 40, 0);
		nodeLoc.setHeight(32.5f); nodeLoc.setDepth(0);
		nodeLoc = nodes.setCollisionLocalObject(0, -20, 40, 2, 0);
		nodeLoc.setHeight(32.5f); nodeLoc.setDepth(0);
		nodeLoc = nodes.setCollisionLocalObject(-60, 0, 80, 60, 0);
		nodeLoc.setHeight(33f-4.5f); nodeLoc.setDepth(31f-4.5f);
		nodeLoc = nodes.setCollisionLocalObject(60, 0, 80, 60, 0);
		nodeLoc.setHeight(33f-4.5f); nodeLoc.setDepth(31f-4.5f);
		nodeLoc = nodes.setCollisionLocalObject(0, 0, 200, 60, 0);
		nodeLoc.setHeight(83f-4.5f); nodeLoc.setDepth(81f-4.5f); 

		int tretomobil2 = starterTexture(3);
		material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, brown);
		call(tretomobilArmatur);
		material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, brown);
		quader(40, 5, 40);
		translate(0, 16.25f, -19);
		quader(36, 27.5f, 2);
		translate(19, 0, 19);
		quader(2, 27.5f, 40);
		translate(-38, 0, 0);
		quader(2, 27.5f, 40);
		{
			translate(0.0, 33.75, -19.0);
			quader(2, 40, 2);
			translate(0, 0, 38);
			quader(2, 40, 2);
			translate(38, 0, 0);
			quader(2, 40, 2);
			translate(0, 0, -38);
			quader(2, 40, 2);
			translate(-19, 22.5f, 19);
			quader(40, 5, 40);
			translate(0, 6.5f, 0);
			material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, gray);
			disableTexture();
			cylinder(8, 5, 20);
			finisherTexture();
		}
		nodes.addNode(gl, tretomobil2, 0, 2.5f, 0, 0, 0, 1, 0);
		attachedValue3 controlle = new attachedValue3(120, 0, 550);
		nodes.last().setTranslation(controlle);
		nodes.setCollisionVehicle(40, 40);
		nodes.movingObjectList.setHeight(5);
		nodes.movingObjectList.setDepth(0);
		// setVehicleList uses 20, 3, 500 for the first two vehicles, 100, 0, 1000 for tretomobil2
		// to 5, and 0, 0, 0 for 6 to 8. Its last argument matches the movingObjectList height, 5
		// in every case except 6.5 for tretomobil7.
		nodes.setVehicleList(100, 0, 1000, 5);
		int propeller = starter();
		{
			material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, red);
			quader(160, 1, 2, 63);
			quader(2, 1, 160, 63);

		}
		finisher();
		// Two rotors at heights 81.5 and 78.5. The lower one is turned 90 degrees and given factor
		// -8, so the two spin in opposite directions.
		nodes.last().stick(nodex = new JoglNode(gl, propeller, 0, 81.5f, 0, 0, 0, 1, 0));
		nodex.setRotation(rotate, 8f);
		nodes.last().stick(nodex = new JoglNode(gl, propeller, 0, 78.5f, 0, 90, 0, 1, 0));
		nodex.setRotation(rotate, -8f);
		nodeLoc = nodes.setCollisionLocalObject(0, 0, 60, 60, 0);
		nodeLoc.setHeight(74f-3f); nodeLoc.setDepth(72f-3f);
		nodeLoc = nodes.setCollisionLocalObject(20, 0, 2, 40, 0);
		nodeLoc.setHeight(32.5f); nodeLoc.setDepth(0);
		nodeLoc = nodes.setCollisionLocalObject(-20, 0, 2, 40, 0);
		nodeLoc.setHeight(32.5f); nodeLoc.setDepth(0);
		nodeLoc = nodes.setCollisionLocalObject(0, -20, 40, 2, 0);
		nodeLoc.setHeight(32.5f); nodeLoc.setDepth(0);
		
		int tretomobil3 = starterTexture(3);
		material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, red);
		call(tretomobilArmatur);
		material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, red);
		quader(40, 5, 40);
		translate(-1, 16.25f, -19);
		quader(38, 27.5f, 2);
		translate(20, 0, 19);
		quader(2, 27.5f, 40);
		translate(-20, 0, 19);
		quader(38, 27.5f, 2);
		{
			translate(-18.0, 33.75, -38.0);
			quader(2, 40, 2);
			translate(0, 0, 38);
			quader(2, 40, 2);
			translate(38, 0, 0);
			quader(2, 40, 2);
			translate(0, 0, -38);
			quader(2, 40, 2);
			translate(-19, 22.5f, 19);
			quader(40, 5, 40);
			translate(0, -56.25f, 50);
			quader(2, 8, 60);
		}
		finisherTexture();
		nodes.addNode(gl, tretomobil3, 0, 2.5f, 0, 0, 0, 1, 0);
		attachedValue3 controlle1 = new attachedValue3(0, 0, 630);
		nodes.last().setTranslation(controlle1);
		nodes.setCollisionVehicle(40, 40);
		nodes.movingObjectList.setHeight(5);
		nodes.movingObjectList.setDepth(0);
		nodes.setVehicleList(100, 0, 1000, 5);
		propeller = starter();
		{
			material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, red);
			quader(160, 1, 2, 63);
			quader(2, 1, 160, 63);
			material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, gray);
			disableTexture();
			translate(0, -2, 0);
			cylinder(8, 5, 20);
		}
		finisher();
		nodes.last().stick(nodex = new JoglNode(gl, propeller, 0, 77, 0, 0, 0, 1, 0));
		nodex.setRotation(rotate, 8f);
		propeller = starter();
		material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, gray);
		quader(1, 25, 2, 63);
		quader(1, 2, 25, 63);
		translate(-2, 0, 0);
		rotate(90, 0, 0, 1);
		cylinder(4.5f, 1, 8);
		finisher();
		// Small rotor turned 90 degrees about x and placed at (3, 16, 76), with factor 22.
		nodes.last().stick(nodex = new JoglNode(gl, propeller, 3, 16, 76, 90, 1, 0, 0));
		nodex.setRotation(rotate, 22.0f);
		nodeLoc = nodes.setCollisionLocalObject(0, 0, 40, 40, 0);
		nodeLoc.setHeight(74f-3f); nodeLoc.setDepth(72f-3f);
		nodeLoc = nodes.setCollisionLocalObject(20, 0, 2, 40, 0);
		nodeLoc.setHeight(32.5f); nodeLoc.setDepth(0);
		nodeLoc = nodes.setCollisionLocalObject(0, 20, 40, 2, 0);
		nodeLoc.setHeight(32.5f); nodeLoc.setDepth(0);
		nodeLoc = nodes.setCollisionLocalObject(0, -20, 40, 2, 0);
		nodeLoc.setHeight(32.5f); nodeLoc.setDepth(0);
		nodeLoc = nodes.setCollisionLocalObject(2, 55, 6, 70, 0);
		nodeLoc.setHeight(32.5f); nodeLoc.setDepth(0);

		int tretomobil4 = starterTexture(3);
		material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, gray);
		call(tretomobilArmatur);
		material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, gray);
		// The four pipe calls after the rings sit at offsets (±40, ±40), the same points where the
		// four propellers are stuck below.
		cylinder(5, 36, 50);
		translate(0, 3, 0);
		pipe(1, 69, 67, 50);
		pipe(1, 62, 60, 50);
		pipe(1, 55, 53, 50);
		pipe(1, 48, 46, 50);
		pipe(1, 41, 39, 50);
		translate(40, -3, 40);
		pipe(5, 22, 20, 20);
		translate(0, 0, -80);
		pipe(5, 22, 20, 20);
		translate(-80, 0, 0);
		pipe(5, 22, 20, 20);
		translate(0, 0, 80);
		pipe(5, 22, 20, 20);
		{
			translate(40, 15, -59);
			quader(36, 30, 2);
			translate(19, 0, 19);
			quader(2, 30, 40);
			translate(-38, 0, 0);
			quader(2, 30, 40);
			material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, red);
			translate(19, -4, -30);
			quader(40, 16, 20);
		}
		finisherTexture();

		nodes.addNode(gl, tretomobil4, 0, 2.5f, 0, 0, 0, 1, 0);
		attachedValue3 controlle2 = new attachedValue3(220, 0, 600);
		nodes.last().setTranslation(controlle2);
		// A 136 by 136 collision footprint covers the round hull. This is the only vehicle whose
		// movingObjectList.cnum is set to 1.
		nodes.setCollisionVehicle(136, 136);
		nodes.movingObjectList.cnum = 1;
		nodes.movingObjectList.setHeight(5);
		nodes.movingObjectList.setDepth(0);
		nodes.setVehicleList(100, 0, 1000, 5);
		propeller = starter();
		{
			material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, red);
			quader(40, 1, 2, 63);
			quader(2, 1, 40, 63);
		}
		finisher();
		nodes.last().stick(nodex = new JoglNode(gl, propeller, -40, 0, 40, 0, 0, 1, 0));
		nodex.setRotation(rotate, 33f);
		nodes.last().stick(nodex = new JoglNode(gl, propeller, -40, 0, -40, 0, 0, 1, 0));
		nodex.setRotation(rotate, 33f);
		nodes.last().stick(nodex = new JoglNode(gl, propeller, 40, 0, -40, 0, 0, 1, 0));
		nodex.setRotation(rotate, 33f);
		nodes.last().stick(nodex = new JoglNode(gl, propeller, 40, 0, 40, 0, 0, 1, 0));
		nodex.setRotation(rotate, 33f);
		nodeLoc = nodes.setCollisionLocalObject(20, 0, 2, 40, 0);
		nodeLoc.setHeight(32.5f); nodeLoc.setDepth(0);
		nodeLoc = nodes.setCollisionLocalObject(-20, 0, 2, 40, 0);
		nodeLoc.setHeight(32.5f); nodeLoc.setDepth(0);
		nodeLoc = nodes.setCollisionLocalObject(0, -20, 40, 2, 0);
		nodeLoc.setHeight(32.5f); nodeLoc.setDepth(0);
		nodeLoc = nodes.setCollisionLocalObject(0, -29, 40, 20, 0);
		nodeLoc.setHeight(32f-10.5f); nodeLoc.setDepth(0);
		
		
		int tretomobil5 = starterTexture(3);
		material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, blue);
		call(tretomobilArmatur);
		material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, blue);
		cylinder(5, 36, 50);
		pipe(5, 68, 66, 50);
		{

			translate(0, 3, 0);
			pipe(1, 61, 59, 50);
			pipe(1, 54, 53, 50);
			pipe(1, 47, 45, 50);
			pipe(1, 40, 38, 50);
			// These translates draw nothing, but they move the origin to (-40, 0, 40), the point
			// tretomobil4 reaches after its pipes. The cabin block below therefore lands in the
			// same place.
			translate(0, -3, -40);
			translate(0, 0, 80);
			translate(40, 0, 0);
			translate(0, 0, -80);
			translate(-80, 0, 0);
			translate(0, 0, 80);
		}
		{
			translate(40, 15, -59);
			quader(36, 30, 2);
			translate(19, 0, 19);
			quader(2, 30, 40);
			translate(-38, 0, 0);
			quader(2, 30, 40);
			material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, red);
			translate(19, -4, -30);
			quader(40, 16, 20);
		}
		finisherTexture();

		nodes.addNode(gl, tretomobil5, 0, 2.5f, 0, 0, 0, 1, 0);
		attachedValue3 controlle3 = new attachedValue3(-220, 0, 600);
		nodes.last().setTranslation(controlle3);
		nodes.setCollisionVehicle(136, 136);
		nodes.movingObjectList.setHeight(5);
		nodes.movingObjectList.setDepth(0);
		nodes.setVehicleList(100, 0, 1000, 5);
		propeller = starter();
		{
			material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, red);
			// Four blades at ±51 in one list, rotating about the hull centre with factor 15.
			translate(-51, 0, 0);
			quader(30, 1, 2, 63);
			translate(101, 0, 0);
			quader(30, 1, 2, 63);
			translate(-51, 0, 51);
			quader(2, 1, 30, 63);
			translate(0, 0, -101);
			quader(2, 1, 30, 63);
		}
		finisher();
		nodes.last().stick(nodex = new JoglNode(gl, propeller, 0, 0, 0, 0, 0, 1, 0));
		nodex.setRotation(rotate, 15f);
		nodeLoc = nodes.setCollisionLocalObject(20, 0, 2, 40, 0);
		nodeLoc.setHeight(32.5f); nodeLoc.setDepth(0);
		nodeLoc = nodes.setCollisionLocalObject(-20, 0, 2, 40, 0);
		nodeLoc.setHeight(32.5f); nodeLoc.setDepth(0);
		nodeLoc = nodes.setCollisionLocalObject(0, -20, 40, 2, 0);
		nodeLoc.setHeight(32.5f); nodeLoc.setDepth(0);
		nodeLoc = nodes.setCollisionLocalObject(0, -29, 40, 20, 0);
		nodeLoc.setHeight(32f-10.5f); nodeLoc.setDepth(0);


		
		// Longer flat-bed body with an 84-deep base, matched by the 40 by 84 collision footprint.
		int tretomobil6 = starterTexture(4);
		material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, yellow);
		call(tretomobilArmatur);
		material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, yellow);
		enableTexture(4);
		quader(40, 5, 84);
		translate(0, 16.25f, -31);
		quader(36, 27.5f, 24);
		translate(19, 0, 31);
		quader(2, 27.5f, 40);
		translate(-38, 0, 0);
		quader(2, 27.5f, 40);
		{
			translate(19.0, 44.75, 0.0);
			quader(40, 2, 60);
			translate(-19, -16, -19);
			quader(2, 30, 2);
			translate(0, 0, 38);
			quader(2, 30, 2);
			translate(38, 0, 0);
			quader(2, 30, 2);
			translate(0, 0, -38);
			quader(2, 30, 2);
		}
		finisherTexture();
		nodes.addNode(gl, tretomobil6, 0, 2.5f, 0, 0, 0, 1, 0);
		nodes.last().setTranslation(new attachedValue3(-120, 0, 300));
		nodes.setCollisionVehicle(40, 84);
		nodes.movingObjectList.setHeight(5);
		nodes.movingObjectList.setDepth(0);
		nodes.setVehicleList(0, 0, 0, 5);
		nodeLoc = nodes.setCollisionLocalObject(20, 0, 2, 40, 0);
		nodeLoc.setHeight(32.5f); nodeLoc.setDepth(0);
		nodeLoc = nodes.setCollisionLocalObject(-20, 0, 2, 40, 0);
		nodeLoc.setHeight(32.5f); nodeLoc.setDepth(0);
		nodeLoc = nodes.setCollisionLocalObject(0, -20, 40, 2, 0);
		nodeLoc.setHeight(32.5f); nodeLoc.setDepth(0);
		nodeLoc = nodes.setCollisionLocalObject(0, 0, 40, 60, 0);
		nodeLoc.setHeight(64.5f); nodeLoc.setDepth(62.5f);
		nodeLoc = nodes.setCollisionLocalObject(0, -29, 40, 30, 0);
		nodeLoc.setHeight(32f-3.5f); nodeLoc.setDepth(0);

		
		// Dashboard variant with a 36×2×2 bar instead of 36×1×7, used only by tretomobil7.
		int tretomobilArmatur2 = starter();
		push();
		material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, gray);
		translate(0, 30.1f, -19);
		rotate(30, 1, 0, 0);
		quader(36, 2, 2);
		translate(0, .5f, 0);
		material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, blue);
		quader(6, 1, 4);
		translate(-10, 2.5f, 0);
		material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, red);
		cylinder(5, 1, 8);
		translate(20, 0, 0);
		material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, green);
		cylinder(5, 1, 8);
		pull();
		finisher();
		int tretomobil7 = starterTexture(4);
		material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, red);
		call(tretomobilArmatur2);
		material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, red);
		enableTexture(4);
		push();
		quader(10, 5, 64);
		translate(0, 16.25f, -31);
		quader(18, 27.5f, 24);
		translate(0,0,64);
		quader(30, 27.5f, 30);
		pull();
		material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, black);
		translate(10, 10, 33);
		rotate(90, 0, 0, 1);
		cylinder(5,14,20);
		translate(0, 20, 0);
		cylinder(5,14,20);
		translate(0, -10, -68);
		cylinder(5,14,20);
		finisherTexture();
		// Added 4 units up rather than 2.5, with height 6.5 and depth 1.5. The 6.5 passed to
		// setVehicleList matches that height.
		nodes.addNode(gl, tretomobil7, 0, 4, 0, 0, 0, 1, 0);
		nodes.last().setTranslation(new attachedValue3(-420, 0, 300));
		nodes.setCollisionVehicle(10, 64);
		nodes.movingObjectList.setHeight(6.5f);
		nodes.movingObjectList.setDepth(1.5f);
		nodes.setVehicleList(0, 0, 0, 6.5f);
		nodeLoc = nodes.setCollisionLocalObject(0, 34, 30, 30, 0);
		nodeLoc.setHeight(34.0f); nodeLoc.setDepth(0);
		nodeLoc = nodes.setCollisionLocalObject(0, -29, 18, 24, 0);
		nodeLoc.setHeight(34.0f); nodeLoc.setDepth(0);
		
		
		
		int tretomobil8 = starterTexture(3);
		material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, darkgray);
		call(tretomobilArmatur);
		material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, darkgray);
		enableTexture(3);
		translate(0, 0, 50);
		quader(40, 5, 184);
		translate(0, 16.25f, -81);
		quader(36, 27.5f, 24);
		translate(19, 0, 31);
		quader(2, 27.5f, 40);
		translate(-19, 0, 19);
		quader(40, 27.5f, 2);
		{
			translate(0.0, 44.75, -19.0);
			quader(40, 2, 60);
			translate(-19, -16, -19);
			quader(2, 30, 2);
			translate(0, 0, 38);
			quader(2, 30, 2);
			translate(38, 0, 0);
			quader(2, 30, 2);
			translate(0, 0, -38);
			quader(2, 30, 2);
		}
		finisherTexture();
		nodes.addNode(gl, tretomobil8, 0, 2.5f, 0, 0, 0, 1, 0);
		nodes.last().setTranslation(new attachedValue3(-240, 0, 300));
		// The body was shifted 50 along z inside its list. The four-value collision call takes 0,
		// 50 with the 40×184 size of the base.
		nodes.setCollisionVehicle(0, 50, 40, 184);
		nodes.movingObjectList.setHeight(5);
		nodes.movingObjectList.setDepth(0);
		nodes.setVehicleList(0, 0, 0, 5);
		nodeLoc = nodes.setCollisionLocalObject(20, 0, 2, 40, 0);
		nodeLoc.setHeight(32.5f); nodeLoc.setDepth(0);
		nodeLoc = nodes.setCollisionLocalObject(0, 20, 40, 2, 0);
		nodeLoc.setHeight(32.5f); nodeLoc.setDepth(0);
		nodeLoc = nodes.setCollisionLocalObject(0, -20, 40, 2, 0);
		nodeLoc.setHeight(32.5f); nodeLoc.setDepth(0);
		nodeLoc = nodes.setCollisionLocalObject(0, 0, 40, 60, 0);
		nodeLoc.setHeight(64.5f); nodeLoc.setDepth(62.5f);
		nodeLoc = nodes.setCollisionLocalObject(0, -29, 40, 30, 0);
		nodeLoc.setHeight(32f-3.5f); nodeLoc.setDepth(0);

		makeSeater(gl, 940, 955, 00, 10, 40, 80, 10, 14, 34);
		makeSeater(gl, 1055, 935, 00, 10, 75, 110, 10, 14, 34);
		makeSeater(gl, 890, 975, 00, 10, 40, 40, 10, 14, 44);
		makeSeater(gl, 890, 890, 170, 10, 40, 40, 10, 14, 34);
		makeSeater(gl, 890, 110, 890, 00, 10, 300, 40, 10, 14, 34);

		// Built at (900, 900): width 700 with 20 overhang, length 800 with 100 overhang, rods
		// every 60 across and every 80 along, ridge height 340, side walls 100 and alpha 0.5.
		makeGlassHouse(gl, stange, 900, 900,
				700,
				20,
				800,
				100,
				60,
				80,
				340,
				100,
				0.5f
		);
		int trileg;
		int seitenLaenge = 100;
		int numHeight = 100;
		// Seeded with the current time, so the terrain changes every run. The same hhs array is
		// drawn and given to setCollisionHeightMap, so collision matches what is shown.
		float[][] hhs = makeRandomHeights(System.currentTimeMillis(),
				seitenLaenge,
				numHeight,
				100,
				100,
				2,
				7,
				-10,
				20);
		trileg = makeHeightMap(gl,
				hhs,
				"images/Hintergrund7.jpg",
				green,
				0,
				200,
				0,
				100
				);
		// Placed at the world's minimum corner, (-5000, 0, -5000).
		nodes.addNode(gl, trileg, -5000, 0, -5000);
		nodes.setCollisionHeightMap(hhs);

		// Looping background music, stored on Start.
		soundMidi sm = new soundMidi("images/sounds/FOLLIACK.MID");
		Start.soundmidi = sm;
		sm.setRepeat(true);
		sm.start();

		// Set only once every node has been added.
		levelIsInitialized = true;

		// A fresh, empty list id is what the caller receives. nodes.resetList runs after all nodes
		// exist.
		int endList = gl.glGenLists(1);
		nodes.resetList();
		return endList;
	}

	/**
	 * Adds a building with translucent walls and a pitched roof to nodes: frame rods, invisible
	 * collision nodes, and then four transparent lists. With initLevel's call (breite 700,
	 * uberBreite 20, length 800, hoehe 340, seitenHoehe 100): length2 = 400, breite2 = 350,
	 * breiteS = 700/4 + 20/2 = 185, and winkel = atan2(350, 240) ≈ 55.6 degrees. All halving uses
	 * int division, so odd sizes round down.
	 */
	static void makeGlassHouse(GL gl, int stange, int x, int z, int breite,
			int uberBreite, int length, int ueberLength, int diffBreite,
			int diffLength, int hoehe, int seitenHoehe, float alphaWert) {
		int length2 = length / 2;
		int breite2 = breite / 2;
		int breiteS = breite / 4 + uberBreite / 2;
		int seitenHoehe2 = seitenHoehe / 2;
		int hoehe2 = hoehe / 2;
		// Roof slope in degrees, from half the width over the rise hoehe - seitenHoehe. The node
		// rotations below use it in that form.
		float winkel = (float) Math.toDegrees(Math.atan2(breite2, hoehe
				- seitenHoehe));
		float diff = uberBreite * COS(winkel) / 2 + 1;
		// diff is the height of each roof strip's centre: hoehe minus (breite2 + uberBreite) / 2 =
		// 185 (int division) divided by TAN(winkel).
		diff = hoehe - (breite2 + uberBreite) / 2 / TAN(winkel);
		// Length of one roof slope: the run of 370 divided by SIN(winkel).
		float dachStreibenLaenge = (breite2 + uberBreite) / SIN(winkel);
		// i = -400..400 in steps of 80 gives 11 positions. Each gets wall posts at z ±350 and roof
		// rods tilted by ∓winkel at z ±185.
		for (int i = -length2; i <= length2; i += diffLength) {
			nodes.addNode(gl, stange, i + x, seitenHoehe2, breite2 + z, 2,
					seitenHoehe, 2);
			nodes.addNode(gl, stange, i + x, diff, breiteS + z, 2,
					dachStreibenLaenge, 2, -winkel, 1, 0, 0);
			nodes.addNode(gl, stange, i + x, seitenHoehe2, -breite2 + z, 2,
					seitenHoehe, 2);
			nodes.addNode(gl, stange, i + x, diff, -breiteS + z, 2,
					dachStreibenLaenge, 2, winkel, 1, 0, 0);
		}
		// Invisible walls built from null lists: both long sides, the far end, and the near end
		// split in two, each seitenHoehe high.
		nodes.addNode(gl, null, x, 0, breite2 + z);
		nodes.setCollision(length, 2);
		nodes.setHeight(seitenHoehe);
		nodes.addNode(gl, null, x, 0, -breite2 + z);
		nodes.setCollision(length, 2);
		nodes.setHeight(seitenHoehe);
		nodes.addNode(gl, null, length2 + x, 0, 0 + z);
		nodes.setCollision(2, breite);
		nodes.setHeight(seitenHoehe);
		// The near end has a doorway. Its two collision pieces mirror the panes of firstSeite,
		// drawn with centre -175 width 350 and centre 205 width 290, which leaves 0..60 open.
		nodes.addNode(gl, null, -length2 + x, 0, 0 + z);
		nodes.setCollision(0, -breite2 / 2, 2, breite2);
		nodes.setHeight(seitenHoehe);
		nodes.addNode(gl, null, -length2 + x, 0, 0 + z);
		nodes.setCollision(0, breite2 / 2 + 30, 2, breite2 - 60);
		nodes.setHeight(seitenHoehe);
		// i = 0, 60, …, 300 (350 is not reached). Each rod sits at h = hoehe - i/TAN(winkel), so
		// it follows the slope. At i = 0 the ridge rod and each end post are added once, because z
		// - i and z + i are the same point there.
		for (int i = 0; i <= breite2; i += diffBreite) {
			float h = hoehe - i / TAN(winkel);
			nodes.addNode(gl, stange, 0 + x, h + 0.1f, z - i, length + 2
					* ueberLength, 2, 2, winkel, 1, 0, 0);
			if (i != 0)
				nodes.addNode(gl, stange, 0 + x, h + 0.1f, z + i, length + 2
						* ueberLength, 2, 2, -winkel, 1, 0, 0);
			if (i != breite2) {
				nodes.addNode(gl, stange, -length2 + x, h / 2, i + z, 2, h, 2);
				if (i != 0) {
					nodes.addNode(gl, stange, -length2 + x, h / 2, -i + z, 2, h,	2);
					nodes.addNode(gl, stange, length2 + x, h / 2, i + z, 2, h, 2);
				}
				nodes.addNode(gl, stange, length2 + x, h / 2, -i + z, 2, h, 2);
			}
		}
		gl.glDisable(3042);
		gl.glDisable(6912);
		gl.glDisable(6913);
		gl.glDisable(9);
		// hoeheDach is the eave height, hoehe - 370/TAN(winkel). The two roof collision nodes
		// slope between it and hoehe, listed in opposite order for the two halves, with depth 2
		// below height throughout.
		float hoeheDach = hoehe - (breite2 + uberBreite) / TAN(winkel);
		nodes.addNode(gl, null, 0 + x, 0, (breite2 + uberBreite) / 2 + z);
		nodes.setCollision(length + 2 * ueberLength, breite2 + uberBreite);
		nodes.setHeight(hoeheDach + 1, hoeheDach + 1, hoehe + 1);
		nodes.setDepth(hoeheDach - 1, hoeheDach - 1, hoehe - 1);
		nodes.addNode(gl, null, 0 + x, 0, -(breite2 + uberBreite) / 2 + z);
		nodes.setCollision(length + 2 * ueberLength, breite2 + uberBreite);
		nodes.setHeight(hoehe + 1, hoehe + 1, hoeheDach + 1);
		nodes.setDepth(hoehe - 1, hoehe - 1, hoeheDach - 1);
		// RGBA for the glass, with alphaWert (0.5 here) as the fourth value. The same array is
		// edited between lists: reddish for the long sides, greenish for both ends and bluish for
		// the roof.
		float alpha[] = new float[4];
		alpha[0] = 0.95f;
		alpha[1] = 0.2f;
		alpha[2] = 0.2f;
		alpha[3] = alphaWert;
		int aussenSeite = starter();
		gl.glMaterialfv(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, alpha);
		// Each pane list enables capability 3042 around its pane with this blend function and
		// disables it again before finisher, so the state does not carry into later drawing.
		gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(3042);


		quader(length, seitenHoehe, 0.5f);
		gl.glDisable(3042);
		finisher();
		// Nodes added while this flag is set are marked transparent. All the pane nodes are added
		// further down, before the flag is cleared at the end.
		nodes.transparentNode = true;
		alpha[0] = 0.2f;
		alpha[1] = 0.95f;
		int firstSeite = starter();
		gl.glMaterialfv(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, alpha);
		gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(3042);
		// Near end: the gable shape above the wall, then the two wall panes with the doorway gap
		// that the collision nodes above also leave.
		translate(0, hoehe2 + seitenHoehe2, 0);
		rotate(90, 0, 1, 0);
		roof(breite, hoehe - seitenHoehe, 1, 0, 1, 63);
		rotate(-90, 0, 1, 0);
		translate(0, -hoehe2, -breite2 / 2);
		quader(0.5f, seitenHoehe, breite / 2);
		translate(0f, 0f, breite2 + 30);
		quader(0.5f, seitenHoehe, breite / 2 - 60);
		gl.glDisable(3042);
		finisher();

		alpha[0] = 0.2f;
		alpha[1] = 0.95f;
		int FirstSeite2 = starter();
		gl.glMaterialfv(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, alpha);
		gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(3042);
		// Far end: one full-width wall pane with the gable above it.
		translate(0, seitenHoehe2, 0);
		quader(0.5f, seitenHoehe, breite);
		translate(0, hoehe2, 0);
		rotate(90, 0, 1, 0);
		roof(breite, hoehe - seitenHoehe, 1, 0, 1, 63);
		gl.glDisable(3042);
		finisher();
		alpha[1] = 0.2f;
		alpha[2] = 0.95f;
		int dach = starter();
		gl.glMaterialfv(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, alpha);
		gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(3042);
		quader(length + 2 * ueberLength, dachStreibenLaenge, 0.5f);
		gl.glDisable(3042);
		finisher();
		// Two roof panes centred 185 either side of z at height diff and tilted by ∓winkel, the
		// same placement as the roof rods.
		nodes.addNode(gl, dach, x, diff, (breite2 + uberBreite) / 2 + z,
				-winkel, 1, 0, 0);
		nodes.addNode(gl, dach, x, diff, -(breite2 + uberBreite) / 2 + z,
				winkel, 1, 0, 0);
		// Both long walls share aussenSeite. Each end uses its own list, placed at x ± length2.
		nodes.addNode(gl, aussenSeite, 0 + x, seitenHoehe2, breite2 + z);
		nodes.addNode(gl, aussenSeite, 0 + x, seitenHoehe2, -breite2 + z);
		nodes.addNode(gl, FirstSeite2, length2 + x, 0, 0 + z);
		nodes.addNode(gl, firstSeite, -length2 + x, 0, 0 + z);
		nodes.transparentNode = false;

	}

}
