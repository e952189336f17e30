package seldeZa;

/**
 * One key of a bone's animation: its offset x, y, z and its angles wx, wy, wz in degrees.
 */
class animateBoneCoordinates {
  float x, y, z, wx, wy, wz;

  animateBoneCoordinates(float x, float y, float z, float wx, float wy, float wz) {
    this.x = x;
    this.y = y;
    this.z = z;
    this.wx = wx;
    this.wy = wy;
    this.wz = wz;
  }
}
