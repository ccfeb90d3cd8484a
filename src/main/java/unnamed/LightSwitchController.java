/*
 * Shared state of a light switch: its LightListener turns sprite toward targetRotation and clears
 * reported on arrival.
 */
package unnamed;

/** A light switch whose lever turns when tapped. */
public class LightSwitchController {
    public LandscapeView landscapeView;
    public LandscapeScreenContext context;
    public DisplayObject switchSprite;
    public DisplayObject sprite;
    public boolean toggled;
    public boolean reported;
    public float targetRotation;
    /**
     * One instance per controller, so the listener can remove this same object from the bus.
     */
    public final LightListener listener = new LightListener(this);

    public LandscapeView getLandscapeView() {
        return landscapeView;
    }

    public DisplayObject getSwitchSprite() {
        return switchSprite;
    }

    public LandscapeScreenContext getContext() {
        return context;
    }
}
