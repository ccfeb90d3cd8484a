package unnamed;

import yo.activity.MainActivity;
import yo.lib.mp.model.landscape.LandscapeInfo;

/**
 * The main screen: the landscape host on the display stage, the landscape context it shows (which
 * is also the screen state) and what plays on the stage.
 */
public class MainScreen {
    /** What plays on the screen's stage: the landscape host. */
    public static final class ScreenStage {
        public Object content;
    }

    public final Stage displayStage;
    public final LandscapeContext context = new LandscapeContext();
    public final ObservableValue<LandscapeContext> contextHolder = new ObservableValue<>(context);
    public final ScreenState screenState = context;
    public final ScreenStage stage = new ScreenStage();
    public LandscapeHost landscapeHost;

    public MainScreen(Stage displayStage) {
        this.displayStage = displayStage;
    }

    public ScreenStage getStage() {
        return stage;
    }

    /** Replaces the landscape by the one with the id; the task returned finishes once it has loaded. */
    public AlienEvent select(String landscapeId) {
        if (landscapeHost != null) {
            landscapeHost.dispose();
        }
        LandscapeHost host = MainActivity.createLandscape(landscapeId);
        landscapeHost = host;
        stage.content = host;
        ManualTask loaded = new ManualTask();
        host.idleSignal.listenOnce(new TaskFinisher(loaded, 0));
        host.init(context, new LandscapeInfo(landscapeId), displayStage);
        return loaded;
    }
}
