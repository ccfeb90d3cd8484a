package unnamed;

/** Told when EmojiCompat has loaded (an EmojiState waits with one while the load is going on). */
public abstract class InitCallback {
    public void onInitialized() {
    }
}
