package unnamed;

/**
 * A controller on the organizer's result: showDiscovery turns on the gallery and camera buttons
 * discovery where it is enabled; update() redraws it once started (its subclass's).
 */
public abstract class OrganizerController {
    public boolean discoveryEnabled;
    public boolean showDiscovery;
    public boolean started;

    public abstract void update();
}
