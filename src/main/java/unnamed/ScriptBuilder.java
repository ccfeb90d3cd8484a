package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/** A clip script's settings as an actor makes them (CowActor.createScript): the actor, the clip, and whether it plays backwards. */
public final class ScriptBuilder {
    public final BowlObject actor;
    public final String name;
    public boolean reversed;

    public ScriptBuilder(BowlObject actor, String name) {
        this.actor = actor;
        this.name = name;
    }
}
