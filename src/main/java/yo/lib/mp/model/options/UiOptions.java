package yo.lib.mp.model.options;

/** The app's UI options. */
public final class UiOptions {
    public static final Hud hud = new Hud();
    public static final UiOptions INSTANCE = new UiOptions();

    /** Whether the landscape's copyright line shows under the landscape. */
    public boolean toShowCopyrightBar = true;

    public boolean getToShowCopyrightBar() {
        return toShowCopyrightBar;
    }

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
