/*
 * Builds a textured house out of four walls with window openings and registers collision boxes for
 * the wall pieces between the openings. make gets an id from starter(). makeFront, makeLeft,
 * makeBack and makeRight then emit each wall's outer face, inner face and window reveals, and
 * finisherTexture() closes the group. make registers the id as a node and walks each wall's window
 * list again to add collision rectangles. Every sweep reads a wall's linked window list left to
 * right, and only the front list is sorted here (in makeFront), so the other lists must already be
 * in ascending xl order.
 */
package seldeZa;

import net.java.games.jogl.GL;

class House extends JoglWrapper{
    /**
     * The four walls. Front and back are placed using the right wall's width, and left and right
     * using the front wall's width. Each face also receives the thicknesses of its two
     * neighbouring walls.
     */
    Wall front,right,back,left;


    // erzeugt Displayliste und erzeugen den Nodebaum
    public int make(float x,float y,float z){

    // The id from starter() is both registered as a node and returned. All four faces are emitted
    // between starter() and finisherTexture().
    int wand=starter();
    //faces
    makeFront(right.width/2.0f,left.depth,right.depth);
    makeLeft(front.width/2.0f,front.depth,back.depth);
    makeBack(-right.width/2.0f,right.depth,left.depth);
    makeRight(-front.width/2.0f,back.depth,front.depth);
    finisherTexture();

    // nodes
    if(JoglWrapper.newMode)nodes.addStaticNode(gl,wand,x,y,z);
    else nodes.addNode(gl,wand,x,y,z);

    // Textur ßffnungen bei Kollisionfreien Bewegnungsrßumen beachten
    Windows fenster=front.windows;
    fenster=front.windows;
    float xl=-front.width/2.0f;float xR=front.width/2.0f;
    // tiefe is the outer plane of the front wall. Each collision rectangle is centred half a
    // thickness inside it, at tiefe-depth/2, and is depth deep.
    float yR=front.heigt;float depth=front.depth;float tiefe=right.width/2.0f;
    float xr;float y1;
    // xl is the left edge of the part not yet covered. If a window starts past xl, the else path
    // adds a full-height piece up to the window and moves xl there without advancing the list. The
    // next pass then finds xr==xl and adds the pieces below and above that window. Example: width
    // 10, height 3, one window from -1 to 1 with bottom 1 and top 2. This gives a piece centred at
    // -3, 4 wide and 3 high, then two pieces centred at 0, 2 wide, then after the loop a piece
    // centred at 3, 4 wide.
    while (fenster !=null){
        xr=fenster.xl;y1=fenster.yl;
        // Also taken directly when a window starts exactly at the wall's left end or at the
        // previous window's right edge, so no zero-width piece is added.
        if (xr==xl){ // zwei FensterÜ­ffnungen direkt nebeneinander
            // Piece under the window: the window's own width, topped at the window's bottom y1.
            nodes.setCollision((fenster.xr+fenster.xl)/2.0f,tiefe-depth/2.0f,fenster.xr-fenster.xl,depth);// Mauer unter diesem Fenster
            nodes.setHeight(y1);
            // Piece over the window: same footprint, topped at the wall height, with setDepth
            // given the window's top yr.
            nodes.setCollision((fenster.xr+fenster.xl)/2.0f,tiefe-depth/2.0f,fenster.xr-fenster.xl,depth);// Mauer oberhalb dieses Fensters
            nodes.setHeight(yR);
            nodes.setDepth(fenster.yr);
            // Continue the sweep from this window's right edge.
            xl=fenster.xr;
            fenster=fenster.next;
            continue;
        }
        nodes.setCollision((xr+xl)/2.0f,tiefe-depth/2.0f,xr-xl,depth);// Mauerstßck links neben diesem Fenster
        nodes.setHeight(yR);
        xl=xr;
    }
    // Closing piece from the last window's right edge to the wall's right end, or across the whole
    // wall when the list is empty.
    nodes.setCollision((xl+xR)/2.0f,tiefe-depth/2.0f,xR-xl,depth);// Mauerstßck rechts vom Haltefenster
    nodes.setHeight(yR);


    fenster=back.windows;
    // Back wall: same sweep with the plane at -left.width/2, and the centre half a thickness
    // toward +z (tiefe+depth/2).
    xl=-back.width/2.0f;xR=back.width/2.0f;yR=back.heigt;
    tiefe=-left.width/2.0f;depth=back.depth;
    while (fenster !=null){
        xr=fenster.xl; y1=fenster.yl;
        if (xr==xl){ // zwei FensterÜ­ffnungen direkt nebeneinander
            nodes.setCollision((fenster.xr+fenster.xl)/2.0f,tiefe+depth/2.0f,fenster.xr-fenster.xl,depth);// Mauer unter diesem Fenster
            nodes.setHeight(y1);
            nodes.setCollision((fenster.xr+fenster.xl)/2.0f,tiefe+depth/2.0f,fenster.xr-fenster.xl,depth);// Mauer ober diesem Fensters
            nodes.setHeight(yR);
            nodes.setDepth(fenster.yr);
            xl=fenster.xr;
            fenster=fenster.next;
            continue;
        }
        nodes.setCollision((xr+xl)/2.0f,tiefe+depth/2.0f,(xr-xl),depth);// Mauerstßck links neben diesem Fenster
        nodes.setHeight(yR);
        xl=xr;
    }
    nodes.setCollision((xl+xR)/2.0f,tiefe+depth/2.0f,(xR-xl),depth);// Mauerstßck rechts vom Haltefenster
    nodes.setHeight(yR);
    //
    fenster=right.windows;  depth=right.depth;tiefe=-front.width/2.0f;
    xl=-right.width/2.0f;xR=right.width/2.0f;yR=right.heigt;

    while (fenster !=null){
        xr=fenster.xl;y1=fenster.yl;
        if (xr==xl){ // zwei FensterÜ­ffnungen direkt nebeneinander
            nodes.setCollision(tiefe+depth/2.0f,(fenster.xr+fenster.xl)/2.0f,depth,fenster.xr-fenster.xl);// Mauer unter diesem Fenster
            nodes.setHeight(y1);
            nodes.setCollision(tiefe+depth/2.0f,(fenster.xr+fenster.xl)/2.0f,depth,fenster.xr-fenster.xl);// Mauer ober diesem Fensters
            nodes.setHeight(yR);
            nodes.setDepth(fenster.yr);
            xl=fenster.xr;
            fenster=fenster.next;
            continue;
        }
        nodes.setCollision(tiefe+depth/2.0f,(xr+xl)/2.0f,depth,(xr-xl));// Mauerstßck links neben diesem Fenster
        nodes.setHeight(yR);
        xl=xr;
    }
    nodes.setCollision(tiefe+depth/2.0f,(xl+xR)/2.0f,depth,(xR-xl));// Mauerstßck rechts vom Haltefenster
    nodes.setHeight(yR);
    //
    fenster=left.windows;  depth=left.depth;tiefe=front.width/2.0f;
    xl=-left.width/2.0f;xR=left.width/2.0f;yR=left.heigt;
    while (fenster !=null){
        xr=fenster.xl;y1=fenster.yl;
        if (xr==xl){ // zwei FensterÜ­ffnungen direkt nebeneinander
            nodes.setCollision(tiefe-depth/2.0f,(fenster.xr+fenster.xl)/2.0f,depth,fenster.xr-fenster.xl);// Mauer unter diesem Fenster
            nodes.setHeight(y1);
            nodes.setCollision(tiefe-depth/2.0f,(fenster.xr+fenster.xl)/2.0f,depth,fenster.xr-fenster.xl);// Mauer ober diesem Fenster
            nodes.setHeight(yR);
            nodes.setDepth(fenster.yr);
            xl=fenster.xr;
            fenster=fenster.next;
            continue;
        }
        nodes.setCollision(tiefe-depth/2.0f,(xr+xl)/2.0f,depth,(xr-xl));// Mauerstßck links neben diesem Fenster
        nodes.setHeight(yR);
        xl=xr;
    }
    nodes.setCollision(tiefe-depth/2.0f,(xl+xR)/2.0f,depth,(xR-xl));// Mauerstßck rechts vom Haltefenster
    nodes.setHeight(yR);

    // Returns the id obtained from starter().
    return wand;}


