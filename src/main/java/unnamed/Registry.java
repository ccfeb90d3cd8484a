/*
 * Keeps one shared instance that holds the application context, which stays null until something
 * assigns it.
 */
package unnamed;

import android.content.Context;

/** Holds the application context. */
public class Registry {
    private static final Registry instance = new Registry();
    public Context context;

    public static Registry getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }
}
