package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * Santa Claus (or Ded Moroz, by variant) visiting the village; startVisit brings him in.
 */
public class SantaScript extends BowlObject {
    public SantaScript(VillageArena arena) {
        super(arena);
        hideUntilPlaced();
    }

    public SantaScript() {
        this(null);
    }

    /** The name of the sounds the visitor plays. */
    public static final class SoundSpec {
        public String name;
    }

    public final SoundSpec soundSpec = new SoundSpec();
    public int renderMode;

    public final SoundSpec getSoundSpec() {
        return soundSpec;
    }

    public final void setRenderMode(int mode) {
        renderMode = mode;
    }

    /** The gait it moves with when nothing else is asked: the walk gait. */
    public final void setDefaultGait(Gait gait) {
        setGaitWalk(gait);
    }

    public final void setVariant(String variant) {
        setSkinName(variant);
    }

    public final void startVisit() {
        runScript(new FlyScript(this, 0.1f));
    }
}
