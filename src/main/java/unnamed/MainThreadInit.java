package unnamed;

/** Read by callers only to touch the class before they use the main thread controller; holds 0. */
public final class MainThreadInit {
    public static int marker;
}
