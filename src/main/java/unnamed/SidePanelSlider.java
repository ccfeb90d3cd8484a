package unnamed;

/** The panel that slides in from the screen's side: its offset from the edge and content height. */
public class SidePanelSlider {
    public float sideOffset;
    public int contentHeight;

    public final void setSideOffset(float sideOffset) {
        this.sideOffset = sideOffset;
    }
}
