package net.java.games.jogl;

import com.jogamp.opengl.GLProfile;

/**
 * Stand-in for the old JOGL 1.0 class {@code net.java.games.jogl.GLCapabilities}: the default
 * capabilities of JOGL 2.6.0's GL2 (compatibility) profile.
 */
public class GLCapabilities {
  final com.jogamp.opengl.GLCapabilities caps = new com.jogamp.opengl.GLCapabilities(GLProfile.get(GLProfile.GL2));
}
