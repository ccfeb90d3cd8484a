/*
 * Keeps the screen and clock it overlays and adds its LandscapeLayout as its child once, at
 * construction; setScheme only stores the value, without any relayout.
 */
package unnamed;

/** The screen's overlay view, laid out by its LandscapeLayout. */
public class OverlayView extends TimeIndicator {
    public final Screen screen;
    public final GameComponent.Clock clock;
    public final EventDispatcher positions = new EventDispatcher();
    public final LayoutControl layout = new LandscapeLayout();
    public Object scheme;

    public OverlayView(Screen screen, GameComponent.Clock clock) {
        this.screen = screen;
        this.clock = clock;
        addChild(layout);
    }

    public void setScheme(Object scheme) {
        this.scheme = scheme;
    }
}
