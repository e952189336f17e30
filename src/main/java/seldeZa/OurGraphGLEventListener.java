package seldeZa;

import net.java.games.jogl.GL;
import net.java.games.jogl.GLDrawable;
import net.java.games.jogl.GLEventListener;
import net.java.games.jogl.GLU;

//Code for Graph Draw
//==================================================

class OurGraphGLEventListener implements GLEventListener{

    public void init(GLDrawable gld){
        GL gl = gld.getGL();
        GLU glu = gld.getGLU();

        //One time setup goes here.
        gl.glClearColor(1.0f, 0.0f, 0.0f, 0.0f);
        gl.glLineWidth(2.0f);

        //Don't want a true 3-D projection for the function
        //graph, because that would make the graph pretty
        //useless.  Instead, the x coords in the range
        //-250 to 250 and the y coords in the range
        //-150 to 150 are mapped directly onto the
        //viewport.

        gl.glViewport(0, 0, gld.getSize().width, gld.getSize().height);
        gl.glMatrixMode(GL.GL_PROJECTION);
        gl.glLoadIdentity();
        // These ortho bounds make one unit equal one grid step of the data range, x -250..250 and
        // y -150..150, whatever the window size.
        glu.gluOrtho2D(-250,250,-150,150);
    }

    public void display(GLDrawable gld){
        drawGraph(gld.getGL());
    }

    public void reshape (GLDrawable drawable,
                         int x, int y, int width,
                         int height){

        //Nothin' here.
    }

    public void displayChanged(GLDrawable drawable,
                               boolean modeChanged,
                               boolean deviceChanged) {
        //Nothin' here.
    }

    private void drawGraph(GL gl){
        gl.glClear(GL.GL_COLOR_BUFFER_BIT);
        //Set the drawing color to dark gray.
        float red=0.2f;
        float green=0.2f;
        float blue=0.2f;
        
        gl.glColor3f(red,green,blue);
        //Draw a grid of lines.
        gl.glBegin(GL.GL_LINES);
           // There is a line every 10 units: 51 vertical and 31 horizontal. GL_LINES takes
           // vertices in pairs, so each iteration adds exactly one line.
           for (int x = -250; x <= 250; x += 10) {
               gl.glVertex2d(x,-150);
               gl.glVertex2d(x,150);
           }
           for (int y = -150; y <= 150; y += 10) {
               gl.glVertex2d(-250,y);
               gl.glVertex2d(250,y);
           }
        gl.glEnd();
        //Draw the x and y axes, in dark blue.
        red=0.0f;
        green=0.2f;
        blue=0.4f;
        gl.glColor3f(red,green,blue);
        gl.glBegin(GL.GL_LINES);
           // The axes stop 10 units short of each edge, leaving that last stretch for the
           // arrowhead triangles.
           gl.glVertex2d(0.0, 140);
           gl.glVertex2d(0.0, -140);
           gl.glVertex2d(240, 0.0);
           gl.glVertex2d(-240, 0.0);
        gl.glEnd();
        //Draw arrowheads on the axes.
        gl.glBegin(GL.GL_TRIANGLES);
           gl.glVertex2d(0.0, 150);
           gl.glVertex2d(-5.0, 140);
           gl.glVertex2d(5.0, 140);
           gl.glVertex2d(0.0, -150);
           gl.glVertex2d(-5.0, -140);
           gl.glVertex2d(5.0, -140);
           gl.glVertex2d(250, 0.0);
           gl.glVertex2d(240, -5.0);
           gl.glVertex2d(240, 5.0);
           gl.glVertex2d(-250, 0.0);
           gl.glVertex2d(-240, -5.0);
           gl.glVertex2d(-240, 5.0);
        gl.glEnd();
    }
    
}
