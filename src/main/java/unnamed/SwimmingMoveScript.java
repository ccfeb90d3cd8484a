package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

/**
 * Grandpa swims (the loop "swimming/swim", the splash loop following him): mode 0 to the nav
 * node `target`, mode 1 `target` units ahead of him.
 */
public final class SwimmingMoveScript extends Script {
    public final GrandpaSwimmingScene scene;
    public final int target;
    public final int mode;

    public SwimmingMoveScript(GrandpaSwimmingScene scene, int target, int mode) {
        this.scene = scene;
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onEnter() {
        MovingActor actor = (MovingActor) scene.getActor();
        actor.setAnimation("swimming/swim");
        scene.getSplashLoop().setVisible(true);
        ScriptGoCommand go;
        if (mode == 0) {
            go = new ScriptGoCommand(target);
        } else {
            float x = actor.getWorldX() + Directions.sign(actor.getDirection()) * target;
            go = new ScriptGoCommand(new Vector2(x, actor.getWorldZ()));
        }
        runSubScript(go, script -> {
            scene.getSplashLoop().setVisible(false);
            finish();
            return null;
        });
    }

    @Override
    public void onUpdate(long dt) {
        LandscapeActor actor = scene.getActor();
        GaitActor loop = scene.getSplashLoop();
        loop.setWorldX(actor.getWorldX());
        loop.setWorldZ(actor.getWorldZ());
    }
}
