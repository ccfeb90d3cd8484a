package unnamed;

/** The app as the scene context sees it: its state, game, forecast panel and event bus. */
public class SceneApp {
    public static final SceneApp main = new SceneApp();
    public int state;
    public final Navigator navigator = new Navigator();
    public final Settings settings = new Settings();
    public boolean isDisposed;
    public final Dialogs dialogs = new Dialogs();

    public Dialogs getDialogs() {
        return dialogs;
    }

    public Settings getSettings() {
        return settings;
    }

    /** The screens shown, the current one on top. */
    public static final class Navigator {
        public final java.util.ArrayList<Entry> entries = new java.util.ArrayList<>();

        public Entry getCurrentEntry() {
            return entries.isEmpty() ? new Entry(null) : entries.get(entries.size() - 1);
        }
    }

    /** A shown screen. */
    public static final class Entry {
        public final Object screen;

        public Entry(Object screen) {
            this.screen = screen;
        }
    }

    /** The selected setting (0: the live one); onChange fires when it changes. */
    public static final class Settings {
        public int current;
        public final EventDispatcher onChange = new EventDispatcher();

        public void setCurrent(int current) {
            if (this.current != current) {
                this.current = current;
                onChange.dispatch(this);
            }
        }
    }
    public Object game = new Game();
    public ForecastPanelController panel = new ForecastPanelController();
    public final Bus bus = new Bus();
    /** The screen context of the app: its world is the game. */
    public final ScreenContext context = new ScreenContext(this);

    public ForecastPanelController getPanel() {
        return panel;
    }

    /** The app's event bus. */
    public static final class Bus {
        public final EventDispatcher dispatcher = new EventDispatcher();
    }
}
