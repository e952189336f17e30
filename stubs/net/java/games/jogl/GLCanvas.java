package net.java.games.jogl;

import java.awt.BorderLayout;
import java.awt.Panel;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

import com.jogamp.opengl.GLAutoDrawable;
import com.jogamp.opengl.GLDrawableFactory;
import com.jogamp.opengl.GLProfile;

/**
 * Stand-in for the old JOGL 1.0 class {@code net.java.games.jogl.GLCanvas}: an AWT panel holding
 * JOGL 2.6.0's GLCanvas. Input listeners go to that canvas, and each JOGL 2 callback is handed on
 * to the old-style listeners with this panel as their drawable.
 */
public class GLCanvas extends Panel implements GLDrawable {
  final com.jogamp.opengl.awt.GLCanvas canvas;
  /** One GL for all canvases: each callback points it at the JOGL 2 GL of the context it runs in. */
  private static final GL gl = new GL();
  private final GLU glu = new GLU();

  GLCanvas(GLCapabilities capabilities) {
    super(new BorderLayout());
    canvas = new com.jogamp.opengl.awt.GLCanvas(capabilities.caps);
    add(canvas, BorderLayout.CENTER);
  }

  public GL getGL() {
    return gl;
  }

  public GLU getGLU() {
    return glu;
  }

  public void addGLEventListener(final GLEventListener listener) {
    canvas.addGLEventListener(new com.jogamp.opengl.GLEventListener() {
      public void init(GLAutoDrawable drawable) {
        gl.gl = drawable.getGL().getGL2();
        listener.init(GLCanvas.this);
      }

      public void display(GLAutoDrawable drawable) {
        gl.gl = drawable.getGL().getGL2();
        listener.display(GLCanvas.this);
      }

      public void reshape(GLAutoDrawable drawable, int x, int y, int width, int height) {
        gl.gl = drawable.getGL().getGL2();
        listener.reshape(GLCanvas.this, x, y, width, height);
      }

      public void dispose(GLAutoDrawable drawable) {
      }
    });
  }

  public void display() {
    canvas.display();
  }

  public boolean canCreateOffscreenDrawable() {
    GLProfile profile = canvas.getGLProfile();
    return GLDrawableFactory.getFactory(profile).canCreateFBO(null, profile);
  }

  public void addKeyListener(KeyListener l) {
    canvas.addKeyListener(l);
  }

  public void addMouseListener(MouseListener l) {
    canvas.addMouseListener(l);
  }

  public void addMouseMotionListener(MouseMotionListener l) {
    canvas.addMouseMotionListener(l);
  }

  public void addMouseWheelListener(MouseWheelListener l) {
    canvas.addMouseWheelListener(l);
  }
}
