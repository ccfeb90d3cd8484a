package unnamed;

/**
 * Last step of a scene: finishes the script that runs it. Grandpa, at his doorstep, first goes in
 * (HomeInAnimationAction, the door opening) and is then at home (hidden).
 */
public final class ExitScriptAction extends ControllerBase {
    public boolean home;

    @Override
    public void onStart() {
        Script owner = getOwner();
        Object actor = owner instanceof ScriptActorBase ? ((ScriptActorBase) owner).getActor() : null;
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
}
