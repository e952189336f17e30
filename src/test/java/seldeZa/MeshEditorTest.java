/*
 * Tests the figure editor that F8 opens in level 6, on one World shared by the class. Each test
 * first disposes the last editor and opens a new one, so no test sees another's edits in the
 * editor itself. press clicks a button on the event thread and answers each modal dialog by
 * polling the open windows. titles reads the part tab titles. After all tests, the file named by
 * the editor's FileName field is deleted.
 */
package seldeZa;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The figure editor as F8 opens it in level 6, on the shipped figure images/buzz2.txt.
 */
class MeshEditorTest {
  static World world;
  MeshEditor editor;

  @BeforeAll
  static void start() {
    world = new World(6).frames(5);
  }

  @AfterAll
  static void stop() {
    Start.meshEditor.dispose();
    world.close();
    // The name is read from the disposed editor after the world has closed.
    new File(Start.meshEditor.FileName).delete();
  }

  /** Each test gets an editor opened afresh by F8 on the shipped figure. */
  @BeforeEach
  void open() {
    // Start.meshEditor is cleared so that F8 makes a new editor, which the test then takes from
    // that field.
    if (Start.meshEditor != null) Start.meshEditor.dispose();
    Start.meshEditor = null;
    world.key(KeyEvent.VK_F8);
    editor = Start.meshEditor;
  }

  @Test
  void theEditorShowsOneTabPerPartOfTheShippedFigure() {
    List<String> parts = new ArrayList<>();
    // Each "appendTo" follows a part name: the 17 hung parts plus the root tab make 18.
    String[] st = Start.bonesMeshOfPlayer.load2("images/buzz2.txt");
    for (int i = 1; i < st.length; i++)
      if (st[i].equals("appendTo")) parts.add(st[i - 1]);
    parts.add(0, "root: becken");
    assertEquals(18, parts.size());
    assertEquals(parts, titles());
  }

  @Test
  void addPartThenApplyRebuildsThePlayersFigureWithTheNewPart() throws Exception {
    boneMesh before = Start.bonesMeshOfPlayer.becken;
    // The two answers are the new part's name and the name of its parent.
    press(editor.jButtonAddPart, "nase", "kopf");
    assertEquals("nase", editor.jTabbedPane1.getTitleAt(18));
    // The new part's standing pose, typed into its "Animate Stand" tab.
    MeshEditor.makeColumn nase = editor.columns[18];
    JTextArea stand = find((Container) nase.tabbedpane.getComponentAt(nase.tabbedpane.indexOfTab("Animate Stand")), JTextArea.class);
    SwingUtilities.invokeAndWait(() -> stand.setText("{ 0 , 3 , 0 , 0 , 0 , 0 ,  } \n"));
    press(editor.jButtonApply);
    // Right after Apply the player still has the old pelvis. Only after two frames does the
    // rebuilt tree have one part more.
    assertSame(before, Start.bonesMeshOfPlayer.becken);
    world.frames(2);
    assertEquals(count(before) + 1, count(Start.bonesMeshOfPlayer.becken));
    // becken > brust > hals > kopf, which had no child before.
    assertEquals(1, Start.bonesMeshOfPlayer.becken.list[0].list[0].list[0].list.length);

    editor.jTabbedPane1.setSelectedIndex(18);
    press(editor.jButtonRemovePart);
    assertEquals(18, titles().size());
    // The test expects the removed part back from the standard backup.
    press(editor.jButtonLoadStandardBackup);
    assertEquals("nase", titles().get(18));
  }

  @Test
  void backupsAreKeptDroppedAndRestored() throws Exception {
    List<String> shipped = titles();
    press(editor.jButtonBackup);
    press(editor.jButtonBackup);
    press(editor.jButtonReduceBackUp);
    press(editor.jButtonAddPart, "nase", "kopf");
    press(editor.jButtonResetBackUp);
    assertEquals(shipped, titles());
    assertEquals("BackUP 0", editor.jButtonBackup.getText());
    // The restored figure is also what Apply hands on, without the part added after the backup.
    press(editor.jButtonApply);
    assertFalse(Arrays.asList(Start.bonesMeshOfPlayerStrings).contains("nase"));
  }

