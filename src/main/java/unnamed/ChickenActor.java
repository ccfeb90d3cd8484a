package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/** A chicken of the flock; ChickenBehavior walks it between the nodes of the yard. */
public class ChickenActor extends BowlObject {
    public boolean needsPause;
    public String variant = "";

    public ChickenActor(VillageArena arena) {
        super(arena);
        setName("chicken");
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }
}
