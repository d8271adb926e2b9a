// Stand-in for the game client's image: it holds only a name.
package app.ui2;

public class Image {
  public final String name;

  public Image(String name) {
    this.name = name;
  }

  public String toString() {
    return name;
  }
}
