/*
 * Finish command named "finishActor". When spawned is set, it hides the script's actor, logs its
 * name, marks it unspawned and finished, and then runs the base unspawn.
 */
package unnamed;

import rs.core.MpLoggerKt;

import yo.lib.mp.gl.landscape.arena.BowlObject;

public class ActorFinishCommand extends FinishTask {
    public final String actorName = "finishActor";

    public ActorFinishCommand() {
        super(0);
    }

    @Override
    public String getCommandName() {
        return actorName;
    }

    public boolean spawned;

    @Override
    public final void unspawnActor() {
        if (this.spawned) {
            ((BowlObject) ((ScriptArenaActor) getScript()).getActor()).setVisible(false);
            MpLoggerKt.log("CommandActorFinish, unspawn "
                    + ((BowlObject) ((ScriptArenaActor) getScript()).getActor()).getName());
            ((BowlObject) ((ScriptArenaActor) getScript()).getActor()).setSpawned(false);
            ((BowlObject) ((ScriptArenaActor) getScript()).getActor()).finished = true;
        }
        // The base unspawn runs whether or not the actor was spawned.
        super.unspawnActor();
    }
}
