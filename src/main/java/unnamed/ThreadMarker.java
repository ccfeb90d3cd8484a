package unnamed;

/** Read by callers only to touch the class before they post to a thread controller; holds 0. */
public final class ThreadMarker {
    public static int id;
}
