// Stand-in for the game client's character definition.
package app.ui;

public class DefCache {
	public static DefCache shared;
	public int id;

	public static DefCache instance() {
		return shared;
	}
}
