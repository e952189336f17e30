/*
 * Builds and draws a tree of animated bone segments with OpenGL calls, and prints their data as
 * bracketed text. Each constructor emits a segment's geometry between starter() and finisher() and
 * keeps the returned id in mesh, which draw later passes to glCallList. columnEdit4 also leaves
 * ring normals in normalFrom and normalTo. On each frame, draw calls set to blend the pose fields
 * x to wz from scenes, then callLink2 to build a tube from the link start pose to this bone, then
 * applies the pose and recurses into list inside push and pop. The cos/sin fields and x0 to z1 are
 * scratch state shared by the link builders and the xx/yy/zz rotation helpers.
 */
package seldeZa;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.java.games.jogl.GL;

class boneMesh extends JoglWrapper {

    float x, y, z; // translation
    float wx, wy, wz; // rotation
    float size; // the size of the bone
    int mesh; // the display List of the bone
    /**
     * Indexed as scenes[sceneNr][frame] by set; a null row or an out-of-range scene number falls
     * back to row 0.
     */
    animateBoneCoordinates scenes[][]; // the animation data
    /**
     * Row of scenes chosen by the latest set call.
     */
    animateBoneCoordinates scene[]; // the animation data
    animateBoneCoordinates nextscene[]; // the animation data

    /**
     * Each row holds a height in element 0 and ring radii after it; callLink and callLink2 need at
     * least two rows with at least two radii each and draw nothing otherwise.
     */
    float[][] link;
    /**
     * Set by columnEdit4 from the summed normals of radius row 1, in the ring order callLink2
     * uses, plus one closing copy of the first normal; callLink2 puts them on the last link row
     * after rotating them.
     */
    float[] normalFrom = null;
    /**
     * Set by columnEdit4 from row stufen-2; a child's callLink2 reads it through father.normalTo
     * and copies it unchanged onto its first link row.
     */
    float[] normalTo = null;

    /**
     * Replaces only the profile; the link start pose and texture mapping keep their values.
     * callLink2 allocates its cached arrays only while they are null, so they keep the sizes of
     * the link present on its first call.
     */
    void setLink(float link[][]) {
        this.link = link;
    }

    /**
     * Prints the name, the rad and link rows and every scene's frames to standard output. Rows are
     * comma-separated values ended by ';', blocks end with '##', and a null array or row prints as
     * a dashed line. The link parameter hides the field, so the rows printed are the caller's.
     */
    void draw(String name, float rad[][], float link[][]) {
        System.out.println("<<\n" + name);
        System.out.println("radius\n");
        if (rad != null) {
            for (int i = 0; i < (rad.length); i++) {
                if (rad[i] != null) {
                    for (int j = 0; j < (rad[i].length); j++) {
                        System.out.print(rad[i][j] + ", ");
                    }
                } else {
                    System.out.println("--------");
                }
                System.out.println(";");
            }
        } else {
            System.out.println("--------");
        }
        System.out.println("##");
        System.out.println("link");
        if (link != null) {
            for (int i = 0; i < (link.length); i++) {
                if (link[i] != null) {
                    for (int j = 0; j < (link[i].length); j++) {
                        System.out.print(link[i][j] + ", ");
                    }
                } else {
                    System.out.print("--------");
                }
                System.out.println(";");
            }
        } else {
            System.out.println("--------");
        }
        System.out.println("##");
        // Without scenes the method ends here, so the closing '>>' is printed only when scenes is
        // set.
        if (scenes == null) {
            return;
        }
        for (int i = 0; i < (scenes.length); i++) {
            // Labels scene indexes 0 to 11; a higher index prints its frames with no label.
            switch (i) {
                case 0:
                    System.out.print("Stand ");
                    break;
                case 1:
                    System.out.print("Walk ");
                    break;
                case 2:
                    System.out.print("Crawl ");
                    break;
                case 3:
                    System.out.print("CrawlStill ");
                    break;
                case 4:
                    System.out.print("Swim ");
                    break;
                case 5:
                    System.out.print("Run ");
                    break;
                case 6:
                    System.out.print("SideLeft ");
                    break;
                case 7:
                    System.out.print("Vehicle ");
                    break;
                case 8:
                    System.out.print("SideRight ");
                    break;
                case 9:
                    System.out.print("SwimStill ");
                    break;
                case 10:
                    System.out.print("Turn ");
                    break;
                case 11:
                    System.out.print("Climb ");
                    break;
            }
            // Each frame prints as x,y,z,wx,wy,wz followed by a newline and '; '.
            if (scenes[i] != null) {
                for (int j = 0; j < (scenes[i].length); j++) {
                    System.out.print(
                            scenes[i][j].x + "," + scenes[i][j].y + "," + scenes[i][j].z + "," + scenes[i][j].wx + "," + scenes[i][j].wy + "," + scenes[i][j].wz + "\n; ");
                }
            } else {
                System.out.print("--------");
            }
            System.out.println("\n##");
        }
        System.out.println(">>");
    }

    /**
     * Prints this bone's pose and size, then recurses depth-first through list, so every child
     * appears after its parent, in list order.
     */
    void drawAll() {
        System.out.println(" { " + x + ", " + y + ", " + z + ", " + wx + ", " + wy + ", " + wz + " } " + size);

        if (list != null) {
            for (int l = 0; l < list.length; l++) {
                list[l].drawAll();
            }
        }
    }

    /**
     * Prints a root entry: head, the four texture values, each rad row in braces, then 'animate'
     * with addMaxLevel and, when scenes is set, each scene under the name BonesMesh.getAnimate
     * returns for its index. For example rad {{0, 1}} prints the line ' { 0.0, 1.0,  } '.
     */
    void drawRoot(String head, float rad[][], int addMaxLevel, float xRadiusAdd, float xRadiusDivide, float yRadiusAdd, float yRadiusDivide) {
        System.out.println("<<\n" + head);
        System.out.println("radius\n"
                + " { " + xRadiusAdd + " , " + xRadiusDivide + " , " + yRadiusAdd + " , " + yRadiusDivide + " } \n"
                + " {");
        if (rad != null) {
            for (int i = 0; i < (rad.length); i++) {
                System.out.print(" { ");
                if (rad[i] != null) {
                    for (int j = 0; j < (rad[i].length); j++) {
                        System.out.print(rad[i][j] + ", ");
                    }
                }
                System.out.println(" } ");
            }
        }
        System.out.println("} \nanimate " + addMaxLevel);
        // A bone without scenes stops after the animate line, leaving out the closing '>>'.
        if (scenes == null) {
            return;
        }
        for (int i = 0; i < (scenes.length); i++) {
            System.out.print(BonesMesh.getAnimate(i));
            System.out.println(" { \n ");
            if (scenes[i] != null) {
                for (int j = 0; j < (scenes[i].length); j++) {
                    System.out.println(
                            "{ " + scenes[i][j].x + ", " + scenes[i][j].y + ", " + scenes[i][j].z + ", " + scenes[i][j].wx + ", " + scenes[i][j].wy + ", " + scenes[i][j].wz + " } ");
                }
            }
            System.out.println("\n }");
        }
        System.out.println(">>");
    }

    /**
     * Same layout as the shorter drawRoot plus an 'add' line and a link block. The x to wz and
     * link texture values printed are the parameters, which hide this bone's own pose fields.
     */
    void drawRoot(String head, String addName, float rad[][], float link[][], int addMaxLevel,
            float xRadiusAdd, float xRadiusDivide, float yRadiusAdd, float yRadiusDivide,
            float x, float y, float z, float wx, float wy, float wz,
            float xLinkAdd, float xLinkDivide, float yLinkAdd, float yLinkDivide) {
        System.out.println("<<\n" + head);
        System.out.println("add " + addName);
        System.out.println("radius\n"
                + " { " + xRadiusAdd + " , " + xRadiusDivide + " , " + yRadiusAdd + " , " + yRadiusDivide + " } \n"
                + " { ");
        if (rad != null) {
            for (int i = 0; i < (rad.length); i++) {
                System.out.print(" { ");
                if (rad[i] != null) {
                    for (int j = 0; j < (rad[i].length); j++) {
                        System.out.print(rad[i][j] + ", ");
                    }
                }
                System.out.println(" } ");
            }
        }
        // The ' } ' opening this print closes the brace block of rad rows started above.
        System.out.println(" } \n"
                + "link\n"
                + " { " + x + " , " + y + " , " + z + " , " + wx + " , " + wy + " , " + wz + " }");
        // Link rows follow the same brace-per-row format as the rad rows.
        System.out.println(" { " + xLinkAdd + " , " + xLinkDivide + " , " + yLinkAdd + " , " + yLinkDivide + " } \n"
                + " { ");
        if (link != null) {
            for (int i = 0; i < (link.length); i++) {
                System.out.print(" { ");
                if (link[i] != null) {
                    for (int j = 0; j < (link[i].length); j++) {
                        System.out.print(link[i][j] + ", ");
                    }
                }
                System.out.println(" } ");
            }
        }
        System.out.println(" } \n"
                + "animate " + addMaxLevel);
        if (scenes == null) {
            return;
        }
        for (int i = 0; i < (scenes.length); i++) {
            System.out.println(BonesMesh.getAnimate(i));
            System.out.println(" { ");
            if (scenes[i] != null) {
                for (int j = 0; j < (scenes[i].length); j++) {
                    System.out.println(
                            " { " + scenes[i][j].x + ", " + scenes[i][j].y + ", " + scenes[i][j].z + ", " + scenes[i][j].wx + ", " + scenes[i][j].wy + ", " + scenes[i][j].wz + " } ");
                }
            }
            System.out.println(" }");
        }
        System.out.println(">>");
    }

