package seldeZa;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;

import org.junit.jupiter.api.Test;

/** In a class of its own, so the animator that Start leaves running meets no other test. */
class StartFullScreenTest {

  @Test
  void aFullScreenModeTheScreenCannotSwitchToFallsBackToAWindow() throws Exception {
    int before = Start.QuaderRenderer.framecountAll;
    // Xvfb offers full screen but cannot change its display mode to 640x480.
    new Start(4, 9);
    World.waitFor(() -> Start.QuaderRenderer.framecountAll >= before + 5);
    assertTrue(Start.QuaderRenderer.framecountAll >= before + 5, "the animator draws frames");
    for (Frame f : Frame.getFrames())
      if ("Jogl World Theater".equals(f.getTitle())) {
        assertFalse(f.isUndecorated());
        assertTrue(f.getWidth() >= 640 && f.getHeight() >= 480, "the window keeps the asked size: " + f.getSize());
      }
  }
}
