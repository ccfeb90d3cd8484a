package unnamed;

/** The marker of a deleted slot in the sparse arrays. */
public final class Utils {
    public static final Object DELETED = new Object();
}