    /**
     * Draws this wall in the y-z plane at x = distance through polyTexYZ, with the along-wall
     * coordinate in z. The outer face lies at distance, the inner face at distance-depth, and
     * depthL/depthR trim the inner face at its two ends.
     */
    public void makeLeft(float distance,float depthL, float depthR){
    Wall wall=left;
    float depth=wall.depth;

    // Texture scale and offset from the outside texture: the scales are negated reciprocals, and
    // the offsets are shifted by half the width and the full height. These same four values are
    // also used for the inside face and the reveals.
    float sx=-1.0f/wall.outside.sx;
    float px=wall.outside.px-sx*wall.width/2.0f;
    float sy=-1.0f/wall.outside.sy;
    float py=wall.outside.py+sy*wall.heigt;

// vordere Seite mit fensters-------------------------------------------------------------------------
    material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,white);
    // Outer face uses the outside texture; the inside texture replaces it before the inner face is
    // drawn.
    wall.outside.texture.bind(gl);
    enableTexture();
    Windows fenster=wall.windows;
    float xl=-wall.width/2.0f;float yl=0.0f;
    float xR=wall.width/2.0f;float yR=wall.heigt;
    float xr;float y1;

    // Same sweep as in make: a full-height strip up to each window, strips below and above it on
    // the next pass, and a final strip to the right end.
    while (fenster !=null){
        xr=fenster.xl;y1=fenster.yl;
        if (xr==xl){ // zwei // zwei FensterÜ­ffnungen direkt nebeneinander
            polyTexYZ(distance,y1,fenster.xr,distance,yl,fenster.xr,distance,yl,xl,distance,y1,xl,px,sx,py,sy);
            yl=fenster.yr;xr=fenster.xr;y1=yR;
            polyTexYZ(distance,y1,xr,distance,yl,xr,distance,yl,xl,distance,y1,xl,px,sx,py,sy);
            fenster=fenster.next;xl=xr;yl=0.0f;
            continue;
        }
        polyTexYZ(distance,yR,xr,distance,yl,xr,distance,yl,xl,distance,yR,xl,px,sx,py,sy);
        xl=xr;yl=0.0f;
    }
    polyTexYZ(distance,yR,xR,distance,yl,xR,distance,yl,xl,distance,yR,xl,px,sx,py,sy);

