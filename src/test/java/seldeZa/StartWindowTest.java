package seldeZa;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;

import org.junit.jupiter.api.Test;

/** In a class of its own, so the animator that Start leaves running meets no other test. */
class StartWindowTest {

  @Test
  void startOpensItsWindowAndRunsTheChosenLevel() throws Exception {
    int before = Start.QuaderRenderer.framecountAll;
    new Start(0, 9);
    World.waitFor(() -> Start.QuaderRenderer.framecountAll >= before + 5);
    assertTrue(Start.QuaderRenderer.framecountAll >= before + 5, "the animator draws frames");
    Frame shown = null;
    for (Frame f : Frame.getFrames()) if (f.isVisible() && "Jogl World Theater".equals(f.getTitle())) shown = f;
    assertEquals(640, shown.getWidth());
  }
}
