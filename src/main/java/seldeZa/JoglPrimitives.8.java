package seldeZa;
import java.util.Random;

import net.java.games.jogl.GL;

class JoglPrimitives {

    /**
     * This field must be set before column, columnNew or Saeule are called; makePlank uses
     * Start.gl instead.
     */
    public static GL gl;

    /**
     * These are RGBA components scaled to 0..1, with full alpha.
     */
    static final float[] brown = { 133f / 255f, 100f / 255f, 0f / 255f, 1 };

    // Zylinder
    public static void column(float[] hoehe, float[][] radius, float winkel) {
        int stufen = hoehe.length;
        if(stufen < 2) return;
        if(radius.length < stufen) return;
        int anzahl = radius[0].length;
        for(int i = 1; i < stufen; i++) {
            anzahl = Math.min(anzahl, radius[i].length);
        }
        if(anzahl < 2) return;
        // One step spans fak radians; for example, 8 points per ring give 45 degrees between
        // neighbouring points.
        float fak = 2 * ((float)Math.PI / anzahl);
        float maxhoehe = hoehe[stufen - 1];
        float w = (float)Math.toRadians(winkel);
        gl.glBegin(GL.GL_TRIANGLES);
        for(int i = 0; i < anzahl; i++) {
            for(int h = 1; h < stufen; h++) {
                float x0 = radius[h - 1][i] * cos(i * fak + w);
                // Taking the index modulo anzahl joins the last segment back to point 0, which
                // closes the ring.
                float x1 = radius[h - 1][(i + 1) % anzahl] * cos((i + 1) * fak + w);
                float x2 = radius[h][i] * cos(i * fak + w);
                float x3 = radius[h][(i + 1) % anzahl] * cos((i + 1) * fak + w);
                float z0 = radius[h - 1][i] * sin(i * fak + w);
                float z1 = radius[h - 1][(i + 1) % anzahl] * sin((i + 1) * fak + w);
                float z2 = radius[h][i] * sin(i * fak + w);
                float z3 = radius[h][(i + 1) % anzahl] * sin((i + 1) * fak + w);
                float y1 = hoehe[h - 1];
                float y2 = hoehe[h];
                // The u coordinate runs from 1 down to 0 around the ring, while v is 1 at height 0
                // and 0 at the last height.
                float texi1 = (anzahl - i) / (float)anzahl;
                float texi2 = (anzahl - i - 1) / (float)anzahl;
                float texh1 = 1 - hoehe[h - 1] / maxhoehe;
                float texh2 = 1 - hoehe[h] / maxhoehe;
                // One normal is taken from the first triangle and serves both triangles of the
                // quad.
                zeichneNormal(x0, y1, z0, x2, y2, z2, x3, y2, z3);
                gl.glTexCoord2f(texi1, texh1);
                gl.glVertex3f(x0, y1, z0);
                gl.glTexCoord2f(texi1, texh2);
                gl.glVertex3f(x2, y2, z2);
                gl.glTexCoord2f(texi2, texh2);
                gl.glVertex3f(x3, y2, z3);

                // The second triangle reuses x0 and x3, splitting the quad along that diagonal
                // with the same winding as the first.
                gl.glTexCoord2f(texi1, texh1);
                gl.glVertex3f(x0, y1, z0);
                gl.glTexCoord2f(texi2, texh2);
                gl.glVertex3f(x3, y2, z3);
                gl.glTexCoord2f(texi2, texh1);
                gl.glVertex3f(x1, y1, z1);
            }
        }
        gl.glEnd();
    }

