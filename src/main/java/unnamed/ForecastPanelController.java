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
}
