/*
 * Builds and animates a JOGL level of textured blocks, pipes, stairs, orbiting cubes and walking
 * figures, and gives each solid object a collision shape that the player is tested against.
 * initLevel has to run before displayLevel, because it creates the player and the fountain and
 * fills the shared node container. It also sets up the lighting display list, the textures, the
 * animation paths and MIDI playback. displayLevel runs once per frame: it advances the paths,
 * sends coor_z and timeDelta into the shared rotate, pendel and anim values, runs the player's
 * collision checks, then draws the fountain and all nodes. The two methods share state only
 * through static fields and through members such as nodes, paths and texture that come from the
 * JoglWrapper hierarchy.
 */
package seldeZa;

import java.util.Random;

import net.java.games.jogl.GL;

/**
 * All behaviour is in the two static methods. The GL context they use is read from the drawable
 * inside initLevel, not from the instance field below.
 */
class CollisionArea extends JoglWrapper {

    GL gl;
    /**
     * Set to true only at the very end of initLevel, after MIDI playback starts, so it stays false
     * if texture loading exits the process first.
     */
    static boolean levelIsInitialized = false;
    /**
     * Id of the display list compiled in initLevel. It is passed to both draw calls on every frame
     * so the material and lights are applied each time.
     */
    static int lightingModelList;

    /**
     * Per-frame update and draw. It reads player and fontain, which stay null until initLevel has
     * assigned them.
     */
    public static void displayLevel(float timeDelta, float coor_z) {
        executePaths(timeDelta);

        // rotate follows coor_z directly. Every pivot node registered with setRotation(rotate,
        // ...) in initLevel reads this same object, so they all turn together with the view angle.
        rotate.set(coor_z);

        float f = anim.get();
        f += 0.04f;
        if (f > 1) {
            f -= 1;
        }
        // The AnimateJoglMesh figures and the BonesMesh were all given this same anim object, so
        // this frame's timeDelta reaches each of them.
        anim.set(timeDelta);
        // Folds the angle so the swing goes back and forth: coor_z 300 gives z 300, which is above
        // 180, so z becomes 60 and pendel x becomes 60/3+10 = 30. Java's % keeps the sign, so
        // coor_z -300 stays -300 and gives -90.
        float z = coor_z % 360;
        if (z > 180) {
            z = 360 - z;
        }
        pendel.set(z / 3 + 10, 0, 0);

        // Resets the player bound to the same 20 used in initLevel, before the collision checks
        // below use the player.
        player.setBound(20);
        player.executionNumber++;



        // Collision is checked against the player after its bound is reset and before anything is
        // drawn, so the draw calls see this frame's check results.
        nodes.checkBAP(player);
        nodes.checkMovingObjectList(player);

        // The fountain is drawn before the node tree, and both use the same lighting list.
        fontain.drawAll(lightingModelList, timeDelta);

        nodes.draw(lightingModelList);
    }

