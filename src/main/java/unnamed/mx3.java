package unnamed;

/** (mx3) A call a snapshot does not support (TransparentObserverSnapshot's k and l): G throws. */
public final class mx3 {
    private mx3() {
    }

    public static void G() {
        throw new IllegalStateException("Cannot apply to a transparent snapshot");
    }
}
