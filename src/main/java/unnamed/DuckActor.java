package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/** A duck scene: the splash it throws when it jumps into the water, and its sound. */
public abstract class DuckActor extends BaseSceneItem {
    public BowlObject splash;
    public SoundStream splashSound;

    public DuckActor(String id) {
        super(id);
    }
}
