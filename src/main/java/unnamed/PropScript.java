package unnamed;

/**
 * The prop of a two-actor scene (the snow angels' imprint, grandpa's {@code prop}), run on the
 * prop: it shows and plays its animation, and stays until the scene finishes (the scene hides it).
 */
public final class PropScript extends ScriptArenaActor {
    public final SceneBase scene;

    public PropScript(SceneBase scene) {
        super("prop");
        this.scene = scene;
    }

    @Override
    public void onStart() {
        super.onStart();
        yo.lib.mp.gl.landscape.arena.BowlObject prop = (yo.lib.mp.gl.landscape.arena.BowlObject) getActor();
        prop.setVisible(true);
        GaitActor.playAnimation(prop, "animation");
    }

    @Override
    public void onUpdate(long dt) {
        if (!scene.running) {
            finish();
        }
    }
}
