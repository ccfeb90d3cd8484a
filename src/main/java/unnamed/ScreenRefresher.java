package unnamed;

import rs.core.MpLoggerKt;

/**
 * Redraws a screen's stage when the screen comes on (MultiActionReceiver kind 5), while the
 * screen is active (resumed) and its stage is shown (started): MainActivity's.
 */
public final class ScreenRefresher {
    /** The renderer whose stage is refreshed. */
    public static final class Target {
        public StageNode stage;
    }

    public boolean isActive;
    public final Target renderer = new Target();

    public ScreenRefresher(StageNode stage) {
        renderer.stage = stage;
    }

    public Target getRenderer() {
        return renderer;
    }

    public void refresh() {
        renderer.stage.requestRender();
        MpLoggerKt.log("ScreenRefresher", "refresh: render requests " + renderer.stage.getRenderRequestCount());
    }
}
