package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

/** A talk of two actors, each side being the actor's current script. */
public final class DialogInteractionScript extends InteractionScript {
    public DialogInteractionScript(LandscapeActor a, LandscapeActor b) {
        super(null, null, InteractionMode.BOTH);
        this.overrideA = a;
        this.overrideB = b;
    }

    @Override
    public void onThinkingA(ScriptArenaActor script) {
    }

    @Override
    public void onThinkingB(ScriptArenaActor script) {
    }
}
