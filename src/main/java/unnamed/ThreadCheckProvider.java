package unnamed;

/** The thread checker DomainResolver asks for on entry (b() gives an s). */
public final class ThreadCheckProvider {
    private static final s CHECKER = new s();

    public static Object b() {
        return CHECKER;
    }
}
