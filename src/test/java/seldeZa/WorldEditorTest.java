/*
 * Opens level 6, switches the world editor on with F10 and drives it through its text fields,
 * buttons and sliders on the Swing event thread. The level, the editor and every box the tests add
 * are shared by all tests, so each test counts and compares against the state it finds rather than
 * a fixed start. answering runs the save and load handlers, whose modal dialogs would block, and
 * answers those dialogs from the test thread; the checks reach into Kubus, its edit-list entry and
 * the JoglListCube it draws.
 */
package seldeZa;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Container;
import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Level 6 with the world editor open (F10), driven through the editor's own handlers. */
class WorldEditorTest {
  static World world;
  static WorldEditor editor;

  @BeforeAll
  static void open() {
    world = new World(6).frames(3);
    world.key(KeyEvent.VK_F10);
    // After F10 the open editor is the one held in Start.con.
    editor = Start.con;
  }

  @AfterAll
  static void close() {
    world.close();
  }

  static void edt(Runnable r) throws Exception {
    // Runs r on the Swing event thread and waits until it has finished.
    SwingUtilities.invokeAndWait(r);
  }

  /** Adds a box through the Basics fields and the Add button, as a user does. */
  static Kubus add(float x, float y, float z, float w, float h, float t) throws Exception {
    edt(() -> {
      editor.jTextFieldx.setText("" + x);
      editor.jTextFieldy.setText("" + y);
      editor.jTextFieldz.setText("" + z);
      editor.jTextFieldWidth.setText("" + w);
      editor.jTextFieldHeight.setText("" + h);
      editor.jTextFieldDepth.setText("" + t);
      editor.jButtonKubusAdd.doClick();
    });
    // After Add, the editor's current object is the box just added.
    return (Kubus) editor.getCurrentObjekt();
  }

  /**
   * Runs a handler that opens modal dialogs and answers each the way a user would: a file chooser
   * is approved with the file the handler preset, a message is answered Yes. Returns the
   * messages shown.
   */
  static String answering(WorldEditor ed, Runnable handler) throws Exception {
    java.util.concurrent.atomic.AtomicBoolean done = new java.util.concurrent.atomic.AtomicBoolean();
    StringBuilder messages = new StringBuilder();
    // The handler runs on the event thread without waiting for it, because its modal dialogs block
    // it until they are answered; the test thread polls every 50 ms for dialogs owned by ed and
    // answers each one, for at most PATIENCE.
    SwingUtilities.invokeLater(() -> { handler.run(); done.set(true); });
    for (long end = System.currentTimeMillis() + World.PATIENCE; !done.get() && System.currentTimeMillis() < end;) {
      Thread.sleep(50);
      for (java.awt.Window w : java.awt.Window.getWindows())
        if (w instanceof JDialog && w.isShowing() && w.getOwner() == ed) {
          JFileChooser chooser = find((JDialog) w, JFileChooser.class);
          JOptionPane pane = find((JDialog) w, JOptionPane.class);
          // Each message is collected before its pane is answered, so the caller can check what
          // was said.
          if (pane != null) messages.append(pane.getMessage());
          edt(() -> {
            if (chooser != null) chooser.approveSelection();
            else pane.setValue(JOptionPane.YES_OPTION);
          });
        }
    }
    assertTrue(done.get(), "the handler ends once its dialogs are answered");
    return messages.toString();
  }

  /**
   * Depth-first search through nested containers; returns the first component of the type, or null
   * if there is none.
   */
  static <T> T find(Container c, Class<T> type) {
    for (java.awt.Component k : c.getComponents()) {
      if (type.isInstance(k)) return type.cast(k);
      if (k instanceof Container) {
        T t = find((Container) k, type);
        if (t != null) return t;
      }
    }
    return null;
  }

  @Test
  void addPutsABoxIntoTheLevelThatDrawsAndBlocksThePlayer() throws Exception {
    int before = EditLevel.nodes.editList.size();
    Player p = EditLevel.player;
    float x = p.loc.x(), z = p.loc.z();
    int colours = world.frames(1).colours();
    // The player starts facing -x, so the box stands 200 ahead of him.
    Kubus k = add(x - 200, 50, z, 40, 100, 200);
    assertEquals(before + 1, EditLevel.nodes.editList.size());
    assertSame(k.editListObject, EditLevel.nodes.editList.get(before));
    assertNotEquals(colours, world.frames(1).colours(), "the box shows in the frame");
    world.hold(KeyEvent.VK_W, World.later(4));
    assertTrue(p.loc.x() < x - 150, "the player walked up to the box");
    assertTrue(p.loc.x() > x - 180, "and stopped at its face");
  }

