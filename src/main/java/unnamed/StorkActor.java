package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * A stork of the village's storks (art "storks", beside the nest's chicks): once spawned it flies
 * over, high from a random side, and leaves the stage past the other side.
 */
public class StorkActor extends BowlObject {
    /** World units a second of the flight. */
    public float flightSpeed = 600.0f;

    public StorkActor(VillageArena arena, String name) {
        super(arena);
        setName(name);
        resourceDir = "storks";
        atlasName = "storks";
        skeletonNames = new String[]{"stork.skel"};
        defaultAnimation = "fly";
        setScale(0.25F);
        hideUntilPlaced();
    }

    /** Spawning starts the flight: in from off stage on a random side, toward the other. */
    @Override
    public void setSpawned(boolean value) {
        if (value && !spawned && ready) {
            Projector projector = requireProjector();
            setWorldZ(FlyThroughAction.HIGH_RANGE.nextValue());
            setWorldY(projector.unprojectY(FlyThroughAction.MID_RANGE.nextValue(), getWorldZ()));
            setDirection(GameGlobals.random.nextBoolean() ? 2 : 1);
            setWorldX(offscreenX(this, Directions.toSide(getDirection()), 2));
            vx = Directions.sign(getDirection()) * flightSpeed;
            rs.core.MpLoggerKt.log(getName() + ": flies over from the " + (getDirection() == 2 ? "left" : "right"));
        }
        super.setSpawned(value);
    }

    @Override
    public void doTick(long deltaMs) {
        super.doTick(deltaMs);
        // Past the far side: the flight is over.
        if (spawned && vx != 0.0f && Directions.sign(getDirection()) * (getWorldX() - offscreenX(this, Directions.opposite(getDirection()), 2)) >= 0.0f) {
            vx = 0.0f;
            super.setSpawned(false);
            hideUntilPlaced();
            rs.core.MpLoggerKt.log(getName() + ": gone");
        }
    }
}