    public static void columnNew(float[] hoehe, float[][] radius, float winkel) {
        int stufen = hoehe.length;
        if(stufen < 2) return;
        if(radius.length < stufen) return;
        int anzahl = radius[0].length;
        for(int i = 1; i < stufen; i++) {
            anzahl = Math.min(anzahl, radius[i].length);
        }
        if(anzahl < 2) return;
        float fak = 2 * ((float)Math.PI / anzahl);
        float maxhoehe = hoehe[stufen - 1];
        float w = (float)Math.toRadians(winkel);
        for(int i = 0; i < anzahl; i++) {
            float x0 = radius[0][i] * cos(i * fak + w);
            float x1 = radius[0][(i + 1) % anzahl] * cos((i + 1) * fak + w);
            float z0 = radius[0][i] * sin(i * fak + w);
            float z1 = radius[0][(i + 1) % anzahl] * sin((i + 1) * fak + w);
            float y0 = hoehe[0];
            gl.glBegin(GL.GL_QUAD_STRIP);
            for(int h = 1; h < stufen; h++) {
                float x2 = radius[h][i] * cos(i * fak + w);
                float x3 = radius[h][(i + 1) % anzahl] * cos((i + 1) * fak + w);
                float z2 = radius[h][i] * sin(i * fak + w);
                float z3 = radius[h][(i + 1) % anzahl] * sin((i + 1) * fak + w);
                float y1 = hoehe[h];
                float texi1 = (anzahl - i) / (float)anzahl;
                float texi2 = (anzahl - i - 1) / (float)anzahl;
                float texh1 = 1 - hoehe[h - 1] / maxhoehe;
                float texh2 = 1 - hoehe[h] / maxhoehe;
                zeichneNormal(x0, y0, z0, x2, y1, z2, x3, y1, z3);
                gl.glTexCoord2f(texi1, texh1);
                gl.glVertex3f(x0, y0, z0);
                gl.glTexCoord2f(texi1, texh2);
                gl.glVertex3f(x2, y1, z2);
                gl.glTexCoord2f(texi2, texh2);
                gl.glVertex3f(x3, y1, z3);

                gl.glTexCoord2f(texi1, texh1);
                gl.glVertex3f(x0, y0, z0);
                gl.glTexCoord2f(texi2, texh2);
                gl.glVertex3f(x3, y1, z3);
                gl.glTexCoord2f(texi2, texh1);
                gl.glVertex3f(x1, y0, z1);

                // The upper ring becomes the lower ring of the next step, so each ring is computed
                // only once.
                x0 = x2;
                x1 = x3;
                z0 = z2;
                z1 = z3;
                y0 = y1;
            }
            gl.glEnd();
        }
    }

    public static void Saeule(float[] hoehe, float[][] radius, float w0, float px, float sx, float py,
                              float sy) {
        int stufen = hoehe.length;
        if(stufen < 2) return;
        if(radius.length < stufen) return;
        int anzahl = radius[0].length;
        for(int i = 1; i < stufen; i++) {
            anzahl = Math.min(anzahl, radius[i].length);
        }
        if(anzahl < 2) return;
        // The negative step walks the ring in the opposite direction from column.
        float fak = -2 * ((float)Math.PI / anzahl);
        float maxhoehe = hoehe[stufen - 1];
        float w = (float)Math.toRadians(w0);
        gl.glBegin(GL.GL_TRIANGLE_STRIP);
        for(int h = 1; h < stufen; h++) {
            // j reaches anzahl so the strip closes. i wraps back to 0, but the u coordinate
            // j/anzahl reaches 1, so the texture has no seam.
            for(int j = 0; j <= anzahl; j++) {
                int i = j % anzahl;
                float x0 = cos((i - 1) * fak + w);
                float y0 = sin((i - 1) * fak + w);
                float x1 = cos(i * fak + w);
                float y1 = sin(i * fak + w);
                float x2 = cos((i + 1) * fak + w);
                float y2 = sin((i + 1) * fak + w);
                float xtex1 = j / (float)anzahl;
                gl.glNormal3f(cos(i * fak + w), 0, sin(i * fak + w));
                if(h == stufen - 1) gl.glNormal3f(0, -1, 0);
                // px, py offset and sx, sy scale place the mapping inside a sub-rectangle of the
                // texture.
                gl.glTexCoord2f(px + sx * xtex1, py + sy * (1 - hoehe[h] / maxhoehe));
                gl.glVertex3f(radius[h][i] * x1, hoehe[h], radius[h][i] * y1);
                gl.glNormal3f(cos(i * fak + w), 0, sin(i * fak + w));
                if(h == 1) gl.glNormal3f(0, 1, 0);
                gl.glTexCoord2f(px + sx * xtex1, py + sy * (1 - hoehe[h - 1] / maxhoehe));
                gl.glVertex3f(radius[h - 1][i] * x1, hoehe[h - 1], radius[h - 1][i] * y1);

             }
        }
        gl.glEnd();
    }