    /**
     * Variant that ends values with ',' and writes blocks conditionally: the link header, its
     * texture line and its rows appear only for a non-null link, otherwise 'nolink'; frames appear
     * only for a non-zero addMaxLevel, otherwise 'noanimate'. Here x to wz print under the radius
     * header and xLinkX to zLinkWZ under the link header.
     */
    void drawRoot(String head, String addName, float rad[][], float link[][], int addMaxLevel,
            float x, float y, float z, float wx, float wy, float wz,
            float xRadiusAdd, float xRadiusDivide, float yRadiusAdd, float yRadiusDivide,
            float xLinkX, float yLinkY, float zLinkZ, float xLinkWX, float yLinkWY, float zLinkWZ,
            float xLinkAdd, float xLinkDivide, float yLinkAdd, float yLinkDivide) {
        System.out.println("<<\n" + head);
        System.out.println("add " + addName);
        System.out.println("radius\n"
                + " { " + x + " , " + y + " , " + z + " , " + wx + " , " + wy + " , " + wz + " , " + "}");
        System.out.println(" { " + xRadiusAdd + " , " + xRadiusDivide + " , " + yRadiusAdd + " , " + yRadiusDivide + " , }; \n"
                + " { ");
        if (rad != null) {
            for (int i = 0; i < (rad.length); i++) {
                System.out.print(" { ");
                if (rad[i] != null) {
                    for (int j = 0; j < (rad[i].length); j++) {
                        System.out.print(rad[i][j] + ", ");
                    }
                }
                System.out.println(" } ,");
            }
        }
        // Each branch opens with ' } ', closing the rad block, and ends with ' { ', which the
        // animate or noanimate print then closes.
        if (link != null) {
            System.out.println(" } \n"
                    + "link\n"
                    + " { " + xLinkX + " , " + yLinkY + " , " + zLinkZ + " , " + xLinkWX + " , " + yLinkWY + " , " + zLinkWZ + " , " + "}");

            System.out.println(" { " + xLinkAdd + " , " + xLinkDivide + " , " + yLinkAdd + " , " + yLinkDivide + " , }; \n"
                    + " { ");
            for (int i = 0; i < (link.length); i++) {
                System.out.print(" { ");
                if (link[i] != null) {
                    for (int j = 0; j < (link[i].length); j++) {
                        System.out.print(link[i][j] + ", ");
                    }
                }
                System.out.println(" } ");
            }
        } else {
            System.out.println(" } \n"
                    + "nolink\n"
                    + " { ");
        }
        // An addMaxLevel of 0 suppresses all frame output, even when scenes is set.
        if (addMaxLevel != 0) {
            System.out.println(" } \n"
                    + "animate " + addMaxLevel);
            // With addMaxLevel set but no scenes the method returns before '>>'.
            if (scenes == null) {
                return;
            }
            for (int i = 0; i < (scenes.length); i++) {
                System.out.println(BonesMesh.getAnimate(i));
                System.out.println(" { ");
                if (scenes[i] != null) {
                    for (int j = 0; j < (scenes[i].length); j++) {
                        System.out.println(
                                " { " + scenes[i][j].x + ", " + scenes[i][j].y + ", " + scenes[i][j].z + ", " + scenes[i][j].wx + ", " + scenes[i][j].wy + ", " + scenes[i][j].wz + ", " + "} ");
                    }
                }
                System.out.println(" } ");
            }
        } else {
            System.out.println(" } \n"
                    + "noanimate ");
        }
        System.out.println(">>");
    }

    /**
     * Sets the profile and texture mapping and puts the link start at the origin with no rotation,
     * so callLink and callLink2 begin the tube at the origin of the frame they draw in.
     */
    void setLink(float link[][], float xmin, float xMinMax, float ymin, float yminMax) {
        this.link = link;
        linkpx = xmin;
        linksx = xMinMax;
        linkpy = ymin;
        linksy = yminMax;
        linkWZ = 0;
        linkWY = 0;
        linkWX = 0;
        linkZ = 0;
        linkY = 0;
        linkX = 0;
    }

    /**
     * Full form: linkX to linkWZ give the pose where the tube starts, in the frame callLink and
     * callLink2 draw in; the last four values place the tube in the texture.
     */
    void setLink(float link[][], float linkX, float linkY, float linkZ, float linkWX, float linkWY, float linkWZ, float xmin, float xMinMax, float ymin, float yminMax) {

        this.link = link;
        linkpx = xmin;
        linksx = xMinMax;
        linkpy = ymin;
        linksy = yminMax;
        this.linkX = linkX;
        this.linkY = linkY;
        this.linkZ = linkZ;
        this.linkWX = linkWX;
        this.linkWY = linkWY;
        this.linkWZ = linkWZ;
    }

    /**
     * Texture offset and scale pairs for the link: u = linkpx + linksx * tex1 and v = linkpy +
     * linksy * (height fraction), so the defaults 0 and 1 span the whole texture once.
     */
    float linkpx = 0; // xmin
    float linksx = 1; // xMinMax
    float linkpy = 0; // ymin
    float linksy = 1; // yminMax
    /**
     * Unit vector written by normalize.
     */
    float nx, ny, nz;
    /**
     * Cosines and sines of the current link row's rotation, read by xx, yy and zz; callLink and
     * callLink2 overwrite them for every row.
     */
    float cosx, cosy, cosz;
    float sinx, siny, sinz;

    /**
     * size is the last radius value minus the first, e.g. {0, 2, 5} gives 5; draw and drawxx
     * translate by it along Y after the mesh, so children start at that end of the segment.
     */
    public boneMesh(float[] radius, float[][] height) {
        mesh = makeMesh(radius, height);
        size = radius[radius.length - 1] - radius[0];
    }

