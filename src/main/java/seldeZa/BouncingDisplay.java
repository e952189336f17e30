/*
 * Animates a 50-unit green square over a 500 by 300 orthographic view. Each display call steps x
 * by 0.2 and derives y from the line through (a, b) with the current slope. On hitting an edge it
 * re-anchors that line at the current point and flips the slope, or on a side edge reverses the x
 * direction too.
 */
package seldeZa;

import net.java.games.jogl.GL;
import net.java.games.jogl.GLDrawable;
import net.java.games.jogl.GLEventListener;
import net.java.games.jogl.GLU;

class BouncingDisplay implements GLEventListener {

    float a   = 250.0f;
    float b   = 150.0f;
    float slope = 1.1666666f;
    /**
     * Starting at the anchor makes the first computed y equal b.
     */
    float x = a;
    float y = b;
    boolean movingRight = true;
    boolean movingUp    = true;

    public void init(GLDrawable drawable) {
        GL gl = drawable.getGL();
        GLU glu = drawable.getGLU();
        gl.glClearColor (0.725f, 0.722f, 1.0f, 0.0f);
        gl.glPointSize(5);
        // Viewport and projection are fixed here; reshape does nothing, so a resized window keeps
        // them.
        gl.glViewport(0, 0, 500, 300);
        gl.glMatrixMode(GL.GL_PROJECTION);
        gl.glLoadIdentity();
        glu.gluOrtho2D(0.0, 500.0, 0.0, 300.0);
    }

    public void display(GLDrawable drawable) {
        GL gl = drawable.getGL();
        gl.glClear(GL.GL_COLOR_BUFFER_BIT);

        float red   = 0.1f;
        float green = 0.5f;
        float blue  = 0.1f;

        gl.glColor3f(red, green, blue);

        //compute y
        y = slope*(x-a) + b;

        //the moving square travels for x between 0.0 and 500.0
        //it will switch directions when it hits an edge
        if(movingRight)
            if(x < 500.0)
                x += 0.2;
            else
            {
                movingRight = false;
                // Each bounce flips the sign of the slope and keeps its size.
                slope *= -1.0f;
                // Re-anchoring at the current point keeps y continuous across the bounce.
                a = x;
                b = y;
            }
        if(!movingRight)
            if(x > 0.0)
                x -= 0.2;
            else
            {
                movingRight = true;
                slope *= -1.0f;
                a = x;
                b = y;
            }

        if(movingUp)
            if(y < 300.0);
            else
            {
                slope *= -1.0f;
                a = x;
                b = y;
                movingUp = false;
            }
        if(!movingUp)
            if(y > 0.0);
            else
            {
                slope *= -1.0f;
                a = x;
                b = y;
                movingUp = true;
            }

        // x, y is the lower-left corner, so the square reaches 50 units past the right and top
        // edges before a bounce.
        gl.glBegin(GL.GL_QUADS);
            gl.glVertex2d(x,y);
            gl.glVertex2d(x+50, y);
            gl.glVertex2d(x+50, y+50);
            gl.glVertex2d(x, y+50);
        gl.glEnd();
    }

    public void reshape(GLDrawable drawable, int x, int y, int width, int height) { }
    public void displayChanged(GLDrawable drawable, boolean modeChanged, boolean deviceChanged) {}
}
