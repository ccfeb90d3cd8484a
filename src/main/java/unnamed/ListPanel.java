package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A part of an options screen, by kind: 6 its header (title, subtitle, the screen it belongs to,
 * icon); 25 the forecast providers (init() makes adapter a ForecastProvider; refresh() tells the
 * app's weather store that the forecast setting changed, so the weather is read again).
 */
public final class ListPanel {
    public final int kind;
    public String title;
    public String subtitle;
    public String parentTitle;
    public Drawable icon;
    public Object adapter;

    public ListPanel(String title, String subtitle, String parentTitle, Drawable icon, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.parentTitle = parentTitle;
        this.icon = icon;
    }

    public ListPanel(int kind) {
        this(null, null, null, null, kind);
    }

    public void init() {
        if (kind == 25) {
            adapter = new ForecastProvider();
        }
    }

    public void refresh() {
        if (kind == 25) {
            WeatherStore.reload();
        }
    }

    /** The header's view: the screen it belongs to, the title with the icon before it, the subtitle. */
    public View createView(Context context) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        if (parentTitle != null) {
            TextView parent = new TextView(context);
            parent.setText(parentTitle);
            box.addView(parent);
        }
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        box.addView(titleView);
        if (subtitle != null) {
            TextView subtitleView = new TextView(context);
            subtitleView.setText(subtitle);
            box.addView(subtitleView);
        }
        return box;
    }
}
