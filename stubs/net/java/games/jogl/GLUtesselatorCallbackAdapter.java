package net.java.games.jogl;

import com.jogamp.opengl.glu.GLUtessellatorCallbackAdapter;

/**
 * Stand-in for the old JOGL 1.0 class {@code net.java.games.jogl.GLUtesselatorCallbackAdapter}:
 * JOGL 2.6.0's adapter under the old name; its callbacks (begin, vertex, end, error, ...) are the same.
 */
public class GLUtesselatorCallbackAdapter extends GLUtessellatorCallbackAdapter {
}
