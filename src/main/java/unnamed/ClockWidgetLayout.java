package unnamed;

import android.widget.RemoteViews;

import yo.app.R;

/** The weather widget's clock part: the time at the location and the location's name. */
public final class ClockWidgetLayout extends WidgetLayout {
    public String timeText;
    public String locationName;

    @Override
    public RemoteViews createRemoteViews() {
        RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);
        views.setTextViewText(R.id.widget_clock_time, timeText);
        views.setTextViewText(R.id.widget_location_name, locationName);
        return views;
    }
}
