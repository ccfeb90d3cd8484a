package unnamed;

/** Compose's Updater, for the composite key hash of a node. */
public final class ComposerUtils {
    private ComposerUtils() {
    }

    /** Remembers the hash and applies it to the node with the block. */
    public static void updateHash(int hash, RuntimeComposer composer, int value, ReconcileBlock block) {
        composer.updateRememberedValue(hash);
        composer.apply(value, block);
    }
}
