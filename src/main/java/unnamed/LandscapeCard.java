package unnamed;

/**
 * A landscape card of a list; visible follows its state, and onChange tells the view to redraw.
 */
public class LandscapeCard {
    public boolean visible;
    public final EventDispatcher onChange = new EventDispatcher();
}
