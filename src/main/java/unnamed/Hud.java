package unnamed;

/** The layer of on-screen controls over the landscape. */
public class Hud extends LayoutControl {
    public final HudState state = new HudState();

    public HudState getState() {
        return state;
    }

    public HudState getHudState() {
        return state;
    }

    /** The top of the HUD's content below the status bar, in pixels. */
    public float contentTop;

    public void setContentTop(float contentTop) {
        this.contentTop = contentTop;
    }

    /** Enables or disables the HUD's controls together. */
    public void setHudEnabled(boolean enabled) {
        setEnabled(enabled);
    }

    /**
     * Whether the HUD is compact: the stage's shorter side is under 600 at its UI scale (a phone),
     * e.g. 1080 pixels at scale 2.75. Off stage it is not compact.
     */
    public boolean isCompact() {
        Stage stage = getStage();
        if (stage == null) {
            return false;
        }
        float scale = stage.getScreenMetrics().getScale();
        return Math.min(stage.width, stage.height) / scale < 600.0f;
    }
}