    // Innere Seite mit Aussparungen fverschieden ---------------------------------------------------------------------
    wall.inside.texture.bind(gl);

    fenster=wall.windows;
    // The inner face starts and ends one neighbouring thickness in from the wall's ends, so it is
    // shorter than the outer face by depthL+depthR.
    xl=-wall.width/2.0f+depthL;yl=0.0f;
    xR=wall.width/2.0f-depthR;yR=wall.heigt;

    while (fenster !=null){
        xr=fenster.xl;y1=fenster.yl;
        if (xr==xl){ // zwei // zwei FensterÜ­ffnungen direkt nebeneinander
            // Vertices are listed in the opposite order from the outer face, so this quad's
            // winding, and with it its GL front side, is reversed.
            polyTexYZ(distance-depth,y1,xl,distance-depth,yl,xl,distance-depth,yl,fenster.xr,distance-depth,y1,fenster.xr,px,sx,py,sy);
            yl=fenster.yr;xr=fenster.xr;y1=yR;
            polyTexYZ(distance-depth,y1,xl,distance-depth,yl,xl,distance-depth,yl,xr,distance-depth,y1,xr,px,sx,py,sy);
            fenster=fenster.next;xl=xr;yl=0.0f;
            continue;}
        polyTexYZ(distance-depth,yR,xl,distance-depth,yl,xl,distance-depth,yl,xr,distance-depth,yR,xr,px,sx,py,sy);
        xl=xr;yl=0.0f;}
    polyTexYZ(distance-depth,yR,xl,distance-depth,yl,xl,distance-depth,yl,xR,distance-depth,yR,xR,px,sx,py,sy);

