package unnamed;

/**
 * A village scene (IceSkatingScene's name for BaseSceneItem).
 */
public abstract class SceneBase extends BaseSceneItem {
    public SceneBase(String id) {
        super(id);
    }
}
