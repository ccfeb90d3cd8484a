package unnamed;

/**
 * Switches the mowing scene between walking with the mower in hand (true) and mowing (false).
 */
public class SceneModeTask extends PoseAction {
    public final GrandpaMowScene scene;
    public final boolean walking;

    public SceneModeTask(GrandpaMowScene scene, boolean walking) {
        this.scene = scene;
        this.walking = walking;
    }

    @Override
    public void execute() {
        scene.setMowerActive(walking);
        complete();
    }
}
