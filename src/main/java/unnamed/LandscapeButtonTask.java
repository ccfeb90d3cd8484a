package unnamed;

/**
 * Task posted for a landscape button; kind 4 redraws its state.
 */
public final class LandscapeButtonTask implements Runnable {
    public final LandscapeButton button;
    public final int kind;

    public LandscapeButtonTask(LandscapeButton button, int kind) {
        this.button = button;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            button.updateState();
        }
    }
}
