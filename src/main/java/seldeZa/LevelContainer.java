/*
 * Switches the renderer between levels 0 to 9 and runs the current one each frame. setLevel calls
 * the chosen level class's initLevel, stores its result in start.displayListEnd, records the
 * number in LEVEL and aligns the camera with the player; nextLevel steps through the numbers in a
 * cycle. displayLevel moves the player by the frame time, then hands the frame to the display
 * method of the level last stored in LEVEL.
 */
package seldeZa;

class LevelContainer {
  /**
   * Current level number; changed only by a successful setLevel and by nextLevel.
   */
  int LEVEL = 0;

  int setLevel(Start.QuaderRenderer start, int LEVEL) {
    // A number outside 0 to 9 goes to default and is returned unchanged, leaving LEVEL, the
    // display list end and the camera as they were; e.g. setLevel(start, 12) returns 12.
    switch (LEVEL) {
      case 0:
        {
          start.displayListEnd = WorldTheater.initLevel(start);
          this.LEVEL=LEVEL;
          break;
        }

      case 1:
        {
          start.displayListEnd = CollisionArea.initLevel(start);
          this.LEVEL=LEVEL;
          break;
        }

      case 2:
        {
          start.displayListEnd = RollerCoaster.initLevel(start);
          this.LEVEL=LEVEL;
          break;
        }

      case 3:
        {
          start.displayListEnd = Movements.initLevel(start);
          this.LEVEL=LEVEL;
          break;
        }

      case 4:
        {
          start.displayListEnd = GlasHouse.initLevel(start);
          this.LEVEL=LEVEL;
          break;
        }

      case 5:
        {
          start.displayListEnd = Vehicles.initLevel(start);
          this.LEVEL=LEVEL;
          break;
        }

      case 6:
        {
          start.displayListEnd = EditLevel.initLevel(start);
          this.LEVEL=LEVEL;
          break;
        }

      case 7:
        {
          start.displayListEnd = Village.initLevel(start);
          this.LEVEL=LEVEL;
          break;
        }

      case 8:
        {
          start.displayListEnd = Camera.initLevel(start);
          this.LEVEL=LEVEL;
          break;
        }

      case 9:
        {
          start.displayListEnd = SkyCube.initLevel(start);
          this.LEVEL=LEVEL;
          break;
        }
      default:
        return LEVEL;
    }
    // Levels 0 to 9 reach this point. The camera is copied from the player after the level has set
    // the player up.
    start.camera_x = start.player.loc.x();
    start.camera_y = start.player.loc.y();
    start.camera_z = start.player.loc.z();
    start.camera_wx = start.player.wx;
    start.camera_wy = start.player.rot.get();
    // Requests a garbage collection once the new level is built.
    System.gc();
    return LEVEL;
  }

  int nextLevel(Start.QuaderRenderer start) {
    // Wraps after 9: from 9, ++LEVEL gives 10 and 10 % 10 gives 0.
    LEVEL = (++LEVEL) % 10;
    setLevel(start, LEVEL);
    // Logs the display-list range of the level just built.
    System.out.println("\ndisplayListStart = " + start.displayListStart + ", displayListEnd = " + start.displayListEnd);
    return LEVEL;
  }

  int displayLevel(Start.QuaderRenderer start, float deltaTime, float angle) {
    // The player moves before the level draws; for a LEVEL outside 0 to 9 this move is all that
    // happens.
    start.player.move(deltaTime);

    switch (LEVEL) {
      case 0:
        {
          WorldTheater.displayLevel(deltaTime, angle);
          break;
        }
      case 1:
        {
          CollisionArea.displayLevel(deltaTime, angle);
          break;
        }

      case 2:
        {
          RollerCoaster.displayLevel(deltaTime, angle);
          break;
        }

      case 3:
        {
          Movements.displayLevel(deltaTime, angle);
          break;
        }

      case 4:
        {
          GlasHouse.displayLevel(deltaTime, angle);
          break;
        }

      case 5:
        {
          Vehicles.displayLevel(deltaTime, angle);
          break;
        }

      case 6:
        {
          EditLevel.displayLevel(deltaTime, angle);
          break;
        }

      case 7:
        {
          Village.displayLevel(deltaTime, angle);
          break;
        }

      case 8:
        {
          Camera.displayLevel(deltaTime, angle);
          break;
        }

      case 9:
        {
          SkyCube.displayLevel(deltaTime, angle);
          break;
        }
    }
    return LEVEL;
  }
}
