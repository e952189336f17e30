/*
 * Describes a box by a centre, a yaw w, a tilt b, three sizes and six face colours. draw builds
 * that local frame, optionally replays a display list, and draws the six JoglWrapper face quads.
 */
package seldeZa;

import net.java.games.jogl.GL;

class JoglListCube extends JoglObject{
    int referenzNumber=-1;
    float x1,y1,z1,x2,y2,z2,breite,hoehe,tiefe;
    float[][] color;
    float[] colorLinks,colorRechts,colorOben,colorUnten,colorVorn,colorHinten;
    public float x,y,z,w,b;

    public JoglListCube(GL gl,int referenzNumber,float x1,float y1,float z1,float x2,float y2,float z2,float breite,float hoehe,float tiefe,float[][] color){ //erzeugt im Programm einen Cube und liefert ww
        this.gl=gl;
        this.referenzNumber=referenzNumber;
        this.x1=x1;this.y1=y1;this.z1=z1;this.x2=x2;this.y2=y2;this.z2=z2;this.breite=breite;this.hoehe=hoehe;this.tiefe=tiefe;
        this.color=color;
        // color needs at least six rows. Here rows 0 to 5 become the left, right, top, bottom,
        // front and back faces.
        colorLinks  =color[0];
        colorRechts =color[1];
        colorOben   =color[2];
        colorUnten  =color[3];
        colorVorn   =color[4];
        colorHinten =color[5];
        // ergaenzte MitteErrechnen (x,y,z), drehwinkel (w)  und neigewinkel (b)
        float l=breite/(float)Math.sqrt((x2-x1)*(x2-x1)+(y2-y1)*(y2-y1)+(z2-z1)*(z2-z1))/2;
        // l is breite/2 divided by the p1-p2 distance, so the centre lies breite/2 from p1 toward
        // p2. Example: p1=(0,0,0), p2=(4,0,0) and breite 2 give l=0.25 and x=1. p1 and p2 must
        // differ, since a zero distance is divided by.
        x=(x2-x1)*l+x1;
        y=(y2-y1)*l+y1;
        z=(z2-z1)*l+z1;
        // w is the yaw about y from p1 toward the centre, in degrees; a centre at (0,0,-1) from
        // the origin gives atan2(1,0)=90. b is the negated elevation of the centre above p1.
        w=(float)Math.toDegrees(Math.atan2(z1-z,x-x1));
        b=-(float)Math.toDegrees(Math.atan2(y1-y,(float)Math.sqrt((x-x1)*(x-x1)+(z-z1)*(z-z1))));
    };


        /**
         * Takes the centre and both angles directly, and -1 means draw calls no display list.
         */
        public JoglListCube(GL gl,float  x1,float y1,float z1, float wi, float bi, float breite,float hoehe ,float tiefe,float[][] color){ //erzeugt im Programm einen Cube und liefert ww
        this.gl=gl;
        this.referenzNumber=-1;// ohne gl-List
        this.x=x1;this.y=y1;this.z=z1;
        this.breite=breite;this.hoehe=hoehe;this.tiefe=tiefe;
        // Here row 0 goes to the right face and row 1 to the left, the reverse of the other
        // constructor. The color field and the end points are not set.
        colorRechts =color[0];
        colorLinks  =color[1];
        colorOben   =color[2];
        colorUnten  =color[3];
        colorVorn   =color[4];
        colorHinten =color[5];
        this.w=wi ;this.b=bi;
    };

    public void draw(){
        // Translates to the centre, yaws about y, then tilts about z, so the list and the quads
        // are drawn in the box's own frame. glPopMatrix then restores the caller's matrix.
        gl.glPushMatrix();
        gl.glTranslatef(x,y,z);
        gl.glRotatef(w,0,1,0);
        gl.glRotatef(b,0,0,1);
        if(referenzNumber>=0)gl.glCallList(referenzNumber);
        JoglWrapper.drawQuadLinks(colorLinks,breite,hoehe,tiefe);
        JoglWrapper.drawQuadRechts(colorRechts,breite,hoehe,tiefe);
        JoglWrapper.drawQuadOben(colorOben,breite,hoehe,tiefe);
        JoglWrapper.drawQuadUnten(colorUnten,breite,hoehe,tiefe);
        JoglWrapper.drawQuadVorn(colorVorn,breite,hoehe,tiefe);
        JoglWrapper.drawQuadHinten(colorHinten,breite,hoehe,tiefe);
        gl.glPopMatrix();
    }
}
