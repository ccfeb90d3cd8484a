package unnamed;

import android.content.Context;
import android.widget.RemoteViews;

/**
 * Puts a weather icon on remote views: the drawable resource of the icon's name (a level list)
 * shown at the icon's level. (ClockWidgetRemoteViews names this helper EasingFunction.)
 */
public final class EasingFunction {
    private EasingFunction() {
    }

    public static void setIcon(RemoteViews views, int viewId, String iconName, int level) {
        Context context = Registry.getInstance().context;
        int resId = context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
        views.setImageViewResource(viewId, resId);
        views.setInt(viewId, "setImageLevel", level);
    }
}
