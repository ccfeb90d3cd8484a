package unnamed;

/** Debug panel of the screen; key 68 toggles it. */
public class DebugPanelController {
    public AlarmPromptAnimation animation;
    public boolean visible;
    /** The panel's view on the screen; null until the panel is opened. */
    public Container view;
}
