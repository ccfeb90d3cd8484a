/*
 * Builds the RemoteViews for an app widget cell from public fields the caller sets beforehand:
 * time text, an optional title, an icon, a tinted background image and a click intent. Every field
 * is read in a single build() pass, and each call returns a new RemoteViews. Steps that need API
 * 31 are skipped on older devices.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import yo.app.R;

public final class ClockWidgetRemoteViews extends WidgetViewBuilder {
    public Integer titleColor;
    public String iconName;
    public PendingIntent clickIntent;
    public int iconLevel;
    public boolean transparent;
    public String titleText;
    public Integer timeColor;
    public String timeText;
    public int imageRes;
    public boolean showDynamicTime;
    public boolean dynamicColors;

    @Override
    public final RemoteViews build() {
        RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);
        // Only the empty string hides the time view; a null timeText leaves it visible.
        views.setViewVisibility(R.id.time, "".equals(timeText) ? View.GONE : View.VISIBLE);
        views.setTextViewText(R.id.time, timeText);
        Integer timeColor = this.timeColor;
        if (timeColor != null) {
            int color = timeColor;
            views.setTextColor(R.id.time, color);
        }
        if (showDynamicTime) {
            if (Build.VERSION.SDK_INT >= 31) {
                RemoteViewsApi31.styleTime(views, R.id.time);
            }
        }
        if (titleText != null) {
            views.setTextViewText(R.id.t, titleText);
            Integer titleColor = this.titleColor;
            if (titleColor != null) {
                int color = titleColor;
                views.setTextColor(R.id.t, color);
            }
            views.setViewVisibility(R.id.t, View.VISIBLE);
        } else {
            views.setViewVisibility(R.id.t, View.INVISIBLE);
        }
        // A level of zero or less hides the icon and skips setting its image.
        boolean icon = iconLevel > 0;
        views.setViewVisibility(R.id.i, icon ? View.VISIBLE : View.INVISIBLE);
        if (icon) {
            EasingFunction.setIcon(views, R.id.i, iconName, iconLevel);
        }
        int cellId = R.id.cell;
        if (transparent) {
            if (dynamicColors) {
                if (Build.VERSION.SDK_INT >= 31) {
                    RemoteViewsApi31.tintCell(views, cellId, R.color.dynamic_selector_color);
                }
            }
        } else {
            // alpha is multiplied by 255 and truncated, so 0.5 gives 127.
            int value = (int) (alpha * 255);
            views.setInt(cellId, "setAlpha", value);
            // Forcing the top byte to FF keeps the color filter opaque whatever alpha bits color
            // holds, so transparency comes only from the setAlpha call.
            value = 0xFF000000 | color;
            views.setInt(cellId, "setColorFilter", value);
            views.setImageViewResource(cellId, imageRes);
        }
        views.setOnClickPendingIntent(R.id.cell, clickIntent);
        if (!transparent) {
            // A zero color gives the opaque cell a fully transparent background behind its image.
            views.setInt(R.id.cell, "setBackgroundColor", 0);
        }
        return views;
    }
}
