package unnamed;

import yo.lib.mp.model.moment.MomentController;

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
        // Its icon, named apart from the screen's landscape button.
        button.setName("liveButtonIcon");
        view.addChild(button);
        view.setInteractive(true);
        tap.attach(view, new ScriptAction() {
            @Override
            public void execute(StageMotionEvent e) {
                goLive();
            }
        });
    }

    /** The tap on the button's row. */
    public final TapListenerHolder tap = new TapListenerHolder();

    /** Brings the app's moment back to now (the time bar and the landscape follow it). */
    public void goLive() {
        ((MomentController) screen.sceneContext.appContext.momentController).setLive();
    }

    public void setAnchorX(float anchorX) {
        this.anchorX = anchorX;
    }

    /** Places the row one margin in from its anchor edge. */
    public void updateLayout() {
        // The button is a touch target of 48 dp (three margins), and the row takes its size.
        button.setSize(3.0f * screen.margin, 3.0f * screen.margin);
        view.setSize(button.width, button.height);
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
