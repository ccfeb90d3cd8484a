package unnamed;

/** The thread checker DomainResolver asks for on entry (b() gives a MainThreadCheck). */
public final class ThreadCheckProvider {
    private static final MainThreadCheck CHECKER = new MainThreadCheck();

    public static Object b() {
        return CHECKER;
    }
}
