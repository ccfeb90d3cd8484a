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

    public DisplayObject getView() {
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
