/*
 * Holds a position, with x, y and depth narrowed to shorts, plus flag and state bytes that start
 * at zero.
 */
package app.quest;

public final class Coord3 {
    public short depth;
    public short posX;
    public short posY;
    public byte flags;
    public byte state;

    public Coord3(int posX, int posY, int depth) {
        this.state = 0;
        this.depth = (short) depth;
        this.posX = (short) posX;
        this.posY = (short) posY;
    }
}
