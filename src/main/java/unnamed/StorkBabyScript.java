package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * The stork brings a baby to its nest; fromNest starts it at the nest: it stands there a while,
 * then flies off (StorkActor's flight, from the nest's place).
 */
public final class StorkBabyScript extends ScriptArenaActor {
    public final boolean fromNest;

    public StorkBabyScript(boolean fromNest) {
        super("stork_baby");
        this.fromNest = fromNest;
    }

    @Override
    public void onStart() {
        super.onStart();
        BowlObject stork = (BowlObject) getActor();
        if (fromNest) {
            stork.setWorldPosition(ChicksArena.DEFAULT_POSITION);
            stork.setVisible(true);
            rs.core.MpLoggerKt.log("stork_baby: the stork brings the baby to the nest");
        }
        sleep(3000L);
        startQueue();
    }

    @Override
    public void onFinish() {
        BowlObject stork = (BowlObject) getActor();
        Vec3 nest = new Vec3(stork.getWorldX(), stork.getWorldY(), stork.getWorldZ());
        stork.setSpawned(false);
        stork.setSpawned(true);
        // Off from the nest, the way the flight goes.
        stork.setWorldPosition(nest);
    }
}
