package unnamed;

import android.os.Looper;

/** App-wide checks. */
public final class AppUtils {
    private AppUtils() {
    }

    /** One of the items at random, null for none. */
    public static Object pickRandom(Object... items) {
        return items.length == 0 ? null : items[GameGlobals.random.nextInt(items.length)];
    }

    /** Throws IllegalStateException off the main thread. */
    public static void checkState() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not the main thread");
        }
    }
}