    /**
     * Resets and rebuilds the whole level on the drawable's GL, and returns a freshly generated,
     * still empty display-list id. The warning is suppressed because GL_* constants are read
     * through the gl instance.
     */
    @SuppressWarnings("static-access")
    public static int initLevel(Start.QuaderRenderer start) {
        GL gl = start.drawable.getGL();
        // Assigned before any JoglPrimitives call below, such as quaderInnen, column and nCube, so
        // those static helpers have this context.
        JoglPrimitives.gl = gl;

        // Writes the starting camera angles and offsets back into the renderer, so every (re)load
        // starts from the same view.
        start.view_rotx = 15.0f;
        start.view_roty = 0.0f;
        start.view_rotz = 0.0f;
        start.coor_x = 0;
        start.coor_y = -100.0f;
        start.coor_z = -300.0f;

        // The container is reused across reloads. clearAll empties it instead of allocating a new
        // one.
        if (nodes == null) {
            nodes = new JoglNodeContainer(gl);
        } else {
            nodes.clearAll();
        }
        // Called with ±1500 bounds, the same extent as the 3000-unit room built further down.
        nodes.bbb(-1500, -1500, 1500, 1500, 50, 50);
        // Clears the previous level's structures. paths in particular must start as null, because
        // each Path.setFirst call below is handed the current paths value and its result is stored
        // back into paths.
        nodes.BSPTree = null;
        nodes.movingObjectList = null;
        paths = null;
        actions = null;


        System.out.println("Start Level: Pipes, show Collision");
        // Frees display-list names 0 to 9999 left from an earlier load. In OpenGL, names that were
        // never created are ignored by this call.
        gl.glDeleteLists(0, 10000);

        float[] specular111 = {1.0f, 1.0f, 1.0f, 1.0f};
        float[] specular = {0.0f, 1.0f, 1.0f, 1.0f};
        float[] specular2 = {1.0f, 0.0f, 1.0f, 1.0f};
        float[] specular3 = {0.0f, 1.0f, 0.0f, 1.0f};
        float[] ambientLight = {0.2f, 0.2f, 0.2f, 1.0f};
        float[] diffuseLight = {0.0f, 1.0f, 1.0f, 1.0f};
        float[] mat_specular = {10.0f, 10.0f, 10.0f, 1.0f};
        float[] mat_shininess = {90.0f};
        float[] light_position0 = {100f, 10f, 50f, 1.0f};
        float[] light_position1 = {0f, 200f, -100f, 1.0f};
        float[] light_position2 = {-100, 100f, 300f, 1.0f};
        float[] light_position3 = {60f, 340f, -30f, 1.0f};

        // GL_COMPILE_AND_EXECUTE records the material and lights into the list and applies them
        // immediately.
        lightingModelList = gl.glGenLists(1);
        gl.glNewList(lightingModelList, gl.GL_COMPILE_AND_EXECUTE);
        gl.glMaterialfv(gl.GL_FRONT_AND_BACK, gl.GL_SPECULAR, mat_specular);
        gl.glMaterialfv(gl.GL_FRONT_AND_BACK, gl.GL_SHININESS, mat_shininess);

        gl.glLightfv(gl.GL_LIGHT0, gl.GL_DIFFUSE, diffuseLight);
        gl.glLightfv(gl.GL_LIGHT0, gl.GL_SPECULAR, specular);
        gl.glLightfv(gl.GL_LIGHT0, gl.GL_AMBIENT, ambientLight);
        gl.glLightfv(gl.GL_LIGHT0, gl.GL_POSITION, light_position0);
        // Only LIGHT0 and LIGHT3 are enabled. LIGHT1 and LIGHT2 get parameters but stay off. With
        // w = 1, every light position is a positional light, not a directional one.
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

        // LEQUAL lets a fragment at exactly the stored depth pass, which matters when surfaces are
        // drawn again at the same depth.
        gl.glDepthFunc(gl.GL_LEQUAL);
        gl.glEnable(gl.GL_DEPTH_TEST);
        gl.glEnable(gl.GL_CULL_FACE);

        // The loader survives reloads. Only the texture array is rebuilt.
        if (textureloader == null) {
            textureloader = new TextureLoader(gl);
        }

        // The load order fixes the indices used later: texture[0] is InnenBuilding.jpg,
        // texture[11] is model2.jpg, texture[12] is bricks.jpg and texture[13] is floor.jpg. The
        // array size of 14 matches the 14 loads exactly.
        texture = new Texture[14];
        try {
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

        } catch (Exception ee) {
            System.out.println("\nimage not found!");
            System.exit(1);
        }

        gl.glEnable(gl.GL_COLOR_MATERIAL);
        // A new Player is created on every load and handed to the renderer, so start.player and
        // the static player field are the same object.
        player = new Player(700, 0, -200, 90);
        start.player = player;
        start.player.setBound(20);

        // Small cubes that mark the light positions, lowered by 5. They sit at light_position0, 1
        // and 2, so LIGHT3 has no marker, and the marker for LIGHT2 stands at a light that stays
        // off.
        int koerper = starter();{
            material(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, orange);
            quader(5f, 5f, 5f);
        }
        finisher();
        nodes.addNode(gl, koerper, light_position0[0], light_position0[1] - 5, light_position0[2]);


        koerper = starter(); {
            material(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, red);
            quader(5.0, 5.0, 5.0);
        }
        finisher();
        nodes.addNode(gl, koerper, light_position1[0], light_position1[1] - 5, light_position1[2]);

        koerper = starter(); {
            material(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, green);
            quader(5f, 5f, 5f);
        }
        finisher();
        nodes.addNode(gl, koerper, light_position2[0], light_position2[1] - 5, light_position2[2]);



        // The room: a 3000 x 600 x 3000 inward-facing box lifted by 300, so its floor lies at y =
        // 0. It is drawn three times with different texture and last-argument combinations.
        int list = starterTexture(0);{
            material(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, white);
            translate(0, 300, 0);
            texture(12);
            JoglPrimitives.quaderInnen(3000, 600, 3000, 30, 6, 30);
            texture(13);
            JoglPrimitives.quaderInnen(3000, 600, 3000, 20, 20, 1);
            texture(13);
            JoglPrimitives.quaderInnen(3000, 600, 3000, 20, 20, 32);
        }
        finisherTexture();
        nodes.addNode(gl, list);


        // A single variable holds each orbit pivot in turn once it has been added to nodes.
        JoglNode node4 = null;



        // Two 40 x 100 x 40 posts 160 apart, joined by a 200-long beam 70 higher up. The node is
        // rotated 90 degrees about y.
        int gate = starterTexture(1);{
            translate(-80, 50, 0);
            quader(40, 100, 40, 63);
            translate(160, 0, 0);
            quader(40, 100, 40, 63);
            translate(-80, 70, 0);
            quader(200, 40, 40, 63);
        }
        finisherTexture();
        nodes.addNode(gl, gate, 1000, 0, -100f, 90, 0, 1, 0);
        // Three collision rectangles, with each setHeight issued right after its setCollision_T: a
        // centre piece 40 x 200, and two 40 x 40 posts at offsets +80 and -80.
        nodes.setCollision_T(0, 0, 40, 200);
        nodes.setHeight(140f);
        nodes.setDepth(100);
        nodes.setCollision_T(0, 80, 40, 40);
        nodes.setHeight(140f);
        nodes.setCollision_T(0, -80, 40, 40);
        nodes.setHeight(140f);
        nodes.last().setColor(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, brown);
        nodes.last().highliteColor = yellow;


        // The generator has no seed, so the block field is laid out differently on every load.
        Random rand = new Random();
        int block = starterTexture(1);{
            // The unit cube is raised by half its height, so after scaling by y its base stays on
            // the node's origin at ground level.
            translate(0, 0.5f, 0);
            quader(1, 1, 1, 63);

        }
        finisherTexture();
        // Outer loop takes 15 values (-50 to -1450) and inner loop takes 25 (-1200 to 1200), which
        // gives 375 blocks.
        for (int lauf = -50; lauf >= -1500; lauf -= 100) {
            for (int lauf2 = -1200; lauf2 <= 1200; lauf2 += 100) {
                // Jitter x and z lie in [0,100), so each block stays inside its own 100-unit cell
                // around (lauf2, lauf). Height lies in [15,55) and both widths lie in [10,30).
                float x = rand.nextFloat() * 100f;
                float y = 15f + rand.nextFloat() * 40f;
                float z = rand.nextFloat() * 100f;
                float boxend = 10f + rand.nextFloat() * 20f;
                float box = 10f + rand.nextFloat() * 20f;


                nodes.addNode(gl, block, lauf2 - 50 + x, 0, lauf - 50 + z, boxend, y, box);
                nodes.setCollision(1, 1);
                // The collision height is the same random y used to scale the block, so the
                // collision top matches the visible top.
                nodes.lastCollObject.setHeight(y);
                nodes.last().setColor(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, green);
                nodes.last().highliteColor = yellow;

            }
        }


        int zylind = starterTexture(1);{
            cylinder(60f, 40f, 50);
        }
        finisherTexture();
        nodes.addNode(gl, zylind, -500, 30, 500);
        nodes.setCollisionMultiple(0, 0, 80, 80);
        nodes.lastCollObject.setHeight(60f);

        zylind = starterTexture(1);{
            rotate(30, 1, 0, 0);
            cylinder(300f, 80f, 50);
        }
        finisherTexture();
        nodes.addNode(gl, zylind, -300, 180, 500, 30, 0, 1, 0);
        // Collision length is 300 * 0.8 = 240 for the 300-long cylinder, which is tilted 30
        // degrees inside its list and turned 30 degrees about y by the node.
        nodes.setCollisionCylinder(0, 0, 300f * 0.8f, 300f);
        nodes.setCylinderHeight(300f, 80f, 180, 30, 30);

        zylind = starterTexture(1);{
            rotate(60, 1, 0, 0);
            pipe(300f, 100f, 80f, 20);
        }
        finisherTexture();
        nodes.addNode(gl, zylind, -100, 180, 500, 30, 0, 1, 0);
        // A pipe gets both a down and an up collision shape, each paired with its own height call,
        // using the same length, radii, 60-degree tilt and 30-degree turn as the drawn pipe.
        nodes.setCollisionDownCylinder(0, 0, 300f * 0.8f, 300f);
        nodes.setCylinderDownHeight(300f, 100f, 80f, 180, 60f, 30);
        nodes.setCollisionUpCylinder(0, 0, 300f * 0.8f, 300f);
        nodes.setCylinderUpHeight(300f, 100f, 80f, 180, 60f, 30);

        zylind = starterTexture(2);{
            material(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, red);
            rotate(80, 1, 0, 0);
            pipe(2000f, 50f, 45f, 20);
        }
        finisherTexture();
        nodes.addNode(gl, zylind, 200, 200, 700, 130, 0, 1, 0);
        nodes.setCollisionDownCylinder(0, 0, 2000f, 2000f);
        nodes.setCylinderDownHeight(2000f, 50f, 45f, 200, 80f, 130);
        nodes.setCollisionUpCylinder(0, 0, 2000f, 2000f);
        nodes.setCylinderUpHeight(2000f, 50f, 45f, 200, 80f, 130);

        zylind = starterTexture(2);{
            material(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, blue);
            rotate(85, 1, 0, 0);
            pipe(3200f, 50f, 45f, 20);
        }
        finisherTexture();
        // One blue 3200-long pipe list is placed twice by pipeXYH, at different positions.
        nodes.pipeXYH(zylind, -450, 150 + 10, 10 + 10, 3200, 50, 45, 85, 150);
        nodes.pipeXYH(zylind, 450 + 50, 150 + 10, -100, 3200, 50, 40, 85, 150);

        zylind = starterTexture(2);{
            material(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, orange);
            rotate(80, 1, 0, 0);
            pipe(1000f, 50f, 45f, 20);
        }
        finisherTexture();
        nodes.pipeXYH(zylind, 650, 120, 850, 1000f, 50, 40, 80, 170);

        zylind = starterTexture(3);{
            material(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, brown);
            rotate(88, 1, 0, 0);
            pipe(1000f, 50f, 45f, 20);
        }
        finisherTexture();
        nodes.pipeXYH(zylind, 700 + 160, 350 + 20, -1300, 1000f, 50, 40, 88, 80);



        int sonne = starter(); {
            material(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, yellow);
            JoglPrimitives.nCube(2);
        }
        finisher();
        // The sun spins about -y and follows the shared rotate value. Its list is reused later for
        // the outermost orbiting cube.
        nodes.addNode(gl, sonne, 0, 300, 0, 20, 20, 20, 25, 0, -1, 0);
        nodes.last().setRotation(rotate);

        int merkur = starter(); {
            material(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, orange);
            nCube(2);
        }
        finisher();
        // Each orbit is made of an empty pivot node at (0,300,0), which spins with rotate times
        // its own factor, plus a child stuck to the pivot at an x offset. Here the offset is 0.36
        // * 430 = 154.8.
        nodes.addNode(node4 = new JoglNode((JoglObject) null, 0, 300, 0, 45, 0, 1, 0));
        node4.setRotation(rotate, -4.166667f);
        JoglNode planet;
        node4.stick(planet = (new JoglNode(gl, merkur, 0.36f * 430, 0, 0, 10, 10, 10, 0, 0, 1, 0)));
        planet.setRotation(rotate, -4.166667f);

        int venus = starter(); {
            material(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, white);
            nCube(2);
        }
        finisher();
        nodes.addNode(node4 = new JoglNode((JoglObject) null, 0, 300, 0, 45, 0, 1, 0));
        node4.setRotation(rotate, -1.6129032f);
        // This child has no setRotation of its own, so it only circles with its pivot.
        node4.stick(planet = (new JoglNode(gl, venus, 288.4f, 0, 0, 10, 10, 10)));

        int erde = starter(); {
            material(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, blue);
            nCube(2);
        }
        finisher();
        nodes.addNode(node4 = new JoglNode((JoglObject) null, 0, 300, 0, 45, 0, 1, 0));
        node4.setRotation(rotate, -100f / 100f);
        // Two-level chain: the blue cube orbits at 400 and spins with factor -12, and a copy of
        // the venus list scaled to 0.4 is stuck to it at offset 10 * 0.4 = 4.
        node4.stick(planet = (new JoglNode(gl, erde, 400f, 0, 0, 10, 10, 10, 1, 0, 1, 0)));
        planet.setRotation(rotate, -12f);
        planet.stick((new JoglNode(gl, venus, 10f * 0.4f, 0, 0, 0.4f, 0.4f, 0.4f)));


        list = starter(); {
            material(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, red);
            nCube(2);
        }
        finisher();
        nodes.addNode(node4 = new JoglNode((JoglObject) null, 0, 300, 0, 45, 0, 1, 0));
        node4.setRotation(rotate, -0.5319149f);
        node4.stick(planet = (new JoglNode(gl, list, 609.60004f, 0, 0, 10, 10, 10, 1, 0, 1, 0)));
        planet.setRotation(rotate, 0.5319149f);




        nodes.addNode(node4 = new JoglNode((JoglObject) null, 0, 300, 0, 45, 0, 1, 0));
        node4.setRotation(rotate, -0.084317036f);
        // Outermost orbit uses the sun list again, at 4.84 * 430 = 2081.2 units and scaled 30.
        node4.stick(planet = (new JoglNode(gl, sonne, 4.84f * 430, 0, 0, 30, 30, 30, 1, 0, 1, 0)));
        planet.setRotation(rotate, 0.5319149f);


        // One mesh is built once and shared by every AnimateJoglMesh below.
        JoglMesh mesh = new JoglMesh();
        mesh.make();

        // Waypoints are appended in order after the start point given to the constructor. The
        // setPathInstruction calls are interleaved between them.
        Weg0 = new Path(10, 0, 0);
        Weg0.setPath(0, 0, 0);
        Weg0.setPath(100, 0, 0);
        Weg0.setPathInstruction(0x00FFFFFF, 3);
        Weg0.setPath(250, 0, 0);
        Weg0.setPath(210, 0, -30);
        Weg0.setPathInstruction(0x00FFFFFF, 3);
        Weg0.setPath(250, 0, -100);
        Weg0.setPathInstruction(0x00FFFFFF, 3);
        Weg0.setPath(50, 0, -180);
        Weg0.setPathInstruction(0x00FFFFFF, 3);
        Weg0.setPath(250, 0, -180);
        Weg0.setPath(250, 0, -20);
        Weg0.setPath(0, 0, -20);
        // Links this path in front of the existing chain, which is what executePaths in
        // displayLevel advances every frame.
        paths = Weg0.setFirst(10, paths);
        AnimateJoglMesh animateMesh = new AnimateJoglMesh(gl, mesh, anim, 0);
        nodes.addNode(gl, (animateMesh), 0, 0, 50);
        // The node takes its position from Weg0, so the x, y and z passed to addNode act together
        // with the path.
        nodes.last().setTranslation(Weg0);
        nodes.last().setColor(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, white);
        nodes.last().setTexture(texture[11]);

        Weg1 = new Path(10, 0, -500);
        Weg1.setPath(0, 0, -650);
        Weg1.setPath(-430, 0, -650);
        Weg1.setPath(-450, 30, -650);
        Weg1.setPath(-720, 30, -650);
        Weg1.setPath(-720, 30, -750);
        Weg1.setPath(-720, 0, -770);
        Weg1.setPath(-720, 0, -1450);
        Weg1.setPath(80, 0, -1450);
        Weg1.setPath(80, 0, -650);
        paths = Weg1.setFirst(50, paths);
        animateMesh = new AnimateJoglMesh(gl, mesh, anim, 0);
        nodes.addNode(gl, (animateMesh), 0, 0, 50);
        nodes.last().setTranslation(Weg1);
        nodes.last().setColor(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, yellow);
        nodes.last().setTexture(texture[11]);

        Weg2 = new Path(10, 0, -500);
        Weg2.setPath(0, 0, -350);
        Weg2.setPath(-430, 0, -350);
        Weg2.setPath(-450, 30, -350);
        Weg2.setPath(-720, 30, -350);
        Weg2.setPath(-700, 30, -600);
        Weg2.setPath(-530, 30, -600);
        Weg2.setPath(-500, 30, -250);
        Weg2.setPath(-450, 30, -350);
        Weg2.setPath(-430, 0, -350);
        paths = Weg2.setFirst(50, paths);
        animateMesh = new AnimateJoglMesh(gl, mesh, anim, 0);
        nodes.addNode(gl, (animateMesh), 0, 0, 50);
        // This figure gets no color or texture call, unlike the others.
        nodes.last().setTranslation(Weg2);

        Weg4 = new Path(100, 0, -200);
        Weg4.setPathInstruction(0x00FFFFFF, 5);
        Weg4.setPath(100, 0, -200);
        Weg4.setPathInstruction(0x00FFFFFF, 5);
        Weg4.setPath(170, 0, -400);
        Weg4.setPath(80, 0, -400);
        Weg4.setPath(80, 0, -700);
        paths = Weg4.setFirst(50, paths);
        animateMesh = new AnimateJoglMesh(gl, mesh, anim, 0);
        nodes.addNode(gl, (animateMesh), 0, 0, 50, 2, 0.9f, 2);
        nodes.last().setTranslation(Weg4);
        // The node keeps a reference to animateMesh, so halving figureFactor after the add still
        // affects the figure that is drawn.
        animateMesh.figureFactor /= 2;
        nodes.last().setColor(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, yellow);
        nodes.last().setTexture(texture[11]);

        Weg5 = new Path(500, 0, -510);
        Weg5.setPath(500, 0, -500);
        Weg5.setPath(500, 0, -600);
        Weg5.setPath(600, 0, -700);
        Weg5.setPath(600, 0, -900);
        Weg5.setPath(300, 0, -1000);
        Weg5.setPath(200, 0, -400);
        Weg5.setPath(350, 0, -400);
        // The path crosses the whole level from near (-1350, 1400) over to (1350, -400).
        Weg5.setPath(-1350, 0, +1400);
        Weg5.setPath(1350, 0, -400);

        paths = Weg5.setFirst(75, paths);
        animateMesh = new AnimateJoglMesh(gl, mesh, anim, 0);
        nodes.addNode(gl, (animateMesh), -20, 0, 50, 1.4f, 2.5f, 1.3f);
        nodes.last().setTranslation(Weg5);
        nodes.last().setColor(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, violett);

        Weg6 = new Path(100, 0, 200);
        Weg6.setPath(100, 0, 1000);
        Weg6.setPath(950, 0, 400);
        Weg6.setPath(-130, 0, 1300);
        Weg6.setPath(-1200, 0, 1200);
        Weg6.setPath(-130, 0, 600);
        Weg6.setPath(1500, 0, 1400);
        paths = Weg6.setFirst(100, paths);
        animateMesh = new AnimateJoglMesh(gl, mesh, anim, 0);
        nodes.addNode(gl, (animateMesh), 0, 0, 50, 2, 1.9f, 1.4f);
        nodes.last().setTranslation(Weg6);
        animateMesh.figureFactor /= 2;
        nodes.last().setColor(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, brown);



        ObjectCoordinates myPlayer = new ObjectCoordinates();
        animateMesh = new AnimateJoglMesh(gl, mesh, anim);
        // The player's figure, textured with texture[0] and driven by the shared anim value.
        BonesMesh bm = new BonesMesh(gl, texture[0]);
        bm.move = anim;
        nodes.addNode(gl, bm, 0, 0, 0, 90, 0, 1, 0);
        // Binds this node to the Player created above, with myPlayer as its coordinate holder.
        nodes.last().setPlayer(player, myPlayer);
        nodes.last().setTexture("images/model5.jpg");
        nodes.last().setColor(gl.GL_FRONT, gl.GL_AMBIENT, white);

        // One cube drawn six times, each with a different single bit from 1 to 32 and its own
        // color. The emissive value is set back to 0 at the end of the block.
        int cubus = starter(); {
            setEmissive(0.4f);
            material(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, white);
            quader(1f, 1f, 1f, 1);
            material(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, blue);
            quader(1f, 1f, 1f, 32);
            material(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, red);
            quader(1f, 1f, 1f, 4);
            material(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, green);
            quader(1f, 1f, 1f, 2);

            material(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, yellow);
            quader(1f, 1f, 1f, 8);
            material(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, orange);
            quader(1f, 1f, 1f, 16);
            setEmissive(0);
        }
        finisher();


        // The fountain reuses the cube list and is drawn separately, through fontain.drawAll in
        // displayLevel.
        fontain = new Fountain(gl, cubus, 200, 100, -300, 0, 500);

        // A flat 20 x 5 x 20 pad under the fountain. Its collision event passes the fountain
        // object, which ties the player touching the pad to the fountain.
        nodes.addNode(gl, cubus, 200, 2.5f, -300, 20, 5, 20);
        nodes.setCollision(1, 1);
        nodes.setHeight(5);
        nodes.setCollisionEvent(5, 0, fontain);


        // Column profile: nine rings at heights 0 to 100. The same radius array is used for both x
        // and z, so the cross-section is round.
        int saeule = starterTexture(5);{

            float[] radiusx = {15, 15, 10, 12, 9, 12, 9, 18, 16};
            float[] hoehe = {0, 4, 8, 11, 14, 88, 92, 96, 100};
            JoglPrimitives.column(hoehe, radiusx, radiusx, 20);
        }
        finisherTexture();

        // saeule
        for (int lauf = -1280; lauf <= -560; lauf += 240) {
            // The x values -1280, -1040, -800 and -560 and the z values -600, -360, -120 and 120
            // give 16 columns, all inside the plinth centred at (-900, -240).
            for (int l = -600; l <= +160; l += 240) {
                // Scaling the height by 2.72 makes each column 272 tall. Placed at y 32, on top of
                // the plinth, their tops reach 304.
                nodes.addNode(gl, saeule, lauf, 32, l, 1, 2.72f, 1);
                nodes.setCollision(30, 30);
                nodes.last().setColor(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, blue);
                nodes.last().highliteColor = yellow;
            }
        }
        float sqr2 = sqrt(2.0);

        // Four-sided plinth turned 45 degrees inside the list, with its top at height 32.
        int sockel = starterTexture(3);
        {
            float[] radiusx2 = {640 + 8, 640 + 16, 640};
            float[] hoehe2 = {0, 16, 32};
            rotate(45, 0, 1, 0);
            column(hoehe2, radiusx2, radiusx2, 4, texture[2], texture[6]);
        }
        finisherTexture();
        nodes.addNode(gl, sockel, -900, 0, -240);
        // 660 * 1.4142 ≈ 933.4 per side for the collision box around the square plinth.
        nodes.setCollision(660 * sqr2, 660 * sqr2);
        nodes.lastCollObject.setHeight(32);
        nodes.last().setColor(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, red);
        nodes.last().highliteColor = yellow;



        sockel = starterTexture(3);
        {
            material(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, white);
            float[] radiusx2 = {640, 664, 640, 200};
            float[] radiusz2 = {640, 664, 640, 400};
            float[] hoehe2 = {0, 16, 32, 232};
            JoglPrimitives.column(hoehe2, radiusx2, radiusz2, 4, texture[3], texture[3]);
        }
        finisherTexture();
        // At y 304 this block sits exactly on the 272-tall columns standing on the 32-high plinth.
        // It is turned 45 degrees about y like the plinth below.
        nodes.addNode(gl, sockel, -900, 304, -240, 45, 0, 1, 0);

        int podest = starterTexture(3);
        {
            float[] radiusx3 = {648, 656, 640};
            float[] hoehe3 = {0, 16, 32};
            quader(100, 20, 100, 63);
        }
        finisherTexture();
        // Each step rises by 18. For i = 0 the block centre is at y 10 with top height 20, and for
        // i = 29 it is at y 532 with top 542. The four runs at x 1450 start at z 1450, 700, 0 and
        // -700 and descend toward z -1450 or -1400.
        for (int i = 0; i <= 29; i++) {
            nodes.addNode(gl, podest, 1450, 10 + 18 * i, 1450 - i * 100);
            nodes.quaderXYHD(100, 100, 20 + 18 * i, 10 + 20 * i);
        }
        for (int i = 0; i <= 21; i++) {
            nodes.addNode(gl, podest, 1450, 10 + 18 * i, 700 - i * 100);
            nodes.quaderXYHD(100, 100, 20 + 18 * i, 10 + 20 * i);
        }
        for (int i = 0; i <= 14; i++) {
            nodes.addNode(gl, podest, 1450, 10 + 18 * i, 0 - i * 100);
            nodes.quaderXYHD(100, 100, 20 + 18 * i, 10 + 20 * i);
        }
        for (int i = 0; i <= 7; i++) {
            nodes.addNode(gl, podest, 1450, 10 + 18 * i, -700 - i * 100);
            nodes.quaderXYHD(100, 100, 20 + 18 * i, 10 + 20 * i);
        }


        // Mirror set at x 1350 that climbs toward +z, starting at z -1450, -700, 0 and 700.
        for (int i = 0; i <= 29; i++) {
            nodes.addNode(gl, podest, 1350, 10 + 18 * i, -1450 + i * 100);
            nodes.quaderXYHD(100, 100, 20 + 18 * i, 10 + 20 * i);
        }
        for (int i = 0; i <= 21; i++) {
            nodes.addNode(gl, podest, 1350, 10 + 18 * i, -700 + i * 100);
            nodes.quaderXYHD(100, 100, 20 + 18 * i, 10 + 20 * i);
        }
        for (int i = 0; i <= 14; i++) {
            nodes.addNode(gl, podest, 1350, 10 + 18 * i, 0 + i * 100);
            nodes.quaderXYHD(100, 100, 20 + 18 * i, 10 + 20 * i);
        }
        for (int i = 0; i <= 7; i++) {
            nodes.addNode(gl, podest, 1350, 10 + 18 * i, 700 + i * 100);
            nodes.quaderXYHD(100, 100, 20 + 18 * i, 10 + 20 * i);
        }

        // One slope drawn six times with single bits 1 to 32, each in its own color.
        int slope3 = starterTexture(7);
        {
            rotate(-90, 0, 1, 0);
            float text = 10;
            material(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, orange);
            slope(50, 300, 200, 280, 180, 200, 0, text, 0, text, 1);
            material(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, yellow);
            slope(50, 300, 200, 280, 180, 200, 0, text, 0, text, 2);

            material(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, blue);
            slope(50, 300, 200, 280, 180, 200, 0, text, 0, text, 4);
            material(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, green);
            slope(50, 300, 200, 280, 180, 200, 0, text, 0, text, 8);
            material(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, red);
            slope(50, 300, 200, 280, 180, 200, 0, text, 0, text, 16);
            material(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, brown);
            slope(50, 300, 200, 280, 180, 200, 0, text, 0, text, 32);
        }
        finisher();
        // Each slope copy passes the same angle to setCollision that it uses for its y rotation,
        // so the collision box turns with the drawn shape.
        nodes.addNode(gl, slope3, 750, -100, 280, -135, 0, 1, 0);
        nodes.setCollision(200, 50, -135);
        nodes.setHeight(100, 200, 200);
        nodes.setDepth(180, 80);

        nodes.addNode(gl, slope3, 950, -180, 280, 90, 0, 1, 0);
        nodes.setCollision(200, 50, 90);
        nodes.setHeight(0 + 20, 100 + 20);
        nodes.setDepth(0, 100);

        // Placed 1 unit lower than its neighbour, with heights lowered by 1 to match (19/119
        // instead of 20/120).
        nodes.addNode(gl, slope3, 1100, -180 - 1, 280, 90, 0, 1, 0);
        nodes.setCollision(200, 50, 90);
        nodes.setHeight(0 + 19, 100 + 19);
        nodes.setDepth(0, 100);

        nodes.addNode(gl, slope3, 950, -180 + 100, 280, 90, 0, 1, 0);
        nodes.setCollision(200, 50, 90);
        nodes.setHeight(100 + 20, 200 + 20);
        nodes.setDepth(100, 200);

        nodes.addNode(gl, slope3, 1000, -180 + 100, 280, -90, 0, 1, 0);
        nodes.setCollision(200, 50, -90);
        nodes.setHeight(100 + 20, 200 + 20);
        nodes.setDepth(100, 200);

        nodes.addNode(gl, slope3, 950, -180 + 200, 280, 90, 0, 1, 0);
        nodes.setCollision(200, 50, 90);
        nodes.setHeight(200 + 20, 300 + 20);
        nodes.setDepth(200, 300);


        int podest2 = starterTexture(5); {
            material(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, orange);
            quader(1, 1, 1, 1);
            material(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, yellow);
            quader(1, 1, 1, 2);
            material(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, blue);
            quader(1, 1, 1, 4);
            material(gl.GL_FRONT, gl.GL_AMBIENT_AND_DIFFUSE, green);
            quader(1, 1, 1, 56);
        }
        finisher();
        // Cube centred at y 25 and scaled to height 50, so it spans 0 to 50, matching
        // setHeight(50).
        nodes.addNode(gl, podest2, -400, 50 / 2, -200, 100, 50, 100, 30, 0, 1, 0);
        nodes.setCollision(1, 1, 30);
        nodes.setHeight(50);

        nodes.addNode(gl, podest2, -400, 60, -150, 100, 10, 100, 60, 0, 1, 0);
        nodes.setCollision(1, 1, 60);
        nodes.setHeight(70);
        nodes.setDepth(50 + 5.1f);


        // The MIDI sequence starts once the level is built, and it is stored in Start.soundmidi so
        // the renderer can reach it.
        soundMidi sm = new soundMidi("images/sounds/PFEIFER.MID");

        Start.soundmidi=sm;
        sm.start();
        levelIsInitialized = true;


        // The id is generated after every other list, and resetList runs before it is returned.
        int endList = gl.glGenLists(1);
        nodes.resetList();
        return endList;
    }
    /**
     * Shared angle written from coor_z each frame and read by the sun and all orbit pivots.
     */
    static attachedValue rotate = new attachedValue(0);
    static attachedValue3 moveTrain = new attachedValue3(-1500, 0, 0);
    static Path Weg0, Weg1, Weg2, Weg3, Weg4, Weg5, Weg6;
    int displayCounter = 0;
    long lastTime = 0;
    long startTime;
    float one = -1000;
    float two = 1000;
    float three = 1000;
    float[] light_position3 = {one, two, three};

    /**
     * Swing value set each frame from the folded coor_z.
     */
    static attachedValue3 pendel = new attachedValue3(0, 0, 0);
    /**
     * Carries timeDelta to every animated figure built in initLevel.
     */
    static attachedValue anim = new attachedValue(0);

    boolean[] lights = new boolean[8];
    int lightsNLast = -1;
    boolean fogIsOn = false;
    private int lastKey = -1;
    private float fogDensity = 0.0004f;
    static float[] DimmingLight = {1f, 1f, 1f, 1};
    static long dimCount = 0;
    /**
     * Assigned in initLevel and read each frame by displayLevel for the bound and the collision
     * checks.
     */
    public static Player player;
    /**
     * Created in initLevel with the cube list, and drawn first in every displayLevel call.
     */
    static Fountain fontain;
}