    /**
     * Same as the two-argument form but also sets the rest pose that drawxx uses and that set
     * overwrites when scenes exist.
     */
    public boneMesh(float[] radius, float[][] height, float x, float y, float z, float wx, float wy, float wz) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.wx = wx;
        this.wy = wy;
        this.wz = wz;
        size = radius[radius.length - 1] - radius[0];
        mesh = makeMesh(radius, height);
    }

    /**
     * Passes the texture offsets and scales through to Saeule with a start angle of -90.
     */
    public boneMesh(float[] radius, float[][] height, float xmin, float xMinMax, float ymin, float yminMax) {
        mesh = makeMesh(radius, height, xmin, xMinMax, ymin, yminMax);
        size = radius[radius.length - 1] - radius[0];
    }

    /**
     * For a profile of more than two rows, size spans row 1 to row length-2, the range columnEdit4
     * draws, e.g. heights 0, 1, 4, 9, 10 give 9 - 1 = 8; with two rows or fewer it spans first to
     * last. Fewer than four rows or four radii give no geometry from columnEdit4, while size is
     * still set.
     */
    public boneMesh(float[][] height, float xmin, float xMinMax, float ymin, float yminMax) {
        mesh = makeMesh(height, xmin, xMinMax, ymin, yminMax);
        if (height.length > 2) {
            size = height[height.length - 2][0] - height[1][0];
        } else {
            size = height[height.length - 1][0] - height[0][0];
        }
    }

    public boneMesh(float[] radius, float[][] height, float xmin, float xMinMax, float ymin, float yminMax, float x, float y, float z, float wx, float wy, float wz) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.wx = wx;
        this.wy = wy;
        this.wz = wz;
        size = radius[radius.length - 1] - radius[0];
        mesh = makeMesh(radius, height, xmin, xMinMax, ymin, yminMax);
    }

    /**
     * Sets the pose first, then builds with columnEdit4; size follows the same row-1 to row
     * length-2 rule as the other height-only constructor.
     */
    public boneMesh(float[][] height, float xmin, float xMinMax, float ymin, float yminMax, float x, float y, float z, float wx, float wy, float wz) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.wx = wx;
        this.wy = wy;
        this.wz = wz;
        if (height.length > 2) {
            size = height[height.length - 2][0] - height[1][0];
        } else {
            size = height[height.length - 1][0] - height[0][0];
        }
        mesh = makeMesh(height, xmin, xMinMax, ymin, yminMax);
    }

    /**
     * Geometry calls run between starter() and finisher(); the value starter() returns is the id
     * the constructors store in mesh and draw hands to glCallList.
     */
    private int makeMesh(float[] radius, float[][] height) {
        int mesh = starter();
        column(radius, height, 0);
        finisher();
        return mesh;
    }

    private int makeMesh(float[] radius, float[][] height, float xmin, float xMinMax, float ymin, float yminMax) {
        int mesh = starter();
        Saeule(radius, height, -90, xmin, xMinMax, ymin, yminMax);
        finisher();
        return mesh;
    }

    /**
     * Uses columnEdit4 with start angle 90 and faktor 1; with those values the normals it leaves
     * in normalFrom and normalTo line up slot for slot with the ring vertices of callLink2.
     */
    private int makeMesh(float[][] height, float xmin, float xMinMax, float ymin, float yminMax) {
        int mesh = starter();
        columnEdit4(height, 90, 1, xmin, xMinMax, ymin, yminMax);
        finisher();
        return mesh;
    }

    /**
     * Draws a closed surface of revolution: each radius row holds a height in element 0 and radii
     * at evenly spaced angles after it, and faktor inserts linearly interpolated points between
     * neighbouring radii. It first sums triangle normals per grid point, stores the ring normals
     * of rows 1 and stufen-2 for link seams, then emits one strip per row pair from row 1 to row
     * stufen-2. Row 0 only contributes to row 1's normals.
     */
    public void columnEdit4(final float[][] radius, final float w0, int faktor, final float xMin, final float xminMax, final float ymin, final float yminMax) {
        int stufen = radius.length;
        // nur, wenn 4 oder mehr Stufen angegeben wurden, soll der
        // Befehl auch was tun
        if (stufen < 4) {
            return;
        }
        // anzahl is the smallest radius count over all rows, so extra radii in longer rows are
        // ignored.
        int anzahl = radius[0].length - 1;
        for (int i = 1; i < stufen; i++) {
            anzahl = Math.min(anzahl, radius[i].length - 1);
        }
        if (anzahl < 4) {
            return;
        }

        // Angle step per point; e.g. anzahl 8 and faktor 1 give 2π/8, that is 45 degrees.
        float fak = 2.0f * ((float) Math.PI / (anzahl * faktor));
        // für jeden der (n x m) Netzpunkte werden die Normalen der
        // angrenzenden Dreiecke aufsummiert
        float[][] normale = new float[stufen][];
        // Three floats per ring point, faktor * anzahl points per ring.
        int npa = 3 * faktor * anzahl;
        // v runs from ymin + yminMax at row 1 to ymin at row stufen-2; hoehe is the reciprocal of
        // their height difference, which must not be zero. E.g. heights 2 and 10 give hoehe 1/8,
        // so a row at height 6 maps to v = ymin + yminMax * 0.5.
        float maxhoehe = radius[1][0];
        float minhoehe = radius[stufen - 2][0];
        float hoehe = 1.0f / (minhoehe - maxhoehe);
        for (int i = 0; i < stufen; i++) {
            normale[i] = new float[npa];
        }
        // Subtracting one step puts column 1, the first radius, at angle w0 when faktor is 1,
        // since its angle is 1 * fak + w.
        float w = (float) (Math.toRadians(w0)) - fak;
        for (int h = 1; h < stufen - 1; h++) {
            for (int j = 0; j < anzahl; j++) {
                float p1x = 0, p1y = 0, p1z = 0;
                float p2x = 0, p2y = 0, p2z = 0;
                float p3x = 0, p3y = 0, p3z = 0;
                float p4x = 0, p4y = 0, p4z = 0;
                float v1x = 0, v1y = 0, v1z = 0;
                float v2x = 0, v2y = 0, v2z = 0;
                float w1x = 0, w1y = 0, w1z = 0;
                float w2x = 0, w2y = 0, w2z = 0;
                float n1x = 0, n1y = 0, n1z = 0;
                float n2x = 0, n2y = 0, n2z = 0;
                // Normal slot j belongs to radius column j + 1; i1 wraps the last column to column
                // 1 so the ring closes.
                int i0 = (j % anzahl) + 1;
                int i1 = ((j + 1) % anzahl) + 1;
                for (int pn = 0; pn < faktor; pn++) {
                    // Points lie at (r cos θ, height, -r sin θ).
                    float cos1 = (float) Math.cos((i0 * faktor + pn) * fak + w);
                    float sin1 = -(float) Math.sin((i0 * faktor + pn) * fak + w);
                    float cos2 = (float) Math.cos((i0 * faktor + pn + 1) * fak + w);
                    float sin2 = -(float) Math.sin((i0 * faktor + pn + 1) * fak + w);
                    float hoeheOben = radius[h][0];
                    float hoeheUnten = radius[h - 1][0];
                    // The radius of sub-point pn is the weighted mix of columns i0 and i1, e.g.
                    // faktor 2 and pn 1 give their mean.
                    float radiusOben1 = ((faktor - pn) * radius[h][i0] + pn * radius[h][i1]) / faktor;
                    float radiusUnten1 = ((faktor - pn) * radius[h - 1][i0] + pn * radius[h - 1][i1]) / faktor;
                    int pnn = pn + 1;
                    float radiusOben2 = ((faktor - pnn) * radius[h][i0] + pnn * radius[h][i1]) / faktor;
                    float radiusUnten2 = ((faktor - pnn) * radius[h - 1][i0] + pnn * radius[h - 1][i1]) / faktor;

                    // p1 oben, p2 unten
                    p1x = radiusOben1 * cos1;
                    p1y = hoeheOben;
                    p1z = radiusOben1 * sin1;
                    p2x = radiusUnten1 * cos1;
                    p2y = hoeheUnten;
                    p2z = radiusUnten1 * sin1;
                    // p3 oben, p4 unten (nächster Winkel)
                    p3x = radiusOben2 * cos2;
                    p3y = hoeheOben;
                    p3z = radiusOben2 * sin2;
                    p4x = radiusUnten2 * cos2;
                    p4y = hoeheUnten;
                    p4z = radiusUnten2 * sin2;
                    // die Normalen berechnen
                    w1x = p1x - p3x;
                    w1y = p1y - p3y;
                    w1z = p1z - p3z;
                    w2x = p4x - p3x;
                    w2y = p4y - p3y;
                    w2z = p4z - p3z;

                    // Vektor v1 ist vom Punkt 1 zum Punkt 2
                    v1x = p2x - p1x;
                    v1y = p2y - p1y;
                    v1z = p2z - p1z;
                    // Vektor v2 ist vom Punkt 1 zum Punkt 3
                    v2x = p3x - p1x;
                    v2y = p3y - p1y;
                    v2z = p3z - p1z;
                    // Normale n1 ist v1 x v2
                    n1x = (v1y * v2z - v1z * v2y);
                    n1y = (v1z * v2x - v1x * v2z);
                    n1z = (v1x * v2y - v1y * v2x);
                    // Triangle p1 p2 p3 adds its unnormalized normal to its three corners, so
                    // larger triangles weigh more; the modulo wraps the slot after the last one
                    // back to slot 0.
                    normale[h][3 * (j * faktor + pn) + 0] += n1x;
                    normale[h][3 * (j * faktor + pn) + 1] += n1y;
                    normale[h][3 * (j * faktor + pn) + 2] += n1z;

                    normale[h - 1][3 * (j * faktor + pn) + 0] += n1x;
                    normale[h - 1][3 * (j * faktor + pn) + 1] += n1y;
                    normale[h - 1][3 * (j * faktor + pn) + 2] += n1z;

                    normale[h][(3 * ((j * faktor + pn + 1)) + 0) % npa] += n1x;
                    normale[h][(3 * ((j * faktor + pn + 1)) + 1) % npa] += n1y;
                    normale[h][(3 * ((j * faktor + pn + 1)) + 2) % npa] += n1z;

                    // Vektor w1 ist vom Punkt 4 zum Punkt 3
                    w1x = p3x - p4x;
                    w1y = p3y - p4y;
                    w1z = p3z - p4z;
                    // Vektor w2 ist vom Punkt 4 zum Punkt 2
                    w2x = p2x - p4x;
                    w2y = p2y - p4y;
                    w2z = p2z - p4z;
                    // Normale n2 ist w1 x w2
                    n2x = (w1y * w2z - w1z * w2y);
                    n2y = (w1z * w2x - w1x * w2z);
                    n2z = (w1x * w2y - w1y * w2x);
                    normale[h - 1][(3 * ((j * faktor + pn + 1)) + 0) % npa] += n2x;
                    normale[h - 1][(3 * ((j * faktor + pn + 1)) + 1) % npa] += n2y;
                    normale[h - 1][(3 * ((j * faktor + pn + 1)) + 2) % npa] += n2z;

                    normale[h][(3 * ((j * faktor + pn + 1)) + 0) % npa] += n2x;
                    normale[h][(3 * ((j * faktor + pn + 1)) + 1) % npa] += n2y;
                    normale[h][(3 * ((j * faktor + pn + 1)) + 2) % npa] += n2z;

                    normale[h - 1][(3 * (j * faktor + pn) + 0) % npa] += n2x;
                    normale[h - 1][(3 * (j * faktor + pn) + 1) % npa] += n2y;
                    normale[h - 1][(3 * (j * faktor + pn) + 2) % npa] += n2z;
                }
            }
        }
        // Copies the summed normals of row stufen-2 with the ring reversed, slot j to slot anzahl
        // - j and slot 0 staying 0, the column order callLink2 uses for its vertices; e.g. anzahl
        // 4 puts column 2 into slot 3. The extra last slot repeats slot 0 to close the ring.
        normalTo = new float[npa + 3];
        for (int j = 0; j < anzahl; j++) {
            int i = (j == 0 ? 0 : anzahl - j);
            normalTo[3 * i + 0] = normale[stufen - 2][3 * j + 0];
            normalTo[3 * i + 1] = normale[stufen - 2][3 * j + 1];
            normalTo[3 * i + 2] = normale[stufen - 2][3 * j + 2];
        }
        normalTo[3 * anzahl + 0] = normalTo[0];
        normalTo[3 * anzahl + 1] = normalTo[1];
        normalTo[3 * anzahl + 2] = normalTo[2];

        // Same reordering for row 1, the start of the drawn surface, for this bone's own link.
        normalFrom = new float[npa + 3];
        for (int j = 0; j < anzahl; j++) {
            int i = (j == 0 ? 0 : anzahl - j);
            normalFrom[3 * i + 0] = normale[1][3 * j + 0];
            normalFrom[3 * i + 1] = normale[1][3 * j + 1];
            normalFrom[3 * i + 2] = normale[1][3 * j + 2];
        }
        normalFrom[3 * anzahl + 0] = normalFrom[0];
        normalFrom[3 * anzahl + 1] = normalFrom[1];
        normalFrom[3 * anzahl + 2] = normalFrom[2];

        // st is the point count per ring, so u reaches xMin + xminMax at the seam pass j = anzahl.
        float st = (anzahl * faktor);
        // Den Mantel zeichnen
        for (int h = 2; h < stufen - 1; h++) {
            if (BonesMesh.displayLinesPart) {
                gl.glBegin(GL.GL_LINE_STRIP);
            } else {
                gl.glBegin(GL.GL_TRIANGLE_STRIP);
            }
            // j runs to anzahl inclusive: the last pass maps back to column 1 and reuses normal
            // slot 0 but gets u at the far edge, so the closing quad's texture spans one step
            // instead of running back to the start.
            for (int j = 0; j <= anzahl; j++) {
                float x0 = 0, z0 = 0;
                float x1 = 0, z1 = 0;
                int i0 = (j % anzahl) + 1;
                int i1 = ((j + 1) % anzahl) + 1;
                for (int pn = 0; pn < faktor; pn++) {
                    float cos1 = (float) Math.cos((i0 * faktor + pn) * fak + w);
                    float sin1 = -(float) Math.sin((i0 * faktor + pn) * fak + w);
                    float hoeheOben = radius[h][0];
                    float hoeheUnten = radius[h - 1][0];
                    float radiusOben1 = ((faktor - pn) * radius[h][i0] + pn * radius[h][i1]) / faktor;
                    float radiusUnten1 = ((faktor - pn) * radius[h - 1][i0] + pn * radius[h - 1][i1]) / faktor;
                    // oberer Punkt
                    x0 = radiusOben1 * cos1;
                    z0 = radiusOben1 * sin1;
                    // unterer Punkt
                    x1 = radiusUnten1 * cos1;
                    z1 = radiusUnten1 * sin1;
                    // Upper point from row h, then lower point from row h-1, each with its summed
                    // normal, passed unnormalized.
                    gl.glNormal3f(normale[h][3 * (j % (anzahl) * faktor + pn) + 0], normale[h][3 * (j % (anzahl) * faktor + pn) + 1], normale[h][3 * (j % (anzahl) * faktor + pn) + 2]);
                    gl.glTexCoord2f(xMin + xminMax * (j * faktor + pn) / st, ymin + yminMax * (minhoehe - radius[h][0]) * hoehe);
                    gl.glVertex3f(x0, hoeheOben, z0);

                    gl.glNormal3f(normale[h - 1][3 * (j % (anzahl) * faktor + pn) + 0], normale[h - 1][3 * (j % (anzahl) * faktor + pn) + 1], normale[h - 1][3 * (j % (anzahl) * faktor + pn) + 2]);
                    gl.glTexCoord2f(xMin + xminMax * (j * faktor + pn) / st, ymin + yminMax * (minhoehe - radius[h - 1][0]) * hoehe);
                    gl.glVertex3f(x1, hoeheUnten, z1);
                }
            }
            gl.glEnd();
        }

        // Debug view: a line from each ring point of rows 1 to stufen-2 along its unit normal,
        // drawn white and wide with texturing off; afterwards texturing is enabled and the width
        // set back to 1.
        if (BonesMesh.displayNormalsPart) {
            for (int h = 1; h < stufen - 1; h++) {
                for (int j = 0; j <= anzahl; j++) {
                    float x1 = 0, z1 = 0;
                    int i0 = (j % anzahl) + 1;
                    int i1 = ((j + 1) % anzahl) + 1;
                    for (int pn = 0; pn < faktor; pn++) {
                        float cos1 = (float) Math.cos((i0 * faktor + pn) * fak + w);
                        float sin1 = -(float) Math.sin((i0 * faktor + pn) * fak + w);
                        float hoeheUnten = radius[h][0];
                        float radiusUnten1 = ((faktor - pn) * radius[h][i0] + pn * radius[h][i1]) / faktor;
                        x1 = radiusUnten1 * cos1;
                        z1 = radiusUnten1 * sin1;
                        gl.glDisable(GL.GL_TEXTURE_2D);
                        gl.glColor3f(1f, 1f, 1f);
                        gl.glLineWidth(12);
                        gl.glBegin(GL.GL_LINES);
                        gl.glVertex3f(x1, hoeheUnten, z1);
                        normalize(normale[h][3 * (j % (anzahl) * faktor + pn) + 0], normale[h][3 * (j % (anzahl) * faktor + pn) + 1], normale[h][3 * (j % (anzahl) * faktor + pn) + 2]);
                        gl.glVertex3f(x1 + nx, hoeheUnten + ny, z1 + nz);
                        gl.glEnd();
                        gl.glEnable(GL.GL_TEXTURE_2D);
                        gl.glLineWidth(1);
                    }
                }
            }
        }
    }

    /**
     * Returns the vector's length and leaves the unit vector in nx, ny, nz; a zero vector gives
     * NaN components.
     */
    float normalize(float dx, float dy, float dz) {
        float l = (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
        nx = dx / l;
        ny = dy / l;
        nz = dz / l;
        return l;
    }

    /**
     * Static variant that draws one strip for every pair of adjacent rows, with no interpolation
     * and no normal summing; each normal is the horizontal direction (cos1, 0, sin1) of its
     * column, whatever the profile's slope. Needs at least two rows and two radii per row.
     */
    public static void MeshBodyPart(final float[][] radius, final float w0, final float xMin, final float xminMax, final float ymin, final float yminMax) {
        int stufen = radius.length;
        // nur, wenn 2 oder mehr Stufen angegeben wurden, soll der
        // Befehl auch was tun
        if (stufen < 2) {
            return;
        }
        int anzahl = radius[0].length - 1;
        for (int i = 1; i < stufen; i++) {
            anzahl = Math.min(anzahl, radius[i].length - 1);
        }
        if (anzahl < 2) {
            return;
        }

        // The step is negative, so the angle argument falls from column to column; w makes column
        // 1's argument i * fak + w equal toRadians(w0).
        float fak = -2.0f * ((float) Math.PI / anzahl);
        // v = ymin + yminMax * (1 - height / maxhoehe) with maxhoehe the last row's height, e.g.
        // heights 0 and 10 give ymin + yminMax and ymin; a last height of 0 makes v infinite or
        // NaN.
        float maxhoehe = radius[stufen - 1][0];
        float w = (float) (Math.toRadians(w0)) - fak;
        for (int h = 1; h < stufen; h++) {
            gl.glBegin(GL.GL_TRIANGLE_STRIP);
            for (int j = 0; j <= anzahl; j++) {
                // i wraps to 1 at j = anzahl so the strip closes, while tex1 reaches 1 there.
                int i = j + 1;
                // nach i = anzahl kommt wieder der Punkt i = 1
                if (i > anzahl) {
                    i = 1;
                }
                float cos1 = cos(i * fak + w);
                float sin1 = sin(i * fak + w);
                float tex1 = (float) j / (float) anzahl;
                gl.glNormal3f(cos1, 0, sin1);
                gl.glTexCoord2f(xMin + xminMax * tex1, ymin + yminMax * (1 - radius[h][0] / maxhoehe));
                gl.glVertex3f(radius[h][i] * cos1, radius[h][0], radius[h][i] * sin1);
                gl.glNormal3f(cos1, 0, sin1);
                gl.glTexCoord2f(xMin + xminMax * tex1, ymin + yminMax * (1 - radius[h - 1][0] / maxhoehe));
                gl.glVertex3f(radius[h - 1][i] * cos1, radius[h - 1][0], radius[h - 1][i] * sin1);
            }
            gl.glEnd();
        }
    }
    /**
     * Rotation of the previous link row, read by xx0, yy0 and zz0; the defaults are the identity.
     */
    float cosx0 = 1, cosy0 = 1, cosz0 = 1;
    float sinx0 = 0, siny0 = 0, sinz0 = 0;
    /**
     * Centre of the previous link row (x0 to z0) and of the current one (x1 to z1); vvertex0 and
     * vvertex add them to the rotated ring points.
     */
    float x0, y0, z0;
    float x1, y1, z1;
    /**
     * Start pose of the link, set by setLink; callLink and callLink2 blend from it to this bone's
     * pose.
     */
    float linkX, linkY, linkZ, linkWX, linkWY, linkWZ;

    /**
     * xx, yy and zz are the rows of the rotation about X, then Y, then Z built from cosx to sinz,
     * the same order as the glRotatef calls in draw. With all cosines 1 and sines 0 they return
     * the point unchanged.
     */
    float xx(float px, float py, float pz) {
        return px * cosz * cosy - py * sinz * cosy + pz * siny;
    }

    float yy(float px, float py, float pz) {
        return px * (cosz * siny * sinx + sinz * cosx) + py * (cosz * cosx - sinz * siny * sinx) - pz * cosy * sinx;
    }

    float zz(float px, float py, float pz) {
        return -px * (cosz * siny * cosx - sinz * sinx) + py * (cosz * sinx + sinz * siny * cosx) + pz * cosy * cosx;
    }

    /**
     * Same rotation built from the previous row's cosx0 to sinz0.
     */
    float xx0(float px, float py, float pz) {
        return px * cosz0 * cosy0 - py * sinz0 * cosy0 + pz * siny0;
    }

    float yy0(float px, float py, float pz) {
        return px * (cosz0 * siny0 * sinx0 + sinz0 * cosx0) + py * (cosz0 * cosx0 - sinz0 * siny0 * sinx0) - pz * cosy0 * sinx0;
    }

    float zz0(float px, float py, float pz) {
        return -px * (cosz0 * siny0 * cosx0 - sinz0 * sinx0) + py * (cosz0 * sinx0 + sinz0 * siny0 * cosx0) + pz * cosy0 * cosx0;
    }

    /**
     * Emits a lower-ring point: the normal is the rotated point with y set to 0, so it points away
     * from the axis and its length equals the radius; the vertex also uses y 0 before adding x0,
     * y0, z0, so the row's height comes only from its centre.
     */
    void vvertex0(float px, float py, float pz) {
        float x1, y1, z1;
        gl.glNormal3f(x1 = xx0(px, 0, pz), y1 = yy0(px, 0, pz), z1 = zz0(px, 0, pz)); // nur, wenn Licht verwendet wird
        gl.glVertex3f(x1 + x0, y1 + y0, z1 + z0);
    }

    /**
     * Upper-ring counterpart using the current rotation and centre x1, y1, z1.
     */
    void vvertex(float px, float py, float pz) {
        float xv, yv, zv;
        gl.glNormal3f(xv = xx(px, 0, pz), yv = yy(px, 0, pz), zv = zz(px, 0, pz)); // nur, wenn Licht verwendet wird
        gl.glVertex3f(xv + x1, yv + y1, zv + z1);
    }

    /**
     * Emits both ends of a debug line from the rotated point to twice its offset, so the line's
     * length equals the radius.
     */
    void vNormal(float px, float py, float pz) {
        float x, y, z;
        x = xx0(px, 0, pz);
        y = yy0(px, 0, pz);
        z = zz0(px, 0, pz);
        gl.glVertex3f(x + x0, y + y0, z + z0);
        gl.glVertex3f(2 * x + x0, 2 * y + y0, 2 * z + z0);
    }
    public boolean displayLines = false;
    /**
     * Extra translation along the bone's rotated Y axis, applied in draw between the rotations and
     * the mesh; the link end point includes it.
     */
    float distanceY = 0;

    /**
     * Draws a tube from the link start pose to this bone's origin, spreading translation and
     * rotation evenly over the link rows: row h sits h/(stufen-1) of the way. Each strip's lower
     * ring uses the previous row's rotation and centre, its upper ring the current row's.
     */
    public void callLink(GL gl) {
        int stufen = link.length;
        if (stufen < 2) {
            return;
        }
        int anzahl = link[0].length - 1;
        for (int i = 1; i < stufen; i++) {
            anzahl = Math.min(anzahl, link[i].length - 1);
        }
        if (anzahl < 2) {
            return;
        }
        // (x, y, z) equals the xx, yy, zz rotation of (0, distanceY, 0) with angles wx, wy, wz,
        // matching the glTranslatef(0, distanceY, 0) that draw applies after its rotations.
        float x = -distanceY * COS(wy) * SIN(wz);
        float y = distanceY * (COS(wz) * COS(wx) - SIN(wx) * SIN(wy) * SIN(wz));
        float z = distanceY * (COS(wz) * SIN(wx) + COS(wx) * SIN(wy) * SIN(wz));

        float fak = -2.0f * ((float) Math.PI / anzahl);
        float maxhoehe = link[stufen - 1][0] - link[0][0];
        float w = (float) (Math.toRadians(-90.0)) - fak;

        // The locals x0, y0, z0 here are per-row steps and hide the fields of the same names,
        // which the loop reaches as this.x0 and so on. E.g. 3 rows, linkY 0, y 10, distanceY 0 and
        // no rotation give steps of 5, so rows sit at y 0, 5 and 10.
        float wx0 = (wx - linkWX) / (stufen - 1);
        float wy0 = (wy - linkWY) / (stufen - 1);
        float wz0 = (wz - linkWZ) / (stufen - 1);
        float x0 = (x + this.x - linkX) / (stufen - 1);
        float y0 = (y + this.y - linkY) / (stufen - 1);
        float z0 = (z + this.z - linkZ) / (stufen - 1);
        float wx5 = wx0;
        float wy5 = wy0;
        float wz5 = wz0;
        x1 = linkX;
        y1 = linkY;
        z1 = linkZ;
        cosx = COS(linkWX);
        cosy = COS(linkWY);
        cosz = COS(linkWZ);
        sinx = SIN(linkWX);
        siny = SIN(linkWY);
        sinz = SIN(linkWZ);

        // ty turns a height above linkY into a 0 to 1 fraction; in the example above ty is 1/10,
        // so the row at 5 gets v = linkpy + linksy * 0.5.
        float ty = 1.0f / (y + this.y - linkY); // Höhe der Links-Textur

        // Nothing is drawn when the vertical step is zero, which is also exactly when ty's divisor
        // is zero.
        if (y0 != 0) {
            for (int h = 1; h < stufen; h++) {
                // The previous row's rotation moves into the *0 fields before the current one is
                // computed, so each strip bends from one row's rotation to the next.
                cosx0 = cosx;
                sinx0 = sinx;
                cosy0 = cosy;
                siny0 = siny;
                cosz0 = cosz;
                sinz0 = sinz;

                cosx = COS(linkWX + wx5);
                sinx = SIN(linkWX + wx5);
                cosy = COS(linkWY + wy5);
                siny = SIN(linkWY + wy5);
                cosz = COS(linkWZ + wz5);
                sinz = SIN(linkWZ + wz5);

                // The old centre becomes this.x0 to this.z0 and the centre advances by one step.
                this.x0 = x1;
                this.y0 = y1;
                this.z0 = z1;
                x1 += x0;
                y1 += y0;
                z1 += z0;
                if (BonesMesh.displayLines) {
                    gl.glBegin(GL.GL_LINE_STRIP);
                } else {
                    gl.glBegin(GL.GL_TRIANGLE_STRIP);
                }
                for (int j = 0; j <= anzahl; j++) {
                    // Columns run backwards: j 0 gives anzahl + 1, which wraps to column 1, j 1
                    // gives column anzahl, down to column 1 again at j anzahl, closing the ring.
                    int i0 = -j + anzahl + 1;
                    // nach i0 = anzahl kommt wieder der Punkt i0 = 1
                    if (i0 > anzahl) {
                        i0 = 1;
                    }
                    float cos1 = cos(i0 * fak + w);
                    float sin1 = sin(i0 * fak + w);
                    // tex1 falls from 1 to 0 as j rises, so u runs against the column order.
                    float tex1 = 1 - (float) j / (float) anzahl;
                    gl.glTexCoord2f(linkpx + linksx * tex1, linkpy + linksy * (1 - (this.y0 - linkY) * ty));
                    vvertex0(link[h - 1][i0] * cos1, this.y0, link[h - 1][i0] * sin1);
                    gl.glTexCoord2f(linkpx + linksx * tex1, linkpy + linksy * (1 - (y1 - linkY) * ty));
                    vvertex(link[h - 0][i0] * cos1, y1, link[h - 0][i0] * sin1);
                }
                gl.glEnd();
                wy5 += wy0;
                wx5 += wx0;
                wz5 += wz0;
            }
        }
        // Debug view: repeats the walk from the start pose and draws each ring point's outward
        // radius as a white line; this loop covers rows 0 to stufen-1, one more pass than the
        // strips.
        if (BonesMesh.displayNormals) {
            wy5 = wy0;
            wx5 = wx0;
            wz5 = wz0;
            x1 = linkX;
            y1 = linkY;
            z1 = linkZ;
            cosx = COS(linkWX);
            cosy = COS(linkWY);
            cosz = COS(linkWZ);
            sinx = SIN(linkWX);
            siny = SIN(linkWY);
            sinz = SIN(linkWZ);

            ty = 1.0f / (y + this.y - linkY); // Höhe der Links-Textur

            gl.glDisable(GL.GL_TEXTURE_2D);
            gl.glColor3f(1f, 1f, 1f);
            gl.glLineWidth(12);
            if (y0 != 0) {
                for (int h = 0; h < stufen; h++) {
                    cosx0 = cosx;
                    sinx0 = sinx;
                    cosy0 = cosy;
                    siny0 = siny;
                    cosz0 = cosz;
                    sinz0 = sinz;

                    cosx = COS(linkWX + wx5);
                    sinx = SIN(linkWX + wx5);
                    cosy = COS(linkWY + wy5);
                    siny = SIN(linkWY + wy5);
                    cosz = COS(linkWZ + wz5);
                    sinz = SIN(linkWZ + wz5);

                    this.x0 = x1;
                    this.y0 = y1;
                    this.z0 = z1;
                    x1 += x0;
                    y1 += y0;
                    z1 += z0;
                    for (int j = 0; j <= anzahl; j++) {
                        int i0 = -j + anzahl + 1;
                        // nach i0 = anzahl kommt wieder der Punkt i0 = 1
                        if (i0 > anzahl) {
                            i0 = 1;
                        }
                        float cos1 = cos(i0 * fak + w);
                        float sin1 = sin(i0 * fak + w);
                        gl.glBegin(gl.GL_LINES);
                        vNormal(link[h][i0] * cos1, this.y0, link[h][i0] * sin1);
                        gl.glEnd();
                    }
                    wy5 += wy0;
                    wx5 += wx0;
                    wz5 += wz0;
                }
            }
            gl.glEnable(GL.GL_TEXTURE_2D);
            gl.glLineWidth(1);
        }
    }
    /**
     * Per-row caches of link ring positions, normals and texture coordinates, each ring with one
     * closing copy of its first point; callLink2 allocates them on its first call and refills
     * every row but row 0 on each call.
     */
    float[][] linkVertices = null;
    float[][] linkNormals = null;
    float[][] linkTextures = null;

    /**
     * Builds and draws the tube from the link start pose to this bone's origin in the current
     * frame, which draw leaves as the father's frame. Unlike callLink, row h is placed by its
     * height: the fraction (link[h][0] - link[0][0]) / (last height - link[0][0]) of translation
     * and rotation, e.g. heights 0, 2, 10 put row 1 at 20 percent. Vertices are rotated here
     * before sending, and seam normals come from father.normalTo and this bone's normalFrom when
     * present.
     */
    public void callLink2(GL gl, boneMesh father) {
        int stufen = link.length;
        if (stufen < 2) {
            return;
        }
        int anzahl = link[0].length - 1;
        for (int i = 1; i < stufen; i++) {
            anzahl = Math.min(anzahl, link[i].length - 1);
        }
        if (anzahl < 2) {
            return;
        }
        // Offset of the mesh origin along the rotated Y axis, as in callLink.
        float x = -distanceY * COS(wy) * SIN(wz);
        float y = distanceY * (COS(wz) * COS(wx) - SIN(wx) * SIN(wy) * SIN(wz));
        float z = distanceY * (COS(wz) * SIN(wx) + COS(wx) * SIN(wy) * SIN(wz));

        float fak = -2.0f * ((float) Math.PI / anzahl);
        float linkMin = link[0][0];
        float maxhoehe = link[stufen - 1][0] - linkMin;
        float w = (float) (Math.toRadians(90.0)) - fak;
        // Steps per unit of profile height, so multiplying by a row's height above linkMin gives
        // its blend; maxhoehe must not be zero.
        float wx0 = (wx - linkWX) / (maxhoehe);
        float wy0 = (wy - linkWY) / (maxhoehe);
        float wz0 = (wz - linkWZ) / (maxhoehe);

        float x0 = (x + this.x - linkX) / (maxhoehe);
        float y0 = (y + this.y - linkY) / (maxhoehe);
        float z0 = (z + this.z - linkZ) / (maxhoehe);
        x1 = linkX;
        y1 = linkY;
        z1 = linkZ;
        cosx0 = COS(linkWX);
        cosy0 = COS(linkWY);
        cosz0 = COS(linkWZ);
        // Row 0 uses the start rotation through xx0, yy0 and zz0.
        sinx0 = sinx = SIN(linkWX);
        siny0 = siny = SIN(linkWY);
        sinz0 = sinz = SIN(linkWZ);

        // ty turns a centre's height above linkY into the fraction used for v, as in callLink.
        float ty = 1.0f / (y + this.y - linkY); // Höhe der Links-Textur

        // Row 0 depends only on the start pose, link[0] and the texture mapping, so it is computed
        // once, on the first call; the other rows follow the animated pose and are rebuilt each
        // time.
        if (linkVertices == null) {
            linkVertices = new float[stufen][anzahl * 3 + 3];
            linkNormals = new float[stufen][anzahl * 3 + 3];
            linkTextures = new float[stufen][anzahl * 2 + 2];

            for (int j = 0; j < anzahl; j++) {
                // j 0 uses column 1, j 1 column anzahl, and so on, as in callLink. The angle
                // argument (j + 1) * fak + w equals, up to a full turn, the one columnEdit4 with
                // start angle 90 and faktor 1 gives the same column; e.g. anzahl 4 and j 1 use
                // column 4 at 0 degrees in both. This is what lets normalTo and normalFrom be
                // copied slot for slot.
                int i0 = (anzahl - j) % anzahl + 1;
                // nach i0 = anzahl kommt wieder der Punkt i0 = 1
                if (i0 > anzahl) {
                    i0 = 1;
                }
                float cos1 = cos((j + 1) * fak + w);
                float sin1 = -sin((j + 1) * fak + w);
                float tex1 = 1 - (float) j / (float) anzahl;
                float x9 = link[0][i0] * cos1;
                float y9 = 0;
                float z9 = link[0][i0] * sin1;
                linkTextures[0][2 * j + 0] = linkpx + linksx * tex1;
                linkTextures[0][2 * j + 1] = linkpy + linksy * (1 - (y1 - linkY) * ty);
                linkVertices[0][3 * j + 0] = xx0(x9, y9, z9) + x1;
                linkVertices[0][3 * j + 1] = yy0(x9, y9, z9) + y1;
                linkVertices[0][3 * j + 2] = zz0(x9, y9, z9) + z1;
            }
            // The closing entry repeats vertex 0 but gets u = linkpx, so u runs from linkpx +
            // linksx down to linkpx around the ring.
            linkTextures[0][2 * anzahl + 0] = linkpx;
            linkTextures[0][2 * anzahl + 1] = linkpy + linksy * (1 - (y1 - linkY) * ty);
            linkVertices[0][3 * anzahl + 0] = linkVertices[0][0];
            linkVertices[0][3 * anzahl + 1] = linkVertices[0][1];
            linkVertices[0][3 * anzahl + 2] = linkVertices[0][2];
        }
        // On each pass cosx to sinz end up holding row h's rotation, which xx, yy and zz use for
        // that row.
        for (int h = 1; h < stufen; h++) {
            cosx0 = cosx;
            sinx0 = sinx;
            cosy0 = cosy;
            siny0 = siny;
            cosz0 = cosz;
            sinz0 = sinz;

            // A row's blend is its height above linkMin times the per-unit step, so the top row
            // reaches this bone's rotation and its origin, including the distanceY offset.
            float wx1 = wx0 * (link[h][0] - linkMin);
            float wy1 = wy0 * (link[h][0] - linkMin);
            float wz1 = wz0 * (link[h][0] - linkMin);
            cosx = COS(linkWX + wx1);
            sinx = SIN(linkWX + wx1);
            cosy = COS(linkWY + wy1);
            siny = SIN(linkWY + wy1);
            cosz = COS(linkWZ + wz1);
            sinz = SIN(linkWZ + wz1);
            this.x0 = x1;
            this.y0 = y1;
            this.z0 = z1;
            x1 = x0 * (link[h][0] - linkMin) + linkX;
            y1 = y0 * (link[h][0] - linkMin) + linkY;
            z1 = z0 * (link[h][0] - linkMin) + linkZ;
            for (int j = 0; j <= anzahl; j++) {
                int i0 = (anzahl - j) % anzahl + 1;
                // nach i0 = anzahl kommt wieder der Punkt i0 = 1
                if (i0 > anzahl) {
                    i0 = 1;
                }
                float cos1 = cos((j + 1) * fak + w);
                float sin1 = -sin((j + 1) * fak + w);
                float tex1 = 1 - (float) j / (float) anzahl;
                float x9 = link[h][i0] * cos1;
                float y9 = 0;
                float z9 = link[h][i0] * sin1;
                linkTextures[h][2 * j + 0] = linkpx + linksx * tex1;
                linkTextures[h][2 * j + 1] = linkpy + linksy * (1 - (y1 - linkY) * ty);
                linkVertices[h][3 * j + 0] = xx(x9, y9, z9) + x1;
                linkVertices[h][3 * j + 1] = yy(x9, y9, z9) + y1;
                linkVertices[h][3 * j + 2] = zz(x9, y9, z9) + z1;
            }
            linkTextures[h][2 * anzahl + 0] = linkpx;
            linkTextures[h][2 * anzahl + 1] = linkpy + linksy * (1 - (y1 - linkY) * ty);
            linkVertices[h][3 * anzahl + 0] = linkVertices[h][0];
            linkVertices[h][3 * anzahl + 1] = linkVertices[h][1];
            linkVertices[h][3 * anzahl + 2] = linkVertices[h][2];
        }

        // die Normalen der Dreiecke des Verbindungsstücks aufsummieren
        if (father.normalTo == null || normalFrom == null || stufen != 2) {
            for (int h = 0; h < stufen; h++) {
                for (int i = 0; i < 3 * anzahl + 3; i++) {
                    linkNormals[h][i] = 0;
                }
            }
            for (int h = 1; h < stufen; h++) {
                // Quad corners: 1 and 3 on row h-1 at columns i and i+1, 2 and 4 on row h. Each
                // triangle adds its unnormalized normal to its three corners, and the right edge
                // becomes the next quad's left edge.
                float vv1x = linkVertices[h - 1][0];
                float vv1y = linkVertices[h - 1][1];
                float vv1z = linkVertices[h - 1][2];
                float vv2x = linkVertices[h - 0][0];
                float vv2y = linkVertices[h - 0][1];
                float vv2z = linkVertices[h - 0][2];
                for (int i = 0; i < anzahl; i++) {
                    float vv3x = linkVertices[h - 1][3 * i + 0 + 3];
                    float vv3y = linkVertices[h - 1][3 * i + 1 + 3];
                    float vv3z = linkVertices[h - 1][3 * i + 2 + 3];

                    float vv4x = linkVertices[h - 0][3 * i + 0 + 3];
                    float vv4y = linkVertices[h - 0][3 * i + 1 + 3];
                    float vv4z = linkVertices[h - 0][3 * i + 2 + 3];

                    // Vektor v1 ist vom Punkt 1 zum Punkt 2, v2 vom Punkt 1 zum Punkt 3
                    float v1x = vv2x - vv1x;
                    float v1y = vv2y - vv1y;
                    float v1z = vv2z - vv1z;
                    float v2x = vv3x - vv1x;
                    float v2y = vv3y - vv1y;
                    float v2z = vv3z - vv1z;
                    float n1x = (v1y * v2z - v1z * v2y);
                    float n1y = (v1z * v2x - v1x * v2z);
                    float n1z = (v1x * v2y - v1y * v2x);
                    linkNormals[h - 1][3 * i + 0] += n1x;
                    linkNormals[h - 1][3 * i + 1] += n1y;
                    linkNormals[h - 1][3 * i + 2] += n1z;
                    linkNormals[h - 0][3 * i + 0] += n1x;
                    linkNormals[h - 0][3 * i + 1] += n1y;
                    linkNormals[h - 0][3 * i + 2] += n1z;
                    linkNormals[h - 1][3 * i + 3 + 0] += n1x;
                    linkNormals[h - 1][3 * i + 3 + 1] += n1y;
                    linkNormals[h - 1][3 * i + 3 + 2] += n1z;

                    // Vektor v1 ist vom Punkt 4 zum Punkt 3
                    v1x = vv3x - vv4x;
                    v1y = vv3y - vv4y;
                    v1z = vv3z - vv4z;
                    // Vektor v2 ist vom Punkt 4 zum Punkt 2
                    v2x = vv2x - vv4x;
                    v2y = vv2y - vv4y;
                    v2z = vv2z - vv4z;
                    // Normale n ist v1 x v2
                    n1x = (v1y * v2z - v1z * v2y);
                    n1y = (v1z * v2x - v1x * v2z);
                    n1z = (v1x * v2y - v1y * v2x);

                    linkNormals[h - 0][3 * i + 3 + 0] += n1x;
                    linkNormals[h - 0][3 * i + 3 + 1] += n1y;
                    linkNormals[h - 0][3 * i + 3 + 2] += n1z;

                    linkNormals[h - 0][3 * i + 0] += n1x;
                    linkNormals[h - 0][3 * i + 1] += n1y;
                    linkNormals[h - 0][3 * i + 2] += n1z;

                    linkNormals[h - 1][3 * i + 3 + 0] += n1x;
                    linkNormals[h - 1][3 * i + 3 + 1] += n1y;
                    linkNormals[h - 1][3 * i + 3 + 2] += n1z;

                    vv1x = vv3x;
                    vv1y = vv3y;
                    vv1z = vv3z;
                    vv2x = vv4x;
                    vv2y = vv4y;
                    vv2z = vv4z;
                }
                // Slot anzahl duplicates slot 0 of row h, so both receive the combined sum and the
                // seam gets one shared normal.
                linkNormals[h - 0][3 * anzahl + 0] += linkNormals[h - 0][0];
                linkNormals[h - 0][3 * anzahl + 1] += linkNormals[h - 0][1];
                linkNormals[h - 0][3 * anzahl + 2] += linkNormals[h - 0][2];
                linkNormals[h - 0][0] = linkNormals[h - 0][3 * anzahl + 0];
                linkNormals[h - 0][1] = linkNormals[h - 0][3 * anzahl + 1];
                linkNormals[h - 0][2] = linkNormals[h - 0][3 * anzahl + 2];
            }
        }
        // The first row takes the father's end-ring normals unchanged, since the link lies in the
        // father's frame; father.normalTo must hold at least 3 * anzahl + 3 values, i.e. the same
        // ring count.
        if (father.normalTo != null) {
            for (int i = 0; i < 3 * anzahl + 3; i++) {
                linkNormals[0][i] = father.normalTo[i];
            }
        }
        // The last row takes this bone's start-ring normals, which are in this bone's own frame,
        // and turns them by the last row's rotation; only their x and z parts go in, with y set to
        // 0 before turning.
        if (normalFrom != null) {
            for (int i = 0; i <  3 * anzahl + 3; i++) {
                linkNormals[stufen - 1][i] = normalFrom[i];
            }
            for (int i = 0; i <= anzahl; i++) {
                x = linkNormals[stufen - 1][3 * i + 0];
                z = linkNormals[stufen - 1][3 * i + 2];
                linkNormals[stufen - 1][3 * i + 0] = xx(x, 0, z);
                linkNormals[stufen - 1][3 * i + 1] = yy(x, 0, z);
                linkNormals[stufen - 1][3 * i + 2] = zz(x, 0, z);
            }
        }
        // All row pairs go into one strip, each vertex sending texture coordinate, normal and
        // position; with BonesMesh.displayLines a line strip is drawn instead.
        if (BonesMesh.displayLines) {
            gl.glBegin(GL.GL_LINE_STRIP);
        } else {
            gl.glBegin(GL.GL_TRIANGLE_STRIP);
        }
        for (int h = 1; h < stufen; h++) {
            for (int j = 0; j <= anzahl; j++) {
                gl.glTexCoord2f(linkTextures[h - 1][j * 2 + 0], linkTextures[h - 1][j * 2 + 1]);
                gl.glNormal3f(linkNormals[h - 1][j * 3 + 0], linkNormals[h - 1][j * 3 + 1], linkNormals[h - 1][j * 3 + 2]);
                gl.glVertex3f(linkVertices[h - 1][j * 3 + 0], linkVertices[h - 1][j * 3 + 1], linkVertices[h - 1][j * 3 + 2]);
                gl.glTexCoord2f(linkTextures[h - 0][j * 2 + 0], linkTextures[h - 0][j * 2 + 1]);
                gl.glNormal3f(linkNormals[h - 0][j * 3 + 0], linkNormals[h - 0][j * 3 + 1], linkNormals[h - 0][j * 3 + 2]);
                gl.glVertex3f(linkVertices[h - 0][j * 3 + 0], linkVertices[h - 0][j * 3 + 1], linkVertices[h - 0][j * 3 + 2]);
            }
        }
        gl.glEnd();
        // Debug view of the link normals: a line from each ring vertex outward along its unit
        // normal, with texturing off and then enabled again.
        if (BonesMesh.displayNormals) {
            // jetzt die Normalen anzeigen
            gl.glDisable(GL.GL_TEXTURE_2D);
            gl.glLineWidth(6);
            for (int h = 0; h < stufen; h++) {
                for (int j = 0; j < anzahl; j++) {
                    gl.glBegin(gl.GL_LINES);
                    gl.glColor3f(1f, 1f, 1f);
                    gl.glVertex3f(linkVertices[h][j * 3 + 0], linkVertices[h][j * 3 + 1], linkVertices[h][j * 3 + 2]);
                    normalize(linkNormals[h][j * 3 + 0], linkNormals[h][j * 3 + 1], linkNormals[h][j * 3 + 2]);
                    gl.glColor3f(1f, 0f, 0f);
                    if (j != 0) {
                        gl.glVertex3f(linkVertices[h][j * 3 + 0] + 3 * nx, linkVertices[h][j * 3 + 1] + 3 * ny, linkVertices[h][j * 3 + 2] + 3 * nz);
                    }
                    gl.glVertex3f(linkVertices[h][j * 3 + 0] + 7 * nx, linkVertices[h][j * 3 + 1] + 7 * ny, linkVertices[h][j * 3 + 2] + 7 * nz);
                    gl.glEnd();
                }
            }
            gl.glEnable(GL.GL_TEXTURE_2D);
            gl.glLineWidth(1);
        }
    }

    /**
     * Draws the vertexLength points that coneArray2 wrote into the direct buffers as a triangle
     * fan; coneArray2 must run first. The two client arrays are disabled again afterwards.
     */
    static void drawConeArray() {
        gl.glEnableClientState(GL.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL.GL_NORMAL_ARRAY);
        gl.glVertexPointer(3, gl.GL_FLOAT, 0, vertices);
        gl.glNormalPointer(gl.GL_FLOAT, 0, normals);
        gl.glDrawArrays(gl.GL_TRIANGLE_FAN, 0, vertexLength);
        gl.glDisableClientState(GL.GL_VERTEX_ARRAY);
        gl.glDisableClientState(GL.GL_NORMAL_ARRAY);
    }

    static void coneArray2(float tall, float radius, int numVerts) {
        // Four vertices of three 4-byte floats make 48 bytes per buffer, filled exactly, so one
        // more setBuffer call on a buffer would overflow it.
        int BUFFER_SIZE = 12 * 4; // 4 vertices with 3 floats each
        vertices = ByteBuffer.allocateDirect(BUFFER_SIZE);
        // GL reads the raw bytes, so they must be in the machine's byte order.
        vertices.order(ByteOrder.nativeOrder()); // set byte order of machine
        normals = ByteBuffer.allocateDirect(BUFFER_SIZE);
        normals.order(ByteOrder.nativeOrder());

        // Each vertex writes its normal and position, then counts up vertexLength; the first
        // vertex is the fan's centre.
        vertexLength = 0;
        setBuffer(normals, 0f, 1f, 0f);
        setBuffer(vertices, -100f, -25f, -100f);
        vertexLength++;

        setBuffer(normals, 0f, 1f, 0f);
        setBuffer(vertices, -100f, -25f, 100f);
        vertexLength++;

        setBuffer(normals, 0f, 1f, 0f);
        setBuffer(vertices, 100f, -25f, 100f);
        vertexLength++;

        setBuffer(normals, 1f, 1f, 1.0f);
        setBuffer(vertices, 100, 25f, -100f);
        vertexLength++;
        return;
    }
    // Buffer für drawConeArray()
    static ByteBuffer vertices;
    static ByteBuffer normals;
    /**
     * Number of vertices coneArray2 wrote, used as the draw count.
     */
    static int vertexLength;

    /**
     * Relative puts: each call advances the buffer position by 12 bytes.
     */
    static void setBuffer(ByteBuffer b, float x, float y, float z) {
        b.putFloat(x);
        b.putFloat(y);
        b.putFloat(z);
    }
    /**
     * Child bones, drawn in array order after this bone's mesh; add grows it by one each time.
     */
    boneMesh[] list = null;
    /**
     * currentSceneNr is the scene set cycles through; nextSceneNr is the target while switchScene
     * marks a blend toward it.
     */
    int currentSceneNr = 0;
    int nextSceneNr = 0;
    /**
     * Both the blend and the later cycle measure time from this value.
     */
    float timeDisplacement = 0; // time, in which the bone begin the scene
    boolean switchScene = false;
    /**
     * Pose captured when a switch starts; the blend runs from it.
     */
    float lastX, lastY, lastZ, lastWX, lastWY, lastWZ;

    /**
     * Updates the pose fields from scenes for the given timer, one time unit per frame, and
     * returns true only while cycling through the segment from the last frame to frame 0. Needs
     * scenes and scenes[0] to be non-null.
     */
    boolean set(int sceneNr, float timer) {
        if ((currentSceneNr == sceneNr) && !switchScene) {
            // Negative elapsed time is mirrored, so timers before timeDisplacement play the cycle
            // backwards.
            float t = timer - timeDisplacement;
            if (scenes.length > (currentSceneNr)) {
                scene = scenes[currentSceneNr];
                if (scene == null) {
                    scene = scenes[0];
                }
            } else {
                scene = scenes[0];
            }
            if (t < 0) {
                t = -t;
            }
            // Linear blend between frame n0 and the next, wrapping. E.g. 4 frames and t 5.25 give
            // tt0 1.25, n0 1 and a 0.25, so the pose is 0.75 of frame 1 plus 0.25 of frame 2 and
            // false is returned; t 3.5 blends frames 3 and 0 and returns true.
            int n = scene.length;
            float tt0 = t % (n);
            int n0 = (int) (tt0);
            float a = (tt0) % 1;
            animateBoneCoordinates s0 = scene[n0];
            int n1 = ((n0 + 1) % n);
            animateBoneCoordinates s1 = scene[n1];
            // A missing next frame falls back to frame 0.
            if (s1 == null) {
                s1 = scene[0];
            }
            float b = 1 - a;
            x = s0.x * b + s1.x * a;
            y = s0.y * b + s1.y * a;
            z = s0.z * b + s1.z * a;
            wx = s0.wx * b + s1.wx * a;
            wy = s0.wy * b + s1.wy * a;
            wz = s0.wz * b + s1.wz * a;
            if (n1 == 0) {
                return true;
            } else {
                return false;
            }
        }

        // A new scene number, or a different target during a blend, starts a blend: the clock
        // restarts and the current pose is kept as its start. Asking for the same target during a
        // blend leaves both alone.
        if (!switchScene || (sceneNr != nextSceneNr)) {
            switchScene = true;
            nextSceneNr = sceneNr;
            timeDisplacement = timer;
            lastX = x;
            lastY = y;
            lastZ = z;
            lastWX = wx;
            lastWY = wy;
            lastWZ = wz;
        }
        float t = timer - timeDisplacement;
        if (scenes.length > (sceneNr)) {
            scene = scenes[sceneNr];
            if (scene == null) {
                scene = scenes[0];
            }
        } else {
            scene = scenes[0];
        }
        if (t < 0) {
            t = -t;
        }
        // After one time unit the blend ends and the scene becomes current; since timeDisplacement
        // is kept, the next cycling call sees t of at least 1 and carries on from frame 1.
        if (t >= 1) {
            switchScene = false;
            currentSceneNr = sceneNr;
            return false;
        }

        // Within the blend n0 is 0, so the pose moves from the captured one toward frame 1, or
        // frame 0 for a one-frame scene; e.g. t 0.25 gives 0.75 of the old pose plus 0.25 of frame
        // 1, and at t 1 cycling yields frame 1 exactly, with no jump.
        int n = scene.length;
        float tt0 = t % (n);
        int n0 = (int) (tt0);
        float a = (tt0) % 1;
        int n1 = ((n0 + 1) % n);
        animateBoneCoordinates s1 = scene[n1];
        float b = 1 - a;
        x = lastX * b + s1.x * a;
        y = lastY * b + s1.y * a;
        z = lastZ * b + s1.z * a;
        wx = lastWX * b + s1.wx * a;
        wy = lastWY * b + s1.wy * a;
        wz = lastWZ * b + s1.wz * a;
        return false;
    }

    /**
     * Appends a child built with the plain radius constructor and returns it, so the caller can
     * set its link and scenes; each call copies the array into one a slot longer.
     */
    public boneMesh add(float[] radius, float[][] height, float x, float y, float z, float wx, float wy, float wz) {
        if (list == null) {
            list = new boneMesh[1];
            list[0] = new boneMesh(radius, height, x, y, z, wx, wy, wz);
            return list[0];
        } else {
            boneMesh[] list2 = new boneMesh[list.length + 1];
            for (int i = 0; i < list.length; i++) {
                list2[i] = list[i];
            }
            list = list2;
            boneMesh neu = new boneMesh(radius, height, x, y, z, wx, wy, wz);
            list2[list2.length - 1] = neu;
            return neu;
        }
    }

    /**
     * Same append, building the child with texture offsets and scales through Saeule.
     */
    public boneMesh add(float[] radius, float[][] height, float xmin, float xminMax, float ymin, float yminMax, float x, float y, float z, float wx, float wy, float wz) {
        if (list == null) {
            list = new boneMesh[1];
            list[0] = new boneMesh(radius, height, xmin, xminMax, ymin, yminMax, x, y, z, wx, wy, wz);
            return list[0];
        } else {
            boneMesh[] list2 = new boneMesh[list.length + 1];
            for (int i = 0; i < list.length; i++) {
                list2[i] = list[i];
            }
            list = list2;
            boneMesh neu = new boneMesh(radius, height, xmin, xminMax, ymin, yminMax, x, y, z, wx, wy, wz);
            list2[list2.length - 1] = neu;
            return neu;
        }
    }

    /**
     * Same append, building the child from a height-only profile through columnEdit4.
     */
    public boneMesh add(float[][] height, float xmin, float xminMax, float ymin, float yminMax, float x, float y, float z, float wx, float wy, float wz) {
        if (list == null) {
            list = new boneMesh[1];
            list[0] = new boneMesh(height, xmin, xminMax, ymin, yminMax, x, y, z, wx, wy, wz);
            return list[0];
        } else {
            boneMesh[] list2 = new boneMesh[list.length + 1];
            for (int i = 0; i < list.length; i++) {
                list2[i] = list[i];
            }
            list = list2;
            boneMesh neu = new boneMesh(height, xmin, xminMax, ymin, yminMax, x, y, z, wx, wy, wz);
            list2[list2.length - 1] = neu;
            return neu;
        }
    }

    /**
     * Draws the tree in rest pose without animation, links or distanceY: translate, rotate about
     * X, Y, then Z, draw the mesh, move size along the rotated Y, then draw each child inside a
     * push and pop so every child starts from this bone's end.
     */
    public void drawxx(GL gl) {
        gl.glTranslatef(x, y, z);
        gl.glRotatef(wx, 1, 0, 0);
        gl.glRotatef(wy, 0, 1, 0);
        gl.glRotatef(wz, 0, 0, 1);
        gl.glCallList(mesh);
        gl.glTranslatef(0, size, 0);
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.length; i++) {
            gl.glPushMatrix();
            list[i].drawxx(gl);
            gl.glPopMatrix();
        }
    }

    /**
     * Per-frame drawing. set runs first because callLink2 reads the new pose for the link's end,
     * and callLink2 runs before this bone's transform so the link is built in the father's frame.
     * A bone with a link needs a non-null father. The return value is this bone's own set result;
     * the children's draw results are not combined in.
     */
    public boolean draw(GL gl, int sceneNr, float timer, boneMesh father) {
        boolean b = false;
        if (scenes != null) {
            b = set(sceneNr, timer);
        }
        if (link != null) {
            callLink2(gl, father);
        }
        gl.glTranslatef(x, y, z);
        gl.glRotatef(wx, 1, 0, 0);
        gl.glRotatef(wy, 0, 1, 0);
        gl.glRotatef(wz, 0, 0, 1);
        // distanceY shifts the mesh along the rotated Y axis; callLink2 adds the same shift into
        // the link's end point.
        gl.glTranslatef(0, distanceY, 0);
        gl.glCallList(mesh);
        gl.glTranslatef(0, size, 0);
        if (list == null) {
            return b;
        }
        for (int i = 0; i < list.length; i++) {
            gl.glPushMatrix();
            list[i].draw(gl, sceneNr, timer, this);
            gl.glPopMatrix();
        }
        return b;
    }
}
