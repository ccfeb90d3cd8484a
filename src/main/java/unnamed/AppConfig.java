package unnamed;

/** The app's UI configuration; onChange fires when it changes. */
public class AppConfig {
    public final Signal onChange = new Signal(false);
    public final UiState uiState = new UiState();

    /** What the user has dismissed on the screen. */
    public static final class UiState {
        /** The weather badge was closed. */
        public boolean badgeHidden;
    }

    /** Tells the listeners that the configuration changed. */
    public final void apply() {
        onChange.dispatch(this);
    }
}
