package unnamed;

/**
 * A view that switches between modes; its mode changes run as ModeTasks on a thread controller
 * (its own, or the main one), and onModeChange is dispatched after each.
 */
public class ModeView {
    public int mode;
    public final ThreadController threadController;
    public final EventDispatcher onModeChange = new EventDispatcher();

    public ModeView(ThreadController threadController) {
        this.threadController = threadController;
    }

    public final ThreadController getThreadController() {
        return threadController;
    }

    public void setMode(int mode) {
        if (this.mode == mode) {
            return;
        }
        this.mode = mode;
        onModeChange.dispatch(this);
    }
}
