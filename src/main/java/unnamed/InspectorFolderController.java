package unnamed;

/** Weather inspector folder on the screen. */
public class InspectorFolderController {
    public final LayoutControl view = new LayoutControl();

    public void setAlpha(float alpha) {
        view.setAlpha(alpha);
    }

    public void reset() {
        view.invalidateLayout();
    }
}
