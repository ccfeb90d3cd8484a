package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Sound helpers of the scenes.
 */
public final class SoundUtils {
    private SoundUtils() {
    }

    /** Plays name on player after delayMs. */
    public static void play(SoundPlayer player, long delayMs, String name) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> player.play(name, 1.0f), delayMs);
    }
}