    static float[][] makeRandomHeights(long randInit, int sizeX, int sizeZ, float diffX,
                                       float diffZ, float minHeight,
                                       float maxHeight, float normalHeight, float borderHeight) {
        // Row 0 holds x coordinates and column 0 holds z coordinates. Index 1 and the last index
        // hold normalHeight, and index 2 and the second-to-last index hold borderHeight. For
        // example, sizeX = 3 and diffX = 10 give 7 columns with x = -20, -10, 0, 10, 20, 30, 40.
        float[][] hhs = new float[sizeZ + 4][sizeX + 4];
        for(int i = 0; i < hhs[0].length; i++) {
            hhs[0][i] = diffX * i - 2 * diffX;
            hhs[1][i] = normalHeight;
            hhs[2][i] = borderHeight;
            hhs[hhs.length - 2][i] = borderHeight;
            hhs[hhs.length - 1][i] = normalHeight;
        }
        // This loop must run after the first one: it replaces the border values that the first
        // loop wrote into column 0 of rows 2 and beyond with z coordinates.
        for(int i = 2; i < hhs.length; i++) {
            hhs[i][0] = i * diffZ - 2 * diffZ;
            hhs[i][1] = normalHeight;
            hhs[i][2] = borderHeight;
            hhs[i][hhs[0].length - 1] = normalHeight;
            hhs[i][hhs[0].length - 2] = borderHeight;
        }
        // The same seed always yields the same terrain. Only indices 3 through length-3 are
        // random, so the border rings stay fixed.
        Random rands = new Random(randInit);
        for(int x = 3; x < hhs[0].length - 2; x++) {
            for(int y = 3; y < hhs.length - 2; y++) {
                hhs[y][x] = minHeight + rands.nextFloat() * (maxHeight - minHeight);
            }
        }
        return hhs;
    }

    static int makeHeightMap(GL gl, float[][] heights, String textu, float[] color,
                             float px, float sx, float py, float sy) {
        int heightMap = JoglWrapper.starterTexture(textu);
        JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, color);
        int lenx = heights[0].length;
        int leny = heights.length;
        // diffx is the world span from index 2 to lenx-2. With the example above, that is 30 - 0 =
        // 30 across lenx-4 = 3 cells, so ssx = 10/sx and sx is the world length of one texture
        // repeat.
        float diffx = heights[0][lenx - 2] - heights[0][2];
        float diffy = heights[leny - 2][0] - heights[2][0];
        float ppx = px, ssx = (diffx / sx) / (lenx - 4),
                ppy = py, ssy = (diffy / sy) / (leny - 4);
        gl.glBegin(GL.GL_TRIANGLES);
        // Cells in the first and last quadrants are split on the (x,z)-(x+1,z+1) diagonal, and the
        // other quadrants on the opposite one, so the diagonals mirror about the centre.
        int bisX = (heights[0].length) / 2;
        int bisZ = (heights.length) / 2;

