/*
 * A JOGL listener that sets a 500 by 300 orthographic 2D projection once in init. On every display
 * call it clears the colour and depth buffers, sets up and enables light 0 with depth testing and
 * lighting, and draws two flat triangles in the z = 0 plane. reshape and displayChanged do
 * nothing, so the viewport stays at 500 by 300 whatever the window size.
 */
package seldeZa;

import net.java.games.jogl.GL;
import net.java.games.jogl.GLDrawable;
import net.java.games.jogl.GLEventListener;
import net.java.games.jogl.GLU;

class SecondGLEventListener  implements GLEventListener {
    public void reshape(GLDrawable drawable, int x, int y, int width, int height) {}
    public void displayChanged(GLDrawable drawable, boolean modeChanged, boolean deviceChanged) {
    }
    public void init(GLDrawable drawable) {
      GL gl = drawable.getGL();
      GLU glu = drawable.getGLU();
      float red = 0.8f, green = 0.6f , blue = 0.5f ;
      gl.glClearColor( red, green, blue, 1.0f);
      
      // select and setup the projection matrix
      gl.glViewport(0, 0, 500, 300);
      gl.glMatrixMode(gl.GL_PROJECTION);
      gl.glLoadIdentity();
      // gluOrtho2D maps x 0..500 and y 0..300 one unit per pixel onto the viewport, with a depth
      // range of -1..1, so anything drawn outside that z range is clipped.
      glu.gluOrtho2D(0.0, 500.0, 0.0, 300.0);

    }
    public void display(GLDrawable drawable)
    {
	float red = 0.0f, green = 0.0f , blue = 0.0f ;
	GL gl = drawable.getGL();
	gl.glClear(gl.GL_COLOR_BUFFER_BIT | gl.GL_DEPTH_BUFFER_BIT);

	float white[] = { 1.0f, 0.0f, 1.0f, 0.0f };
	float mat_ambient[] = { 1.0f, 1.0f, 1.0f, 1.0f };
	float mat_diffuse[] = { 0.5f, 0.5f, 0.5f, 1.0f };
	// A w of 0 makes light 0 directional, shining along the (1, 1, 1) direction rather than
	// sitting at that point.
	float light_position[] = { 1.0f, 1.0f, 1.0f, 0.0f };
	
	gl.glLightfv(gl.GL_LIGHT0, gl.GL_AMBIENT, mat_ambient);
	gl.glLightfv(gl.GL_LIGHT0, gl.GL_DIFFUSE, mat_diffuse);
	gl.glLightfv(gl.GL_LIGHT0, gl.GL_SPECULAR, white);
	gl.glLightfv(gl.GL_LIGHT0, gl.GL_POSITION, light_position);

	gl.glEnable(gl.GL_LIGHT0);
	gl.glEnable(gl.GL_DEPTH_TEST);
	gl.glEnable(gl.GL_LIGHTING);

	final float X = 52.573112f;            
	final float Z = 85.06508f;            
	
	float[][] vdata = {
	    {-X, 0.0f, Z}, {X, 0.0f, Z}, {-X, 0.0f, -Z}, {X, 0.0f, -Z},    
	    {0.0f, Z, X}, {0.0f, Z, -X}, {0.0f, -Z, X}, {0.0f, -Z, -X},    
	    {Z, X, 0.0f}, {-Z, X, 0.0f}, {Z, -X, 0.0f}, {-Z, -X, 0.0f} 
	};

	
	int[][] tindices = { 
	{0,0,9,4,4,8,8,5,5,2,7,7,7,11,0,6,9,9,9,7},
	{4,9,5,5,8,10,3,3,2,7,10,6,11,0,1,1,0,11,2,2},
	{1,4,4,8,1, 1, 10,8,3,3, 3, 10,6,6, 6, 10,11, 2, 5, 11}};

	// Six vertices form two separate triangles: (0,0), (0,100), (100,100), and then (100,100),
	// (200,200), (100,200). No normals are sent, so lighting uses the current normal.
	gl.glBegin(gl.GL_TRIANGLES);
	gl.glVertex3f(0f, 0f, 0f);
	gl.glVertex3f(0f, 100f, 0f);
	gl.glVertex3f(100f, 100f, 0f);
	gl.glVertex3f(100f, 100f, 0f);
	gl.glVertex3f(200f, 200f, 0f);
	gl.glVertex3f(100f, 200f, 0f);
	gl.glEnd();

	for(int i = 0; i < 0; i++) {
	    gl.glColor3f(0.9f, 0.9f, 0.8f);
	    gl.glBegin(gl.GL_TRIANGLE_STRIP);
	    int v = tindices[0][i];
	    gl.glVertex3f(vdata[v][0], vdata[v][1], vdata[v][2]);
	    v = tindices[1][i];
	    gl.glVertex3f(vdata[v][0], vdata[v][1], vdata[v][2]);
	    v = tindices[2][i];
	    gl.glVertex3f(vdata[v][0], vdata[v][1], vdata[v][2]);
	    gl.glEnd();
	}
    }
}
