package yo.host;

import android.app.Application;

/**
 * The app's Application: the context that the app's classes get as their application.
 */
public class YoWindowApplication extends Application {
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
