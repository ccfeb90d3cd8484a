package unnamed;

/** A scene as its screen holds it: the content shown in it. */
public class SceneRoot extends DisplayContainer {
    public Object content;
    public final RootSignals signals = new RootSignals();
    public final EventDispatcher touchListeners = new EventDispatcher(false);
    public final LandscapeSlot landscapeView = new LandscapeSlot();
    public Stage stage;

    @Override
    public void doStageAdded() {
        super.doStageAdded();
        stage = getStage();
    }
}
