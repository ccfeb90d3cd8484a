/*
 * Looks up a drawable's resource id by name in the app's own package. getIdentifier returns 0 when
 * no drawable has that name.
 */
package yo.lib.mp.model.ui;

import android.content.Context;

import unnamed.AppContext;

/** The app's drawables, by name. */
public final class AndroidImages {
    public static final AndroidImages INSTANCE = new AndroidImages();

    public int get(String name) {
        Context context = AppContext.get();
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
