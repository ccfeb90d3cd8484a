package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/** The light around an actor as its shadow takes it: a soft dark shadow, fainter at night. */
public final class AmbientLight {
    public final BowlObject actor;

    public AmbientLight(BowlObject actor) {
        this.actor = actor;
    }

    public final Vec4 shadowColor() {
        return new Vec4(0.0F, 0.0F, 0.0F, actor.isNight() ? 0.15F : 0.3F);
    }
}