  @Test
  void aSliderMovesTheSelectedBox() throws Exception {
    Kubus k = add(0, 50, 0, 100, 100, 100);
    JoglListCube cube = (JoglListCube) k.editListObject.object.getObject();
    edt(() -> {
      editor.jTabbedFunctions.setSelectedIndex(1);
      // The slider counts thousandths: 250000 gives x 250, and with width 100 the collision box
      // starts at 250 - 50 = 200.
      editor.jSliderX.setValue(250000);
    });
    assertEquals(250, k.x);
    assertEquals(250, cube.x);
    assertEquals(200, k.editListObject.collision.x1, 0.01);
  }

  @Test
  void saveThenLoadIntoAFreshEditorGivesTheSameBoxes(@TempDir File dir) throws Exception {
    Kubus a = add(10, 20, 30, 40, 50, 60);
    edt(() -> {
      editor.jTabbedFunctions.setSelectedIndex(1);
      // Sliders again count thousandths (45000 gives wi 45, 3000 gives 3); the texture and colour
      // settings land in color[2], the side chosen by index 2, whose first entry holds red as
      // 255/256.
      editor.jSliderAngle.setValue(45000);
      editor.jSliderTurn.setValue(15000);
      editor.jTabbedFunctions.setSelectedIndex(3);
      editor.jComboBoxKubusTextureLR.setSelectedIndex(2);
      editor.jComboBoxTexture.setSelectedIndex(13);
      editor.jSliderKubusTextureS1X.setValue(3000);
      editor.jTabbedFunctions.setSelectedIndex(2);
      editor.jSliderRed.setValue(255);
    });
    assertEquals(45, a.wi);
    assertEquals(13, a.color[2][4]);
    assertEquals(3, a.color[2][5]);
    assertEquals(255 / 256f, a.color[2][0]);
    editor.directoryPath = new File(dir, "boxes.txt");
    answering(editor, () -> editor.jButtonSave_actionPerformed(null));

    WorldEditor[] fresh = new WorldEditor[1];
    // The fresh editor is built on the event thread with the level's current GL, and it loads from
    // the same file.
    edt(() -> fresh[0] = new WorldEditor(JoglPrimitives.gl));
    fresh[0].directoryPath = editor.directoryPath;
    answering(fresh[0], () -> fresh[0].jButtonLoad_actionPerformed(null));
    assertEquals(editor.Objekte.size(), fresh[0].Objekte.size());
    for (int i = 0; i < editor.Objekte.size(); i++) {
      Kubus s = (Kubus) editor.Objekte.get(i), l = (Kubus) fresh[0].Objekte.get(i);
      assertArrayEquals(new float[] { s.x, s.y, s.z, s.w, s.h, s.t, s.wi, s.b },
                        new float[] { l.x, l.y, l.z, l.w, l.h, l.t, l.wi, l.b });
      for (int side = 0; side < 6; side++) assertArrayEquals(s.color[side], l.color[side]);
      JoglListCube cube = (JoglListCube) l.editListObject.object.getObject();
      assertEquals(s.b, cube.b);
      // The loaded cube holds the box's own top colour array, the very same object rather than an
      // equal one.
      assertSame(l.color[2], cube.colorOben);
    }
    edt(() -> fresh[0].dispose());
  }

  @Test
  void loadingANameThatDoesNotExistLeavesTheListUnchanged(@TempDir File dir) throws Exception {
    add(0, 0, 0, 10, 10, 10);
    int objects = editor.Objekte.size(), boxes = EditLevel.nodes.editList.size();
    editor.directoryPath = new File(dir, "none.txt");
    // The load handler reports the missing file in a message and adds no object to either list.
    assertTrue(answering(editor, () -> editor.jButtonLoad_actionPerformed(null)).contains("does not exist"));
    assertEquals(objects, editor.Objekte.size());
    assertEquals(boxes, EditLevel.nodes.editList.size());
  }
}
