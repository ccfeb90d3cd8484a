package unnamed;

/** Rethrows a checked failure as a RuntimeException. */
public final class Throwables {
    private Throwables() {
    }

    public static void report(Throwable e) {
        throw new RuntimeException(e);
    }
}
