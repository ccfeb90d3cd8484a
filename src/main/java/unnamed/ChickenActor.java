package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/** A chicken of the flock; ChickenBehavior walks it between the nodes of the yard. */
public class ChickenActor extends BowlObject {
    public boolean needsPause;
    public String variant = "";

    public ChickenActor(VillageArena arena) {
        super(arena);
        setName("chicken");
        resourceDir = "chicken";
        atlasName = "chicken";
        skeletonNames = new String[]{"chicken.skel"};
        defaultAnimation = "idle/default";
        setScale(0.78124994F);
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }
}
