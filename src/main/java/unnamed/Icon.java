package unnamed;

/** A named icon of the app. */
public class Icon {
    public final String name;

    public Icon(String name) {
        this.name = name;
    }
}
