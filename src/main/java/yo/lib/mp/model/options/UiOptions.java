package yo.lib.mp.model.options;

/** The app's UI options. */
public final class UiOptions {
    public static final Hud hud = new Hud();

    private UiOptions() {
    }

    /** Whether the HUD shows. */
    public static final class Hud {
        public boolean visible = true;

        public boolean isVisible() {
            return visible;
        }
    }
}
