/*
 * Stores a point as three shorts; the constructor narrows each int, so values outside the short
 * range wrap.
 */
package app.ui2;

public final class Vertex {
  public short z;
  public short x;
  public short y;
  public byte flags;
  public byte mode = 0;
  
  public Vertex(int vx, int vy, int vz) {
    this.z = (short)vz;
    this.x = (short)vx;
    this.y = (short)vy;
  }
}
