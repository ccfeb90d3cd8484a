package unnamed;

/** The "live" button that returns the time to now. */
public class LiveButtonController {
    public boolean refreshing;
    public boolean active;
    public LandscapeButton button;
    public BaseLandscapeScreen screen;
    /** The button's row on the screen. */
    public Container view;
    /** The screen edge the row is aligned to: 0 (left) or the screen width (right, in RTL). */
    public float anchorX;

    public LiveButtonController() {
    }

    public LiveButtonController(BaseLandscapeScreen screen) {
        this.screen = screen;
        view = new Container();
        view.setName("liveButton");
        button = new LandscapeButton(screen.screen);
        view.addChild(button);
    }

    public void setAnchorX(float anchorX) {
        this.anchorX = anchorX;
    }

    /** Places the row one margin in from its anchor edge. */
    public void updateLayout() {
        if (anchorX == 0.0f) {
            view.setX(screen.margin);
        } else {
            view.setX(anchorX - view.width - screen.margin);
        }
    }

    public void dispose() {
        view.dispose();
    }

    public void update() {
        active = !refreshing;
        refreshing = false;
    }
}
