package unnamed;

/** Grandma's side of the milking scene. */
public final class ScriptMilk extends SceneSideScript {
    public ScriptMilk(SceneBase scene) {
        super(scene, true);
    }
}
