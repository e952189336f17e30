package net.java.games.jogl;

/**
 * Stand-in for the old JOGL 1.0 class {@code net.java.games.jogl.Animator}: JOGL 2.6.0's animator
 * driving the canvas inside {@link GLCanvas}.
 */
public class Animator {
  private final com.jogamp.opengl.util.Animator animator;

  public Animator(GLCanvas drawable) {
    animator = new com.jogamp.opengl.util.Animator(drawable.canvas);
  }

  public void start() {
    animator.start();
  }

  public void stop() {
    animator.stop();
  }
}
