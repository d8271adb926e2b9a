// Stand-in for the game client's class registry: it keeps the ids it is given.
package app.quest;

import java.util.Vector;

public class Static {
    public static final Vector classes = new Vector();

    public static void regClass(int id) {
        classes.addElement(new Integer(id));
    }
}
