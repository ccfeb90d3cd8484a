package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import rs.core.MpLoggerKt;

/**
 * The app's controller as the landscape shots use it: its model (location repository, the screen
 * shown), its thread, the app host, its log and the landscape selection.
 */
public class AppController {
    public static final class Location {
        public Object repository = new LocationRepository();
    }

    public static final class Ui {
        public Object screen;
    }

    public static final class Model {
        public final Location location = new Location();
        public final Ui ui = new Ui();

        public Ui getUi() {
            return ui;
        }
    }

    public static final class Log {
        public void error(String message) {
            MpLoggerKt.log("error", message);
        }
    }

    public final Model model = new Model();
    public final Lazy<ShotIndicator> shotIndicator = LazyKt.lazy(ShotIndicator::new);
    public final Log logger = new Log();
    public ThreadController threadController = ThreadControllerHolder.getMain();
    public Object appHost;

    public AppController(Object appHost, MainScreen screen) {
        this.appHost = appHost;
        model.ui.screen = screen;
    }

    public Model getModel() {
        return model;
    }

    public ThreadController getThreadController() {
        return threadController;
    }

    public Object getAppHost() {
        return appHost;
    }

    public MainScreen getScene() {
        return (MainScreen) model.ui.screen;
    }

    public Log getLogger() {
        return logger;
    }

    /** Shows the landscape with the id; the task returned finishes once it has loaded. */
    public AlienEvent selectLandscape(String landscapeId, boolean flag1, boolean flag2) {
        return getScene().select(landscapeId);
    }
}
