/*
 * Writes one boolean into the private "app" shared preferences; apply() saves it in the background
 * without blocking the caller.
 */
package unnamed;

import android.content.Context;

/** The app's shared preferences ("app"). */
public final class AppPrefs {
    private AppPrefs() {
    }

    public static void putBoolean(String key, boolean value) {
        AppContext.get().getSharedPreferences("app", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
