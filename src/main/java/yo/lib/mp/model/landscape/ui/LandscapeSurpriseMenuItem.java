package yo.lib.mp.model.landscape.ui;

// A "surprise" entry of the organizer's menu: the id it passes back (DispatchLambda 20, 24).
public final class LandscapeSurpriseMenuItem {
    public final String id;

    public LandscapeSurpriseMenuItem(String id) {
        this.id = id;
    }
}
