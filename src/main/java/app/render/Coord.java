/*
 * Plain mutable position record; the constructor narrows int coordinates to short, so out-of-range
 * values wrap.
 */
package app.render;

public final class Coord {
    public short posX;
    public short posY;
    public short depth;
    public byte flags;
    public byte state = 0;

    public Coord(int x, int y, int depth) {
        this.depth = (short)depth;
        this.posX = (short)x;
        this.posY = (short)y;
    }
}
