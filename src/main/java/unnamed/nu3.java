package unnamed;

/** Whether a root-domain resolution is under way (DomainResolver sets it on b() and clears it on a()). */
public final class nu3 {
    public static boolean resolving;

    public static void Q(boolean value) {
        resolving = value;
    }
}
