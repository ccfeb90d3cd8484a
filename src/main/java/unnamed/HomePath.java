package unnamed;

/** The animations for leaving home and coming back. */
public class HomePath {
    public final String out;
    public final String in;

    public HomePath(String out, String in) {
        this.out = out;
        this.in = in;
    }
}
