package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

/**
 * Grandpa swims (the loop "swimming/swim", the splash loop following him): mode 0 turns him to
 * direction `target` (1 or 2), mode 1 takes him to `target` units right
 * of the pond's node 18.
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
            // He turns to swim the other way: the swim's start, then the next move takes him on.
            actor.setDirection(target);
            finish();
            return;
        } else {
            // GUESS: `target` units right of the pond's node (18), where the run in ends: facing right
            // he swims to 550, facing left back to 120, so his laps stay in the pond.
            float x = scene.getNavMesh().getNode(18).position.values[0] + target;
            go = new ScriptGoCommand(new Vector2(x, actor.getWorldZ()));
        }
        // The go command moves his actor (this plain script has none to lend it when it finishes).
        go.onAttach(actor);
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
