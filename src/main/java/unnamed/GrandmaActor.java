package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * The grandma of the village: carries things in her hands, prepares before garden work, and has a character ("skater", ...) and state ("swim", ...).
 */
public class GrandmaActor extends HandCarrierActor {
    public boolean prepared;
    public String character;
    public String state;
    /** True while she is busy in a scene (milking) and takes no other. */
    public boolean busy;

    public GrandmaActor(VillageArena arena) {
        super(arena);
        setName("grandma");
    }

    public final void prepare() {
        prepared = true;
    }

    public final void setCharacter(String character) {
        this.character = character;
        setSkinName(character);
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void launch() {
        prepared = false;
    }
}
