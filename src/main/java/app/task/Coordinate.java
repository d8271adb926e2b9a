/*
 * Mutable holder of x, y and depth, each narrowed to short, plus byte state and flag fields.
 */
package app.task;

public final class Coordinate {

    public short xPos;
    public short yPos;
    public byte state = 0;
    public byte flags;
    public short depth;

    public Coordinate(int x, int y, int z) {
        depth = (short) z;
        xPos = (short) x;
        yPos = (short) y;
    }
}
