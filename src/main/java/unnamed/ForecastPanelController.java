package unnamed;

/**
 * The forecast panel of a landscape screen: its show/hide animation, its scene context, whether
 * it is shown, and onChange, dispatched when that changes.
 */
public class ForecastPanelController {
    public AnimatedGroup animation;
    public AppContext2 context;
    public boolean shown;
    public final BooleanSignal onChange = new BooleanSignal(false);
    public Object callback;
    public Screen screen;
    /** The panel of the screen's HUD, and the panel beside the landscape. */
    public ForecastPanel mainPanel;
    public ForecastPanel sidePanel;

    public ForecastPanelController() {
    }

    public ForecastPanelController(Screen screen) {
        this.screen = screen;
        mainPanel = new ForecastPanel();
        mainPanel.setName("forecastPanel");
        sidePanel = new ForecastPanel();
        sidePanel.setName("sideForecastPanel");
    }

    public ForecastPanel getMainPanel() {
        return mainPanel;
    }

    public ForecastPanel getSidePanel() {
        return sidePanel;
    }

    public void dispose() {
        mainPanel.dispose();
        sidePanel.dispose();
    }

    public DisplayObject getView() {
        if (mainPanel != null) {
            return mainPanel;
        }
        return context.panelView;
    }

    public void setHandler(Object handler) {
        callback = handler;
    }

    public void update() {
        context.panelView.setVisible(shown);
        context.refresh();
    }
}
