package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * Santa Claus (or Ded Moroz, by variant) visiting the village; startVisit brings him in.
 */
public class SantaScript extends BowlObject {
    public SantaScript(VillageArena arena) {
        super(arena);
    }

    public SantaScript() {
        this(null);
    }

    public final void setVariant(String variant) {
        setSkin2(variant);
    }

    public final void startVisit() {
        runScript(new FlyScript(this, 0.1f));
    }
}
