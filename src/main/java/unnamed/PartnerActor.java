package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/** An arena actor that is put beside another (SkeletonSetupAction: the skeleton and its partner): its place, set and applied. */
public class PartnerActor extends BowlObject {
    public PartnerActor(VillageArena arena) {
        super(arena);
    }

    public Vec3 getPosition() {
        return getWorldPosition();
    }

    public void setPosition(Vec3 position) {
        setWorldPosition(position);
    }

    /** Shows the actor at its world place. */
    public void applyPosition() {
        updateProjection();
    }
}
