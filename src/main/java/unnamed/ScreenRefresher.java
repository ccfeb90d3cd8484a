package unnamed;

/** Redraws a screen's stage when asked while active and while the stage is shown (MultiActionReceiver kind 5). */
public final class ScreenRefresher {
    /** The renderer whose stage is refreshed. */
    public static final class Target {
        public StageNode stage;
    }

    public boolean isActive;
    public final Target renderer = new Target();
    public int refreshCount;

    public Target getRenderer() {
        return renderer;
    }

    public void refresh() {
        refreshCount++;
    }
}
