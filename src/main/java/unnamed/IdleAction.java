package unnamed;

/**
 * Default action of an arena actor: puts the actor in its idle pose. A looping idle stays running
 * until the next action cancels it; otherwise it is done at once.
 */
public final class IdleAction extends ScriptAction {
    public boolean looping;

    @Override
    public String describe() {
        return "idle";
    }

    @Override
    public void execute() {
        ScriptArenaActor script = getArenaScript();
        if (script != null) {
            ScriptArenaActor actor = (ScriptArenaActor) script;
            if (actor.actor != null && actor.getSpineObject().isLoaded()) {
                ScriptArenaActor.playAnimation(actor, "", "idle", false);
            }
        }
        if (!this.looping) {
            complete();
        }
    }
}
