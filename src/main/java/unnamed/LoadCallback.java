package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/** Called once something has loaded. Kind 22: a scene's prop (the winter fishing bucket) joins the arena. */
public class LoadCallback {
    public final int kind;
    public final BaseSceneItem scene;
    public final BowlObject actor;

    public LoadCallback() {
        this(0, null, null);
    }

    public LoadCallback(int kind, BaseSceneItem scene, BowlObject actor) {
        this.kind = kind;
        this.scene = scene;
        this.actor = actor;
    }

    public void invoke() {
        if (kind == 22) {
            scene.getWorld().getChildRoot().addChild(actor);
        }
    }
}