        // Cells start at index 2 and stop before length-2, because drawNormalVertex reads
        // neighbours at ±1, and row and column 0 hold coordinates.
        for(int x = 2; x < bisX; x++) {
            for(int z = 2; z < bisZ; z++)
                draw3NormalVertexA(gl, x, z, heights, ppx, ssx, ppy, ssy);
            for(int z = bisZ; z < heights.length - 2; z++)
                draw3NormalVertexB(gl, x, z, heights, ppx, ssx, ppy, ssy);
        }
        for(int x = bisX; x < heights[0].length - 2; x++) {
            for(int z = 2; z < bisZ; z++)
                draw3NormalVertexB(gl, x, z, heights, ppx, ssx, ppy, ssy);
            for(int z = bisZ; z < heights.length - 2; z++)
                draw3NormalVertexA(gl, x, z, heights, ppx, ssx, ppy, ssy);
        }
        gl.glEnd();
        JoglWrapper.finisherTexture();
        return heightMap;
    }

    static void draw3NormalVertexA(GL gl, int x, int z, float[][] heights,
                                   float ppx, float ssx, float ppy, float ssy) {
        // Index 2 is the texture origin, hence the offset of 2.
        gl.glTexCoord2f(ppx + (x - 2) * ssx, ppy + (z - 2) * ssy);
        drawNormalVertex(gl, x, z, heights);
        gl.glTexCoord2f(ppx + (x - 2) * ssx, ppy + (z - 1) * ssy);
        drawNormalVertex(gl, x, z + 1, heights);
        gl.glTexCoord2f(ppx + (x - 1) * ssx, ppy + (z - 1) * ssy);
        drawNormalVertex(gl, x + 1, z + 1, heights);
        gl.glTexCoord2f(ppx + (x - 2) * ssx, ppy + (z - 2) * ssy);
        drawNormalVertex(gl, x, z, heights);
        gl.glTexCoord2f(ppx + (x - 1) * ssx, ppy + (z - 1) * ssy);
        drawNormalVertex(gl, x + 1, z + 1, heights);
        gl.glTexCoord2f(ppx + (x - 1) * ssx, ppy + (z - 2) * ssy);
        drawNormalVertex(gl, x + 1, z, heights);
    }

    static void draw3NormalVertexB(GL gl, int x, int z, float[][] heights,
                                   float ppx, float ssx, float ppy, float ssy) {
        gl.glTexCoord2f(ppx + (x - 2) * ssx, ppy + (z - 2) * ssy);
        drawNormalVertex(gl, x, z, heights);
        gl.glTexCoord2f(ppx + (x - 2) * ssx, ppy + (z - 1) * ssy);
        drawNormalVertex(gl, x, z + 1, heights);
        gl.glTexCoord2f(ppx + (x - 1) * ssx, ppy + (z - 2) * ssy);
        drawNormalVertex(gl, x + 1, z, heights);
        gl.glTexCoord2f(ppx + (x - 1) * ssx, ppy + (z - 2) * ssy);
        drawNormalVertex(gl, x + 1, z, heights);
        gl.glTexCoord2f(ppx + (x - 2) * ssx, ppy + (z - 1) * ssy);
        drawNormalVertex(gl, x, z + 1, heights);
        gl.glTexCoord2f(ppx + (x - 1) * ssx, ppy + (z - 1) * ssy);
        drawNormalVertex(gl, x + 1, z + 1, heights);
    }

    static void drawNormalVertex(GL gl, int x, int z, float[][] heights) {
        float x0 = heights[0][x - 1];
        float x1 = heights[0][x];
        float x2 = heights[0][x + 1];
        float z0 = heights[z - 1][0];
        float z1 = heights[z][0];
        float z2 = heights[z + 1][0];
        float y01 = heights[z - 1][x];
        float y10 = heights[z][x - 1];
        float y11 = heights[z][x];
        float y12 = heights[z][x + 1];
        float y21 = heights[z + 1][x];
        // The vertex is passed first, then its neighbours in the order z-1, x+1, z+1, x-1.
        zeichneNormal(x1, y11, z1, x1, y01, z0, x2, y12, z1, x1, y21, z2, x0, y10, z1);
        gl.glVertex3f(x1, y11, z1);
    }

    static void ladder(GL gl, JoglNodeContainer nodes, Player player,
                       float width, float height, float height2, float depthClimbingObject,
                       float depthCollisionArea,
                       float x, float y, float y2,
                       float z, float w, float angleWidth, int steps,
                       int texture, int ambiente, float[] color) {
        ladder(gl, nodes, player, width, height, height2, depthClimbingObject,
                depthCollisionArea, x, y, y2, z, w, angleWidth, steps, texture, ambiente, color,
                texture, ambiente, color);
    }

    static void ladder(GL gl, JoglNodeContainer nodes, Player player,
                       float width, float height, float height2, float depthClimbingObject,
                       float depthCollisionArea,
                       float x, float y, float y2,
                       float z, float w, float angleWidth, int steps,
                       int texture, int ambiente, float[] color, int texture2, int ambiente2, float[] color2) {

        int leiter = JoglWrapper.starterTexture(texture);

        JoglWrapper.material(GL.GL_FRONT, ambiente, color);
        float diff = height / steps;
        JoglWrapper.translate(0, -2, 0);
        // Translations accumulate without push or pop. The first rung sits at diff-2, and after
        // the loop the offset is height-2.
        for(int i = 0; i < steps; i++) {
            JoglWrapper.translate(0, diff, 0);
            cube(width, 2, depthClimbingObject / 2, 2, 10);
        }

        JoglWrapper.texture(texture2);
        JoglWrapper.material(GL.GL_FRONT, ambiente2, color2);
        // This moves the offset to height/2, so the rails are centred vertically. The rails sit 10
        // narrower than width, which means 5 in from each side.
        JoglWrapper.translate(-(width - 10) / 2, 2 - height / 2, 0);
        cube(3, height, depthClimbingObject, 10, 10);
        JoglWrapper.translate(width - 10, 0, 0);
        cube(3, height, depthClimbingObject, 10, 10);
        // The x offset returns to 0, but the y offset stays at height/2.
        JoglWrapper.translate(-(width - 10) / 2, 0, 0);

        JoglWrapper.finisherTexture();
        nodes.addNode(gl, leiter, x, y, z, w, 0, 1, 0);
        nodes.setCollision(width, depthClimbingObject, w);
        nodes.setHeight(y + height);
        nodes.setDepth(y);
        setClimbing(nodes, player, width, height, depthClimbingObject,
                depthCollisionArea, x, y, z, w, angleWidth);
        // The second climbing zone faces the opposite way. 36180 is 180 plus a multiple of 360,
        // which keeps the modulo positive for w down to -36180.
        if(y2 < height2)
            setClimbing(nodes, player, width, height2, depthClimbingObject,
                    depthCollisionArea, x, y2, z, (w + 36180) % 360, angleWidth);

    }

    public static void setClimbing(JoglNodeContainer nodes, Player player,
                                   float width, float height, float depthClimbingObject,
                                   float depthCollisionArea,
                                   float x, float y, float z, float w, float angleWidth) {
        // The zone centre is pushed out along angle w, in degrees, by half the ladder depth plus
        // half the zone depth.
        float distanceCenter = depthClimbingObject / 2 + depthCollisionArea / 2;
        float p0X = x + distanceCenter * SIN(w);
        float p0Z = z + distanceCenter * COS(w);
        float pX = width * COS(w);
        float pZ = width * SIN(w);
        nodes.addNode();
        StartClimbing sc = new StartClimbing(player, y, height, p0X, p0Z, pX, pZ);
        // The collision width is width-10, matching the rail inset.
        nodes.setCollisionEvent(p0X, p0Z, width - 10, depthCollisionArea, y, height, w, angleWidth, sc);
    }

    public static void setHanging(JoglNodeContainer nodes, Player player,
                                  float width, float height, float depthClimbingObject,
                                  float depthCollisionArea,
                                  float x, float y, float z, float w, float angleWidth) {
    }

    public static int makePlank(float width, float height, float depth, float depthPlank, int planks,
                                float strutwidth, float strutHeight, float strutDepth, float strutStart,
                                int struts) {
        int brett = JoglWrapper.starterTexture(1);
        JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, brown);
        // Spacing divides by planks - 1, so at least two planks are expected. For example, depth
        // 100, depthPlank 20 and 5 planks give centres at -40, -20, 0, 20, 40.
        float diff = (depth - depthPlank) / (planks - 1);
        // Push and pop keep the loop's translations from leaking to the struts or the caller.
        Start.gl.glPushMatrix();
        JoglWrapper.translate(0, 0, -(depth - depthPlank) / 2);
        for(int i = 0; i < planks; i++) {
            cube(width, height, depthPlank, 10, 10);
            JoglWrapper.translate(0, 0, diff);
        }
        Start.gl.glPopMatrix();
        Start.gl.glPushMatrix();
        diff = (width - 2 * strutStart) / (struts - 1);
        // Struts hang directly under the planks, with their tops at the plank underside, starting
        // strutStart in from each end.
        JoglWrapper.translate(-(width / 2 - strutStart), -(height + strutHeight) / 2, 0);
        for(int i = 0; i < struts; i++) {
            cube(strutwidth, strutHeight, strutDepth, 10, 10);
            JoglWrapper.translate(diff, 0, 0);
        }
        Start.gl.glPopMatrix();
        JoglWrapper.finisherTexture();
        return brett;
    }

    public static int makePlank(float width, float height, float depth, float angle, float depthPlank, int planks,
                                float strutwidth, float strutHeight, float strutDepth, float strutStart,
                                int struts) {
        int brett = JoglWrapper.starterTexture(1);
        // The rotation is not popped here, so it also applies to whatever is drawn after it in the
        // same matrix scope.
        JoglWrapper.rotate(angle, 0, 0, 1);
        // Widening by 1/cos keeps the horizontal extent equal to width; for example, 60 degrees
        // doubles it.
        width /= COS(angle);
        JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, brown);
        float diff = (depth - depthPlank) / (planks - 1);
        Start.gl.glPushMatrix();
        JoglWrapper.translate(0, 0, -(depth - depthPlank) / 2);
        for(int i = 0; i < planks; i++) {
            cube(width, height, depthPlank, 10, 10);
            JoglWrapper.translate(0, 0, diff);
        }
        Start.gl.glPopMatrix();
        Start.gl.glPushMatrix();
        diff = (width - 2 * strutStart) / (struts - 1);
        JoglWrapper.translate(-(width / 2 - strutStart), -(height + strutHeight) / 2, 0);
        for(int i = 0; i < struts; i++) {
            cube(strutwidth, strutHeight, strutDepth, 10, 10);
            JoglWrapper.translate(diff, 0, 0);
        }
        Start.gl.glPopMatrix();
        JoglWrapper.finisherTexture();
        return brett;
    }

    /**
     * Lower-case helpers take radians.
     */
    static float cos(double x) {
        return (float)Math.cos(x);
    }

    static float sin(double x) {
        return (float)Math.sin(x);
    }

    static float abs(double x) {
        return (float)Math.abs(x);
    }

    static float sqrt(double x) {
        return (float)Math.sqrt(x);
    }

    static float quadrat(double x) {
        return (float)(x * x);
    }

    static float max(double x, double y) {
        return (float)Math.max(x, y);
    }

    static float min(double x, double y) {
        return (float)Math.min(x, y);
    }

    /**
     * Upper-case helpers take or return degrees.
     */
    static float COS(double x) {
        return (float)Math.cos(Math.toRadians(x));
    }

    static float ACOS(double x) {
        return (float)Math.toDegrees(Math.acos(x));
    }

    static float SIN(double x) {
        return (float)Math.sin(Math.toRadians(x));
    }

    static float ASIN(double x) {
        return (float)Math.toDegrees(Math.asin(x));
    }

    static float TAN(double x) {
        return (float)Math.tan(Math.toRadians(x));
    }

    static float ATAN(double x) {
        return (float)Math.toDegrees(Math.atan(x));
    }

    static float ATAN2(double y, double x) {
        return (float)Math.toDegrees(Math.atan2(y, x));
    }
}
