package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * A dragonfly or other insect flying through the arena on its own layer; defaultLayer names the
 * layer insects are drawn on.
 */
public class InsectActor extends BowlObject {
    public static final java.util.concurrent.atomic.AtomicReference<String> defaultLayer = new java.util.concurrent.atomic.AtomicReference<>("insects");
    public String layerName;

    public InsectActor(VillageArena arena) {
        super(arena);
    }

    public final void setLayerName(String name) {
        this.layerName = name;
    }
}
