package unnamed;

import android.os.Build;

/** Whether the platform supports the alarm's screen (keeping the screen on over the lock screen: API 27 on). */
public final class PlatformCheck {
    private PlatformCheck() {
    }

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 27;
    }
}
