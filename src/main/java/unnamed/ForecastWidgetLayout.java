/*
 * Builds the widget's RemoteViews from two fields: temperatureText fills the temperature view, and
 * each string in days becomes one inflated day row, added in list order.
 */
package unnamed;

import android.widget.RemoteViews;

import java.util.ArrayList;

import yo.app.R;

/** The weather widget's forecast part: the current temperature and a row per forecast day. */
public final class ForecastWidgetLayout extends WidgetLayout {
    public String temperatureText;
    public final ArrayList<String> days = new ArrayList<>();

    @Override
    public RemoteViews createRemoteViews() {
        RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);
        views.setTextViewText(R.id.widget_temperature, temperatureText);
        // The day container is cleared first, so it holds only this build's rows; an empty days
        // list leaves it empty.
        views.removeAllViews(R.id.widget_forecast_days);
        for (String day : days) {
            RemoteViews row = new RemoteViews(context.getPackageName(), R.layout.widget_forecast_day);
            row.setTextViewText(R.id.widget_forecast_day, day);
            views.addView(R.id.widget_forecast_days, row);
        }
        return views;
    }
}
