package unnamed;

/** A failed assertion of the landscape engine (Checks.fail). */
public final class Asserts {
    private Asserts() {
    }

    public static void fail(String message) {
        Checks.fail(message);
    }
}
