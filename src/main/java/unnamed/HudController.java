package unnamed;

/** The HUD's top bar: the strip behind the status bar, shown in landscape. */
public class HudController extends UiControl {
    public HudController() {
        setName("topBar");
    }
}
