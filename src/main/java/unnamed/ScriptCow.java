package unnamed;

/** The cow's side of the milking scene. */
public final class ScriptCow extends SceneSideScript {
    public ScriptCow(SceneBase scene) {
        super(scene, false);
    }
}
