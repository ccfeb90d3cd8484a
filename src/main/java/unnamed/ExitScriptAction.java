package unnamed;

/**
 * Last step of a scene: finishes the script that runs it. Grandpa, at his doorstep, first goes in
 * (HomeInAnimationAction, the door opening) and is then at home (hidden). Queued in the middle of
 * a scene (a walk follows, as in GrandpaMowScene's "forgot something" detour), it
 * does not finish the scene: grandpa at his doorstep goes in and comes out again ("home_out").
 */
public final class ExitScriptAction extends ControllerBase {
    public boolean home;

    @Override
    public void onStart() {
        Script owner = getOwner();
        Object actor = owner instanceof ScriptActorBase ? ((ScriptActorBase) owner).getActor() : null;
        if (!home && stepsFollow(owner)) {
            if (actor instanceof MovingActor && ((MovingActor) actor).isVisible()
                    && ((MovingActor) actor).getWorldPositionXZ().sub(((MovingActor) actor).arena.landscapeHelper.navMesh.getNode(2).position).length() < 30.0f) {
                MovingActor grandpa = (MovingActor) actor;
                Script.enqueueScript(owner, new HomeInAnimationAction(grandpa));
                Script.enqueueScript(owner, new ActionStep(() -> grandpa.setVisible(false)));
                Script.enqueueScript(owner, new ComeBackOut(grandpa));
            }
            done();
            return;
        }
        if (!home && actor instanceof MovingActor && ((MovingActor) actor).isVisible()
                && ((MovingActor) actor).getWorldPositionXZ().sub(((MovingActor) actor).arena.landscapeHelper.navMesh.getNode(2).position).length() < 30.0f) {
            MovingActor grandpa = (MovingActor) actor;
            Script.enqueueScript(owner, new HomeInAnimationAction(grandpa));
            Script.enqueueScript(owner, new ActionStep(() -> grandpa.setVisible(false)));
            ExitScriptAction exit = new ExitScriptAction();
            exit.home = true;
            Script.enqueueScript(owner, exit);
            done();
            return;
        }
        done();
        if (owner.running && !owner.finishing) {
            owner.finish();
        }
    }

    /**
     * Whether the scene walks on after this step: the owner's queue holds a walk (Animator,
     * RouteToNodeCommand, ScriptGoCommand), as after the "forgot something" detours of the mowing
     * and digging scenes. At a scene's end only waits, poses and idles are left.
     */
    private static boolean stepsFollow(Script owner) {
        for (Object step : owner.getRuntime().queue) {
            Object walk = step instanceof EnqueueAction ? ((EnqueueAction) step).target : step;
            if (walk instanceof Animator || walk instanceof RouteToNodeCommand || walk instanceof ScriptGoCommand) {
                return true;
            }
        }
        return false;
    }

    /** He comes back out through the house door ("home_out", the door opening, as HomeLifeScript.ThroughDoor). */
    static final class ComeBackOut extends PoseAction {
        final MovingActor actor;

        ComeBackOut(MovingActor actor) {
            this.actor = actor;
        }

        @Override
        public void doStart() {
            actor.setWorldPositionXZ(actor.arena.landscapeHelper.navMesh.getNode(2).position);
            actor.setVisible(true);
            GaitActor.playAnimationOnTrack(actor, 0, "home_out", false, false, 0.0f, 0.0f, 248);
            VillageDoor door = actor.arena.getHouse().door;
            door.playAnimation(1.0f, "open_home_out", false);
            door.playAnimation(1.0f, "idle", true);
        }

        @Override
        public void doTick(float timeProgressMs) {
            rs.lib.mp.spine.SpineTrackEntry entry = actor.tracks[0];
            if (entry == null || entry.isComplete()) {
                finish();
            }
        }
    }
}
