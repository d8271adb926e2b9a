/*
 * Stores an origin and depth as shorts, narrowing the int constructor arguments, with flags reset
 * to zero.
 */
package app.ui;

public final class Coord3 {

	public Coord3(int x, int y, int scale) {
		flags = 0;
		depth = (short) scale;
		originX = (short) x;
		originY = (short) y;
	}

	public byte kind;
	public byte flags;
	public short depth;
	public short originX;
	public short originY;
}
