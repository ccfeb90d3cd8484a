package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import yo.lib.mp.model.YoModel;

/**
 * The ongoing weather notification's state: its NotificationController, which the notification's
 * broadcasts reach (MultiActionReceiver kind 3); a tick every minute (TickOptionsListener 0, which
 * warns of a missed tick: lastTick is the last one's time); and a reload of the weather with an
 * update of the notification when the app's options change (TickOptionsListener 1).
 */
public final class WeatherLoadState {
    public static final String TAG = "WeatherLoadState";
    public static final long TICK_MS = 60000L;
    public static WeatherLoadState instance;

    public final NotificationController controller;
    public long lastTick;
    /** Whether weather is cached (b), and the cached weather (e): ValueFactory kind 4 reads it from the cache then. */
    public boolean b;
    public LoadedWeather e;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final EventListener tickListener = new TickOptionsListener(this, 0);
    public final EventListener optionsListener = new TickOptionsListener(this, 1);
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            tickListener.onEvent(null);
            handler.postDelayed(this, TICK_MS);
        }
    };

    public WeatherLoadState(Context context, AppModel app) {
        controller = new NotificationController(context, app);
        weatherListener = event -> controller.update();
        locationListener = event -> watch(app.model);
    }

    /** The notification shows the selected location: it follows each load of that location's weather. */
    public void watch(LocationWeather weather) {
        if (watched != null) {
            watched.onChange.remove(weatherListener);
        }
        watched = weather;
        weather.onChange.add(weatherListener);
        controller.update();
    }

    /** Starts the app's ongoing notification (once per app model): shown now, and after each load of the selected location's weather. */
    public static WeatherLoadState start(Context context, AppModel app) {
        if (instance != null && instance.controller.app == app) {
            return instance;
        }
        if (instance != null) {
            instance.stop();
        }
        WeatherLoadState state = new WeatherLoadState(context, app);
        instance = state;
        IntentFilter filter = new IntentFilter();
        filter.addAction("yo.notification.UPDATE");
        filter.addAction("yo.notification.ACTION_FORECAST_ITEM_SELECTED");
        filter.addAction("android.app.action.APP_BLOCK_STATE_CHANGED");
        filter.addAction("android.app.action.NOTIFICATION_CHANNEL_BLOCK_STATE_CHANGED");
        state.receiver = new MultiActionReceiver(state.controller, 3);
        state.controller.context.registerReceiver(state.receiver, filter, Context.RECEIVER_EXPORTED);
        // The rain notification checks the weather again when the screen comes on (kind 4).
        state.screenOnReceiver = new MultiActionReceiver(state.rainController, 4);
        state.controller.context.registerReceiver(state.screenOnReceiver, new IntentFilter("android.intent.action.SCREEN_ON"), Context.RECEIVER_EXPORTED);
        YoModel.INSTANCE.getOptions().onApply.add(state.optionsListener);
        state.watch(app.model);
        app.onLocationChange.add(state.locationListener);
        state.handler.postDelayed(state.tick, TICK_MS);
        return state;
    }

    public MultiActionReceiver receiver;
    public MultiActionReceiver screenOnReceiver;
    public final RainNotificationController rainController = new RainNotificationController();
    public final EventListener weatherListener;
    public final EventListener locationListener;
    public LocationWeather watched;

    /** Loads the weather again; the notification shows it when it comes. */
    public void reload() {
        controller.app.load(null);
    }

    public void stop() {
        handler.removeCallbacks(tick);
        YoModel.INSTANCE.getOptions().onApply.remove(optionsListener);
        watched.onChange.remove(weatherListener);
        controller.app.onLocationChange.remove(locationListener);
        controller.liveTimer.stop();
        try {
            controller.context.unregisterReceiver(receiver);
            controller.context.unregisterReceiver(screenOnReceiver);
        } catch (IllegalArgumentException gone) {
            // The application that registered it is gone.
        }
    }
}
