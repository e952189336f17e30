/*
 * Starts levels 1 and 2 and checks the roller coaster's paths: the two rail-only tracks must turn
 * under 25 degrees at each point, the car at the head of the path list must stay within 1 of its
 * track while it moves, and a player set on that car must ride along with it.
 */
package seldeZa;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

class RollerCoasterTest {

  @Test
  void pipesAndRollerCoasterStartAndDrawTheirScenes() {
    for (int level = 1; level <= 2; level++) {
      World world = new World(level).frames(3);
      int colours = world.colours();
      world.close();
      // The count is read before close disposes the window and asserted only after it, so a
      // failing level still leaves no window open.
      assertTrue(colours > 20, "level " + level + " draws a scene, not a blank frame: " + colours);
    }
  }

  /** The points of a path without its control nodes. */
  static ArrayList<float[]> track(Path path) {
    ArrayList<float[]> points = new ArrayList<float[]>();
    for (attachedValue3 p : path.weg)
      if (p.get1() < JoglPrimitives.PATH_Acceleration) points.add(p.get());
    return points;
  }

  /** Distance from q to the closed line through the points. */
  static float distance(ArrayList<float[]> line, float[] q) {
    float best = Float.MAX_VALUE;
    for (int i = 0; i < line.size(); i++) {
      float[] a = line.get(i), b = line.get((i + 1) % line.size());
      float t = 0, ab = 0;
      for (int k = 0; k < 3; k++) {
        t += (q[k] - a[k]) * (b[k] - a[k]);
        ab += (b[k] - a[k]) * (b[k] - a[k]);
      }
      // t is where q's projection falls along a-b, clamped to 0..1 so the foot stays on the
      // segment; a zero-length segment uses a itself. Example: a (0,0,0), b (10,0,0), q (5,3,0)
      // gives t = 50/100 = 0.5 and distance 3.
      t = ab == 0 ? 0 : Math.max(0, Math.min(1, t / ab));
      float d = 0;
      for (int k = 0; k < 3; k++) d += (a[k] + t * (b[k] - a[k]) - q[k]) * (a[k] + t * (b[k] - a[k]) - q[k]);
      best = Math.min(best, (float) Math.sqrt(d));
    }
    return best;
  }

  @Test
  void theCarsRunAlongSmoothTracks() {
    World world = new World(2).frames(2);
    // paths holds the tracks newest first; the last two are laid from rail pieces only.
    ArrayList<Path> tracks = new ArrayList<Path>();
    for (Path p = JoglWrapper.paths; p != null; p = p.next) tracks.add(p);
    assertEquals(5, tracks.size());
    for (Path path : tracks.subList(3, 5)) {
      ArrayList<float[]> line = track(path);
      for (int i = 0; i < line.size(); i++) {
        float[] a = line.get(i), b = line.get((i + 1) % line.size()), c = line.get((i + 2) % line.size());
        float turn = Math.abs(JoglPrimitives.ATAN2(c[2] - b[2], c[0] - b[0]) - JoglPrimitives.ATAN2(b[2] - a[2], b[0] - a[0]));
        // The smaller of turn and 360 - turn handles the wrap: headings 350 and 5 differ by 345,
        // which is read as 15.
        assertTrue(Math.min(turn, 360 - turn) < 25, "curves and straights join without a kink, at " + b[0] + "," + b[2]);
      }
    }
    Path car = tracks.get(0);                          // never waits, starts on its rails
    ArrayList<float[]> line = track(car);
    float[] start = car.ort.get().clone();
    // An array, so the lambda can keep the furthest x plus z distance seen so far.
    float[] moved = { 0 };
    world.until(() -> {
      float[] at = car.ort.get().clone();
      assertTrue(distance(line, at) < 1, "the car stays on its track");
      moved[0] = Math.max(moved[0], Math.abs(at[0] - start[0]) + Math.abs(at[2] - start[2]));
      return moved[0] > 50;
    });
    world.close();
    assertTrue(moved[0] > 50, "the car moves: " + moved[0]);
  }

  @Test
  void aPlayerStandingInACarRidesWithIt() {
    World world = new World(2).frames(2);
    Path car = JoglWrapper.paths;                      // the last track, a car that never waits
    Player player = world.renderer.player;
    float[] from = car.ort.get().clone();
    player.loc.set(from[0], from[1] + 20, from[2]);
    // Waits until the car has gone over 100 in x plus z; the player, set 20 above it, must then be
    // within 30 of it across and within 5 in height.
    world.until(() -> Math.abs(car.ort.get1() - from[0]) + Math.abs(car.ort.get3() - from[2]) > 100);
    float[] to = car.ort.get().clone();
    world.close();
    assertTrue(Math.abs(to[0] - from[0]) + Math.abs(to[2] - from[2]) > 100, "the car moved");
    assertEquals(to[0], player.loc.x(), 30);
    assertEquals(to[2], player.loc.z(), 30);
    assertEquals(to[1] + 20, player.loc.y(), 5);
  }
}
