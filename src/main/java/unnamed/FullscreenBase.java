package unnamed;

/** A window's system bars controller: immersive mode (bars hidden) and the light status bar. */
public abstract class FullscreenBase {
    public abstract void enterImmersiveMode();

    public abstract void exitImmersiveMode();

    public abstract boolean isImmersiveMode();

    public abstract void setLightStatusBar(boolean light);
}
