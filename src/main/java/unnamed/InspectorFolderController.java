package unnamed;

/** Weather inspector folder on the screen. */
public class InspectorFolderController {
    public final LayoutControl view;
    public BaseLandscapeScreen screen;
    /** The config's change signal the folder follows. */
    public SignalSource signalSource;
    public FolderItems items;
    /** The folder on the screen: its header and items. */
    public FolderBody body;

    public InspectorFolderController() {
        view = new LayoutControl();
    }

    public InspectorFolderController(BaseLandscapeScreen screen, SignalSource signalSource, FolderItems items) {
        this.screen = screen;
        this.signalSource = signalSource;
        this.items = items;
        this.body = new FolderBody(items);
        this.view = body;
    }

    public void setAlpha(float alpha) {
        view.setAlpha(alpha);
    }

    public void dispose() {
        view.dispose();
    }

    public void reset() {
        view.invalidateLayout();
    }
}
