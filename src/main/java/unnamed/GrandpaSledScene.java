package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/** The grandpa pulls a passenger (the grandma or the pig) on his sled. */
public final class GrandpaSledScene extends ScriptArenaActor {
    public final BowlObject passenger;

    public GrandpaSledScene(BowlObject passenger) {
        super("grandpa_sled");
        this.passenger = passenger;
    }
}
