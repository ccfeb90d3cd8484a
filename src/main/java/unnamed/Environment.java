package unnamed;

/** Where the app runs: a release, a debug build or a test. */
public class Environment {
    public final String name;

    public Environment(String name) {
        this.name = name;
    }
}
