/*
 * Builds the main widget's RemoteViews: a tinted background image plus optional clock and forecast
 * layouts nested into their containers.
 */
package unnamed;

import android.widget.RemoteViews;

import yo.app.R;

public final class MainWidgetLayout extends WidgetLayout {
    public ClockWidgetLayout clockView;
    public ForecastWidgetLayout forecastView;
    public boolean skipBackground;

    @Override
    public final RemoteViews createRemoteViews() {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), this.layoutId);

        // The containers are emptied first, so only the views added below end up in them.
        remoteViews.removeAllViews(R.id.clock_container);
        remoteViews.removeAllViews(R.id.forecast_container);

        if (!skipBackground) {
            remoteViews.setInt(R.id.widget_background, "setBackgroundColor", 0);
            remoteViews.setImageViewResource(R.id.widget_background, this.backgroundResId);
            // Alpha 0..1 scales to 0..255 and is truncated, so 0.5 gives 127; the color filter is
            // forced opaque by OR-ing 0xff000000 into the color.
            remoteViews.setInt(R.id.widget_background, "setImageAlpha", (int) (this.backgroundAlpha * 255.0f));
            remoteViews.setInt(R.id.widget_background, "setColorFilter", 0xff000000 | this.backgroundColor);
        }

        ClockWidgetLayout clock = this.clockView;
        if (clock != null) {
            remoteViews.addView(R.id.clock_container, clock.createRemoteViews());
        }

        ForecastWidgetLayout forecast = this.forecastView;
        if (forecast != null) {
            remoteViews.addView(R.id.forecast_container, forecast.createRemoteViews());
        }

        return remoteViews;
    }
}
