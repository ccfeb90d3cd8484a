package unnamed;

import yo.lib.mp.model.landscape.LandscapeInfo;

/** The screen that shows a landscape; its state names the main landscape. */
public class LandscapeScreen {
    public final Landscape landscape = new Landscape();
    /** The scene shown over the landscape, if any. */
    public Object scene;
    /** Set while the screen is taken by something else (a dialog, a flow). */
    public boolean busy;

    public void show(Object scene, ActionHandler onShown) {
        this.scene = scene;
        if (onShown != null) {
            onShown.invoke(scene);
        }
    }
    public final Controller controller = new Controller();
    public boolean isDisposed;

    public static final class Controller {
        public final ControllerState state = new ControllerState();

        public ControllerState getState() {
            return state;
        }
    }

    public static final class ControllerState {
        public boolean dirty;
    }

    /** Brings the screen up to date with its controller's state. */
    public void update() {
        controller.state.dirty = false;
    }

    public static final class Landscape {
        public final State state = new State();

        public State state() {
            return state;
        }
    }

    public static final class State {
        public LandscapeInfo mainInfo;
    }
}
