package seldeZa;

/**
 * A corner of a collision outline on the ground plane.
 */
class Point {
  float x, z;

  Point(float x, float z) {
    this.x = x;
    this.z = z;
  }
}