    // SEitenflächen der Fenster ==============================================================================
    for (fenster = wall.windows;fenster!=null;fenster=fenster.next) {
         // Four reveal quads per window span the thickness between the two planes: sill at yl,
         // jamb at xr, lintel at the top y1 and jamb at xl.
         xl=fenster.xl;yl=fenster.yl;xr=fenster.xr;y1=fenster.yr;
        polyTexYZ(distance-depth,yl,xl,distance-depth,yl,xr,distance,yl,xr,distance,yl,xl,px,sx,py,sy);
        polyTexYZ(distance-depth,yl,xr,distance-depth,y1,xr,distance,y1,xr,distance,yl,xr,px,sx,py,sy);
        polyTexYZ(distance,y1,xl,distance,y1,xr,distance-depth,y1,xr,distance-depth,y1,xl,px,sx,py,sy);
        polyTexYZ(distance,yl,xl,distance,y1,xl,distance-depth,y1,xl,distance-depth,yl,xl,px,sx,py,sy);
    }
}

    /**
     * Same steps as makeLeft, but depth is negated, so distance-depth lies on the other side of
     * distance. The vertex order of every outer, inner and reveal quad is reversed compared with
     * makeLeft.
     */
    public void makeRight(float distance,float depthL, float depthR){  // siehe left

        Wall wall=right;  float depth=-wall.depth;
        float sx=-1.0f/wall.outside.sx;
        float px=wall.outside.px-sx*wall.width/2.0f;
        float sy=-1.0f/wall.outside.sy;
        float py=wall.outside.py+sy*wall.heigt;

// vordere Seite mit quaderfensters-------------------------------------------------------------------------
        material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,white);
        wall.outside.texture.bind(gl);
        enableTexture();
        Windows fenster=wall.windows;
        float xl=-wall.width/2.0f;float yl=0.0f;
        float xR=wall.width/2.0f;

        float yR=wall.heigt;
        float xr;float y1;

        while (fenster !=null){
            xr=fenster.xl;y1=fenster.yl;
            if (xr==xl){ // zwei // zwei FensterÜ­ffnungen direkt nebeneinander
                polyTexYZ(distance,y1,xl,distance,yl,xl,distance,yl,fenster.xr,distance,y1,fenster.xr,px,sx,py,sy);
                yl=fenster.yr;xr=fenster.xr;y1=yR;
                polyTexYZ(distance,y1,xl,distance,yl,xl,distance,yl,xr,distance,y1,xr,px,sx,py,sy);
                fenster=fenster.next;xl=xr;yl=0.0f;
                continue;
            }
            polyTexYZ(distance,yR,xl,distance,yl,xl,distance,yl,xr,distance,yR,xr,px,sx,py,sy);
            xl=xr;yl=0.0f;
        }
        polyTexYZ(distance,yR,xl,distance,yl,xl,distance,yl,xR,distance,yR,xR,px,sx,py,sy);

        // Innere Seite mit Aussparungen andere
        wall.inside.texture.bind(gl);
        // Innere Seite mit Aussparungen andere---------------------------------------------------------------------
        fenster=wall.windows;
        xl=-wall.width/2.0f+depthL;yl=0.0f;
        xR=wall.width/2.0f-depthR;yR=wall.heigt;

        while (fenster !=null){
            xr=fenster.xl;y1=fenster.yl;
            if (xr==xl){ // zwei // zwei FensterÜ­ffnungen direkt nebeneinander
                polyTexYZ(distance-depth,y1,fenster.xr,distance-depth,yl,fenster.xr,distance-depth,yl,xl,distance-depth,y1,xl,px,sx,py,sy);
                yl=fenster.yr;xr=fenster.xr;y1=yR;
                polyTexYZ(distance-depth,y1,xr,distance-depth,yl,xr,distance-depth,yl,xl,distance-depth,y1,xl,px,sx,py,sy);
                fenster=fenster.next;xl=xr;yl=0.0f;
                continue;
            }
            polyTexYZ(distance-depth,yR,xr,distance-depth,yl,xr,distance-depth,yl,xl,distance-depth,yR,xl,px,sx,py,sy);
            xl=xr;yl=0.0f;
        }
        polyTexYZ(distance-depth,yR,xR,distance-depth,yl,xR,distance-depth,yl,xl,distance-depth,yR,xl,px,sx,py,sy);

        // SEitenflächen der Fenster ==============================================================================
        for (fenster = wall.windows;fenster!=null;fenster=fenster.next) {
            xl=fenster.xl;yl=fenster.yl;xr=fenster.xr;y1=fenster.yr;
            polyTexYZ(distance, yl, xl, distance, yl, xr, distance - depth, yl, xr, distance - depth, yl, xl, px, sx, py, sy);
            polyTexYZ(distance, yl, xr, distance, y1, xr, distance - depth, y1, xr, distance - depth, yl, xr, px, sx, py, sy);
            polyTexYZ(distance-depth, y1, xl, distance-depth, y1, xr, distance, y1, xr, distance, y1, xl, px, sx, py, sy);
            polyTexYZ(distance-depth, yl, xl, distance-depth, y1, xl, distance, y1, xl, distance, yl, xl, px, sx, py, sy);
        }

    }



   /**
    * Draws this wall in the x-y plane at z = distance through polyTexXY. The outer face lies at
    * distance and the inner face at distance-depth.
    */
   public void makeFront(float distance,float depthL, float depthR){
       Wall wall=front;
       // Sorting here orders the front windows both for the sweeps below and for the front
       // collision sweep that make runs afterwards.
       wall.sortWindows();
       float depth=wall.depth;
       // Unlike the side walls, the scales are positive reciprocals and the offsets start from the
       // negated outside px and py.
       float sx=1.0f/wall.outside.sx;
       float px=-wall.outside.px-sx*wall.width/2.0f;
       float sy=1.0f/wall.outside.sy;
       float py=-wall.outside.py+sy*wall.heigt;

 // vordere Seite mit quaderfensters
       material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,white);
       wall.outside.texture.bind(gl);
       enableTexture();
    Windows fenster=wall.windows;
    float xl=-wall.width/2.0f;float yl=0.0f;
    float xR=wall.width/2.0f;float yR=wall.heigt;
    float xr;float y1;

    while (fenster !=null){
        xr=fenster.xl;y1=fenster.yl;
        if (xr==xl){ // zwei // zwei FensterÜ­ffnungen direkt nebeneinander
            polyTexXY(xl,y1,distance,xl,yl,distance,fenster.xr,yl,distance,fenster.xr,y1,distance,px,sx,py,sy);
            yl=fenster.yr;xr=fenster.xr;y1=yR;
            polyTexXY(xl,y1,distance,xl,yl,distance,xr,yl,distance,xr,y1,distance,px,sx,py,sy);
            fenster=fenster.next;xl=xr;yl=0.0f;
            continue;
        }
        polyTexXY(xl,yR,distance,xl,yl,distance,xr,yl,distance,xr,yR,distance,px,sx,py,sy);
        xl=xr;yl=0.0f;
    }
    polyTexXY(xl,yR,distance,xl,yl,distance,xR,yl,distance,xR,yR,distance,px,sx,py,sy);
