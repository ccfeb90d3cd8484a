package unnamed;

/** A landscape's load: its current step; onAbort() cancels it (TaskSwitch case 28). */
public class LandscapeLoadTask extends BaseTask {
    public LoadStep step;

    public void onAbort() {
        cancel();
    }
}
