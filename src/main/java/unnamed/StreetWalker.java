package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/** A villager walking through the street once; kind names what he is (SPECIAL_KINDS carry posters). */
public abstract class StreetWalker extends BowlObject {
    public static final java.util.Set<String> SPECIAL_KINDS = java.util.Set.of("postman", "painter");
    public String kind = "";

    public StreetWalker(VillageArena arena) {
        super(arena);
    }

    public String getKind() {
        return kind;
    }

    public void prepare() {
        reset();
    }
}