//Innere Seite mit Aussparungen andere
    wall.inside.texture.bind(gl);

    fenster=wall.windows;
    xl=-wall.width/2.0f+depthL;yl=0.0f;
    xR=wall.width/2.0f-depthR;yR=wall.heigt;

    while (fenster !=null){
        xr=fenster.xl;y1=fenster.yl;
        if (xr==xl){ // zwei // zwei FensterÜ­ffnungen direkt nebeneinander
            polyTexXY(fenster.xr,y1,distance-depth,fenster.xr,yl,distance-depth,xl,yl,distance-depth,xl,y1,distance-depth,px,sx,py,sy);
            yl=fenster.yr;xr=fenster.xr;y1=yR;
            polyTexXY(xr,y1,distance-depth,xr,yl,distance-depth,xl,yl,distance-depth,xl,y1,distance-depth,px,sx,py,sy);
            fenster=fenster.next;xl=xr;yl=0.0f;
            continue;}
        polyTexXY(xr,yR,distance-depth,xr,yl,distance-depth,xl,yl,distance-depth,xl,yR,distance-depth,px,sx,py,sy);
        xl=xr;yl=0.0f;
    }
    polyTexXY(xR,yR,distance-depth,xR,yl,distance-depth,xl,yl,distance-depth,xl,yR,distance-depth,px,sx,py,sy);

    // SEitenflächen der Fenster ==============================================================================
    for (fenster = wall.windows;fenster!=null;fenster=fenster.next) {
        xl=fenster.xl;yl=fenster.yl;xr=fenster.xr;y1=fenster.yr;
        polyTexXY(xl,yl,distance,xr,yl,distance,xr,yl,distance-depth,xl,yl,distance-depth,px,sx,py,sy);
        polyTexXY(xr,yl,distance,xr,y1,distance,xr,y1,distance-depth,xr,yl,distance-depth,px,sx,py,sy);
        polyTexXY(xl,y1,distance-depth,xr,y1,distance-depth,xr,y1,distance,xl,y1,distance,px,sx,py,sy);
        polyTexXY(xl,yl,distance-depth,xl,y1,distance-depth,xl,y1,distance,xl,yl,distance,px,sx,py,sy);
    }

    }

    /**
     * Same steps as makeFront with depth negated, so the inner face lies at distance+wall.depth.
     * Each quad's vertex order is reversed relative to makeFront, and this wall's windows are not
     * sorted here.
     */
    public void makeBack(float distance,float depthL, float depthR){  // siehe front (auﬂer drehung, depth negativ)
        Wall wall=back;
        float depth=-wall.depth;
        float sx=1.0f/wall.outside.sx;
        float px=-wall.outside.px-sx*wall.width/2.0f;
        float sy=1.0f/wall.outside.sy;
        float py=-wall.outside.py+sy*wall.heigt;

// vordere Seite mit Fenstern-------------------------------------------------------------------------
        material(GL.GL_FRONT,GL.GL_AMBIENT_AND_DIFFUSE,white);
        wall.outside.texture.bind(gl);
        enableTexture();
        Windows fenster=wall.windows;
        float xl=-wall.width/2.0f;float yl=0.0f;
        float xR=wall.width/2.0f;float yR=wall.heigt;
        float xr;float y1;

        while (fenster !=null){
            xr=fenster.xl;y1=fenster.yl;
            if (xr==xl){ // zwei // zwei FensterÜ­ffnungen direkt nebeneinander
                polyTexXY(fenster.xr,y1,distance,fenster.xr,yl,distance,xl,yl,distance,xl,y1,distance,px,sx,py,sy);
                yl=fenster.yr;xr=fenster.xr;y1=yR;
                polyTexXY(xr,y1,distance,xr,yl,distance,xl,yl,distance,xl,y1,distance,px,sx,py,sy);
                fenster=fenster.next;xl=xr;yl=0.0f;
                continue;
            }
            polyTexXY(xr,yR,distance,xr,yl,distance,xl,yl,distance,xl,yR,distance,px,sx,py,sy);
            xl=xr;yl=0.0f;
        }
        polyTexXY(xR,yR,distance,xR,yl,distance,xl,yl,distance,xl,yR,distance,px,sx,py,sy);

  //Innere Seite mit Aussparungen andere
        wall.inside.texture.bind(gl);

        fenster=wall.windows;
        xl=-wall.width/2.0f+depthL;yl=0.0f;
        xR=wall.width/2.0f-depthR;yR=wall.heigt;

        while (fenster !=null){
            xr=fenster.xl;y1=fenster.yl;
            if (xr==xl){ // zwei // zwei FensterÜ­ffnungen direkt nebeneinander
                polyTexXY(xl,y1,distance-depth,xl,yl,distance-depth,fenster.xr,yl,distance-depth,fenster.xr,y1,distance-depth,px,sx,py,sy);
                yl=fenster.yr;xr=fenster.xr;y1=yR;
                polyTexXY(xl,y1,distance-depth,xl,yl,distance-depth,xr,yl,distance-depth,xr,y1,distance-depth,px,sx,py,sy);
                fenster=fenster.next;xl=xr;yl=0.0f;
                continue;
            }
            polyTexXY(xl,yR,distance-depth,xl,yl,distance-depth,xr,yl,distance-depth,xr,yR,distance-depth,px,sx,py,sy);
            xl=xr;yl=0.0f;
        }
        polyTexXY(xl,yR,distance-depth,xl,yl,distance-depth,xR,yl,distance-depth,xR,yR,distance-depth,px,sx,py,sy);

 // SEitenflächen der Fenster ==============================================================================
        for (fenster = wall.windows;fenster!=null;fenster=fenster.next) {
            xl=fenster.xl;yl=fenster.yl;xr=fenster.xr;y1=fenster.yr;
            polyTexXY(xl,yl,distance-depth,xr,yl,distance-depth,xr,yl,distance,xl,yl,distance,px,sx,py,sy);
            polyTexXY(xr,yl,distance-depth,xr,y1,distance-depth,xr,y1,distance,xr,yl,distance,px,sx,py,sy);
            polyTexXY(xl,y1,distance,xr,y1,distance,xr,y1,distance-depth,xl,y1,distance-depth,px,sx,py,sy);
            polyTexXY(xl,yl,distance,xl,y1,distance,xl,y1,distance-depth,xl,yl,distance-depth,px,sx,py,sy);
        }
    }
}
