package unnamed;

/** The HUD's rain cell panel. */
public class RainPanel extends LayoutControl {
    public RainPanel() {
        setName("rainPanel");
    }
}
