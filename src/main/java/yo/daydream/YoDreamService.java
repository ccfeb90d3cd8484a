package yo.daydream;

import android.service.dreams.DreamService;

import java.util.ArrayList;

import rs.core.MpLoggerKt;
import unnamed.AppModel;
import unnamed.DreamEventListener;
import unnamed.EventCallback;
import unnamed.LandscapeContext;
import unnamed.LandscapeHost;
import unnamed.Stage;
import unnamed.WallpaperController;

/**
 * The daydream (declared in the manifest): while dreaming it runs the village on its own stage
 * with the home location's weather. Its state (state: none, dreaming, stopped) is told to its
 * listeners (DreamEventListener) at each change.
 */
public class YoDreamService extends DreamService {
    public static final int STATE_NONE = 0;
    public static final int STATE_DREAMING = 1;
    public static final int STATE_STOPPED = 2;
    public static int state = STATE_NONE;

    public final ArrayList<EventCallback> listeners = new ArrayList<>();
    public AppModel app;
    public Stage stage;
    public LandscapeHost landscape;
    private boolean dreaming;

    @Override
    public void onCreate() {
        super.onCreate();
        listeners.add(new DreamEventListener());
    }

    @Override
    public void onDreamingStarted() {
        super.onDreamingStarted();
        AppModel shown = AppModel.instance;
        app = new AppModel("#home");
        AppModel.instance = shown != null ? shown : app;
        stage = new Stage();
        android.util.DisplayMetrics metrics = getResources().getDisplayMetrics();
        stage.setSize(metrics.widthPixels, metrics.heightPixels);
        LandscapeContext context = new LandscapeContext();
        app.bind(context);
        dreaming = true;
        final Stage dreamStage = stage;
        // The landscape's life starts with the location's weather: it shows once the load is done.
        app.load((Runnable) () -> {
            if (!dreaming || stage != dreamStage) {
                return;
            }
            landscape = WallpaperController.showLandscape(dreamStage, context);
        });
        setState(STATE_DREAMING);
    }

    @Override
    public void onDreamingStopped() {
        super.onDreamingStopped();
        dreaming = false;
        if (stage != null && stage.host != null) {
            stage.host.stop();
        }
        if (landscape != null) {
            landscape.dispose();
        }
        setState(STATE_STOPPED);
    }

    void setState(int value) {
        state = value;
        MpLoggerKt.log("YoDreamService", "state=" + value);
        for (EventCallback listener : new ArrayList<>(listeners)) {
            listener.onEvent();
        }
    }
}
