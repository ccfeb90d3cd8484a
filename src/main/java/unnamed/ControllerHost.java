package unnamed;

import java.util.ArrayList;

/** Runs controllers in a shared context: start initializes one, dispose ends them all. */
public final class ControllerHost {
    public final ControllerContext context;
    public final ArrayList<BaseController> controllers = new ArrayList<>();

    public ControllerHost(ControllerContext context) {
        this.context = context;
    }

    public void start(BaseController controller) {
        controllers.add(controller);
        controller.initialize();
    }

    public void dispose() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            controllers.get(i).dispose();
        }
        controllers.clear();
    }
}
