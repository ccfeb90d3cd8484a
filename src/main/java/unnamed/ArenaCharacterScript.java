package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * A village character's scene (grandma swimming...): onStart2 opens it, onAnimationFinished queues
 * the next animation each time the queue runs dry; it builds the action of each animation it
 * queues and may take script commands.
 */
public class ArenaCharacterScript extends ActorScript {
    /** Nothing else runs on the actor while this scene runs. */
    public boolean exclusive;

    public ArenaCharacterScript(String id) {
        super(id);
    }

    public boolean canStart() {
        return true;
    }

    @Override
    public boolean isAiSupported() {
        return super.isAiSupported() && canStart();
    }

    public void onStart2() {
    }

    public void onAnimationFinished() {
    }

    @Override
    public void doReady() {
        onStart2();
    }

    @Override
    public void updateState() {
        onAnimationFinished();
    }

    public SpineAnimationAction createAnimationAction(String animation, boolean priority, boolean checkTrace) {
        return super.createCommand(animation, priority, checkTrace);
    }

    /** Seconds of mixing into each queued animation; NaN: the track's own. */
    public float getMixDuration() {
        return Float.NaN;
    }

    @Override
    public SpineAnimationAction createCommand(String command, boolean priority, boolean checkTrace) {
        SpineAnimationAction action = createAnimationAction(command, priority, checkTrace);
        action.mixDuration = getMixDuration();
        return action;
    }

    public boolean handlesEvent(String name) {
        return false;
    }

    @Override
    public EventResult handleCommand(String command) {
        return handlesEvent(command) ? EventResult.ACCEPT : super.handleCommand(command);
    }

    public final VillageArena getHost() {
        return ((BowlObject) getActor()).arena;
    }

    @Override
    public VillageArena getArena() {
        return getHost();
    }

    public final BowlObject getWorldObject() {
        return (BowlObject) getActor();
    }

    public final boolean isFacing(int direction) {
        return getActor().getDirection() == direction;
    }

    public final void faceDirection(int direction) {
        getActor().setDirection(direction);
    }

    public final void addAction(ControllerBase action, ActionHandler onDone) {
        if (onDone != null) {
            action.onDone.addOnce(onDone);
        }
        Script.enqueueScript(this, action);
    }

    public final ControllerBase createExitAction() {
        return new ExitScriptAction();
    }

    /** Finishes once what is queued has run. */
    public final void complete() {
        advance();
    }
}
