package unnamed;

/**
 * A dispatcher known by its kind number; DispatcherHolder keeps two shared ones.
 */
public class Dispatcher {
    public final int kind;

    public Dispatcher(int kind) {
        this.kind = kind;
    }
}
