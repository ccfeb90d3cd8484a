package unnamed;

/** Precipitation chance label of the screen. */
public class PrecipitationChanceController {
    public Object host;
    public int refreshCount;
    /** The chance label on the screen (a ChanceWidget). */
    public Object view;
    /** Follows the app config (refresh on change); removed by the screen on dispose. */
    public Object configListener;

    public PrecipitationChanceController() {
    }

    public PrecipitationChanceController(BaseLandscapeScreen screen) {
        this.host = screen;
        ChanceWidget widget = new ChanceWidget();
        widget.setVisible(false);
        view = widget;
        configListener = new IndexedListener(this, 23);
        ((AppConfig) screen.screen.appContext.config).onChange.add(configListener);
    }

    public void refresh() {
        refreshCount++;
    }
}
