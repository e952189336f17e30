/*
 * Holds the id of an already built display list and replays it, either as is or under a
 * translation with optional scale and rotation.
 */
package seldeZa;

import net.java.games.jogl.GL;

// draw-Fassung mit ProgrammListen========================================================================


class JoglList extends JoglObject{

    /**
     * Id given to glCallList; it stays 0 until the constructor sets it.
     */
    protected int referenzNumber=0;
    public JoglList(GL gl,int ref) { // merkt sich eine bereits erzeugte Displayliste
        this.gl=gl;referenzNumber=ref;
        }     

    public int get(){return referenzNumber;}

    /**
     * The push/pop pair leaves the caller's matrix unchanged. Because the calls run translate,
     * scale, rotate, the list's vertices are rotated first, then scaled, then moved.
     */
    public void drawx(float tx,float ty,float tz, float sx,float sy,float sz, float r,float rx,float ry,float rz){
        gl.glPushMatrix();
        gl.glTranslatef(tx,ty,tz);
        gl.glScalef(sx,sy,sz);
        gl.glRotatef(r,rx,ry,rz);
        gl.glCallList(referenzNumber);
        gl.glPopMatrix();
    }

    public void drawx(float tx,float ty,float tz){
        gl.glPushMatrix();
        gl.glTranslatef(tx,ty,tz);
        gl.glCallList(referenzNumber);
        gl.glPopMatrix();
    }

    public void drawx(float tx,float ty,float tz,float r,float rx,float ry,float rz){
                                                                //  Matrix wiederherstellen !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!
        gl.glPushMatrix();
        gl.glTranslatef(tx,ty,tz);
        gl.glRotatef(r,rx,ry,rz);
        gl.glCallList(referenzNumber);
        gl.glPopMatrix();
    }

    public void drawx(float tx,float ty,float tz,float sx,float sy,float sz){
                                                                //  Matrix wiederherstellen !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!

        gl.glPushMatrix();
        gl.glTranslatef(tx,ty,tz);
        gl.glScalef(sx,sy,sz);
        gl.glCallList(referenzNumber);
        gl.glPopMatrix();
    }


    // draw-Fassung: ruft die Displayliste unverändert auf


    public void draw(){
        // There is no push or pop here, so the list runs under whatever matrix is current.
        gl.glCallList(referenzNumber);
    }



}
