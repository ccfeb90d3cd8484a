package yo.host;

import android.app.Application;

/**
 * The app's Application: the context that the app's classes get as their application.
 */
public class YoWindowApplication extends Application implements androidx.work.Configuration.Provider {
    /** WorkManager's configuration: WorkManager starts with it on first use (no startup provider here). */
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        unnamed.Registry.getInstance().context = this;
        unnamed.AppContext.instance.application = this;
        unnamed.Analytics.logger = new unnamed.AnalyticsLogger(this);
        unnamed.AnalyticsHolder.analytics = unnamed.Analytics.logger;

        // Picasso's context (Picasso.get()), which the provider of its library manifest sets.
        new com.squareup.picasso.PicassoProvider().attachInfo(this, null);
    }
}