  @Test
  void aPartKeepsItsOneLinkAndAHundredPartsTakeNoMore() throws Exception {
    editor.jTabbedPane1.setSelectedIndex(1);
    MeshEditor.makeColumn brust = editor.columns[1];
    int tabs = brust.tabbedpane.getTabCount();
    press(editor.jButtonAddLink);
    assertEquals(tabs, brust.tabbedpane.getTabCount());
    press(editor.jButtonRemoveLink);
    assertEquals(-1, brust.tabbedpane.indexOfTab("Link"));
    press(editor.jButtonAddLink);
    assertEquals(1, brust.tabbedpane.indexOfTab("Link"));

    // With every slot of columns filled, Add Part is refused before any dialog. press is given no
    // answers, so it waits for none.
    Arrays.fill(editor.columns, brust);
    press(editor.jButtonAddPart); // refused before it asks for a name
    assertEquals(18, titles().size());
  }

  @Test
  void saveThenLoadGivesBackTheSameParts(@TempDir Path dir) throws Exception {
    List<String> saved = titles();
    press(editor.jButtonSave, dir.resolve("figure.txt").toString());
    editor.jTabbedPane1.setSelectedIndex(5);
    press(editor.jButtonPartRight);
    press(editor.jButtonRemovePart);
    assertNotEquals(saved, titles());
    press(editor.jButtonLoad, dir.resolve("figure.txt").toString());
    assertEquals(saved, titles());
  }

  @Test
  void closingTheOverwriteWarningKeepsTheSavedFile(@TempDir Path dir) throws Exception {
    Path file = dir.resolve("figure.txt");
    press(editor.jButtonSave, file.toString());
    String saved = Files.readString(file);
    editor.jTabbedPane1.setSelectedIndex(5);
    press(editor.jButtonRemovePart);
    press(editor.jButtonSave, file.toString(), null);
    assertEquals(saved, Files.readString(file));
  }

  @Test
  void loadOfAMissingNameShowsItsMessageAndLeavesTheEditorAsItWas(@TempDir Path dir) throws Exception {
    List<String> before = titles();
    // The empty answer confirms the error message. The tab titles must not change.
    press(editor.jButtonLoad, dir.resolve("nothing.txt").toString(), "");
    assertEquals(before, titles());
  }

  List<String> titles() {
    List<String> t = new ArrayList<>();
    for (int i = 0; i < editor.jTabbedPane1.getTabCount(); i++) t.add(editor.jTabbedPane1.getTitleAt(i));
    return t;
  }

  /**
   * Clicks the button on the event thread and answers, in turn, each modal dialog it opens: a file
   * chooser picks the named file, an input box gets the text, a message box is confirmed; a null
   * answer closes the dialog instead.
   */
  static void press(JButton button, String... answers) throws Exception {
    // invokeLater rather than invokeAndWait: doClick blocks while a modal dialog is up, and this
    // thread must stay free to answer it. The latch shows when the click has returned.
    CountDownLatch done = new CountDownLatch(1);
    SwingUtilities.invokeLater(() -> {
      button.doClick();
      done.countDown();
    });
    for (String answer : answers) {
      JDialog dialog = null;
      // Polls every 50 ms until a showing JDialog appears or the patience runs out. If several are
      // showing, the last one listed is taken.
      for (long end = System.currentTimeMillis() + World.PATIENCE; dialog == null && System.currentTimeMillis() < end;) {
        Thread.sleep(50);
        for (java.awt.Window w : java.awt.Window.getWindows())
          if (w instanceof JDialog && w.isShowing()) dialog = (JDialog) w;
      }
      assertNotNull(dialog, button.getText() + " asks for " + answer);
      Container c = dialog.getContentPane();
      // An effectively final copy for the lambda.
      JDialog shown = dialog;
      SwingUtilities.invokeAndWait(() -> {
        if (answer == null) {
          shown.dispatchEvent(new WindowEvent(shown, WindowEvent.WINDOW_CLOSING));
          return;
        }
        // The chooser is checked first, because its dialog also holds text fields and buttons.
        JFileChooser chooser = find(c, JFileChooser.class);
        if (chooser != null) {
          chooser.setSelectedFile(new File(answer));
          chooser.approveSelection();
          return;
        }
        JTextField field = find(c, JTextField.class);
        if (field != null) field.setText(answer);
        // The first button found depth-first is clicked, as the confirm of an input or message
        // box.
        find(c, JButton.class).doClick();
      });
    }
    assertTrue(done.await(World.PATIENCE, TimeUnit.MILLISECONDS), button.getText() + " is done");
  }

  /**
   * Depth-first search in component order; returns the first match, or null if none.
   */
  static <T> T find(Container c, Class<T> type) {
    for (Component k : c.getComponents()) {
      if (type.isInstance(k)) return type.cast(k);
      T t = k instanceof Container ? find((Container) k, type) : null;
      if (t != null) return t;
    }
    return null;
  }

  static int count(boneMesh b) {
    int n = 1;
    if (b.list != null) for (boneMesh c : b.list) n += count(c);
    return n;
  }
}
