package unnamed;

import java.util.List;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

/**
 * Runs commands one after another on an actor, through its runtime queue, and finishes after the
 * last. exclusive: nothing else is to drive the actor meanwhile.
 */
public final class CommandScript extends Script {
    public final List<? extends ControllerBase> commands;
    public boolean exclusive;

    public CommandScript(LandscapeActor actor, List<? extends ControllerBase> commands) {
        this.context = actor;
        this.commands = commands;
    }

    @Override
    public void onEnter() {
        for (ControllerBase command : commands) {
            getRuntime().add(command);
        }
        advance();
    }
}
