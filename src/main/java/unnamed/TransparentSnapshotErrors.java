package unnamed;

/** A call a snapshot does not support (TransparentObserverSnapshot's k and l): G throws. */
public final class TransparentSnapshotErrors {
    private TransparentSnapshotErrors() {
    }

    public static void G() {
        throw new IllegalStateException("Cannot apply to a transparent snapshot");
    }
}
