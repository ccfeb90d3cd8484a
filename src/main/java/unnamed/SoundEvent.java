package unnamed;

/**
 * The "e" event of the sound part. A handler that keeps it sets handle; release drops it.
 */
public final class SoundEvent {
    public Object handle;

    public static void release(SoundEvent event) {
        event.handle = null;
    }
}
