package unnamed;

/**
 * A display object that refreshes itself while it is active, on its own thread. As a forecast
 * panel animation it is detached but never disposed when the panel goes.
 */
public abstract class Keep extends DisplayObject {
    public boolean isActive;

    public abstract void refresh();
}
