/*
 * Supplies an object for a UfoActor, chosen by index. Index 0 yields the UFO of the arena that
 * holds the actor's BowlObject. Any other index builds a new ModelController over the actor's
 * skeleton model, with mode 4.
 */
package unnamed;

import java.util.Objects;

import yo.lib.mp.gl.landscape.arena.BowlObject;

public final class ActorSupplier implements ObjectSupplier {
    public final int index;
    public final UfoActor actor;

    public ActorSupplier(UfoActor actor, int index) {
        this.index = index;
        this.actor = actor;
    }

    @Override
    public final Object invoke() {
        UfoActor actor = this.actor;
        switch (this.index) {
            case 0:
                return ((BowlObject) actor.getArenaObject()).arena.getUfo();
            default:
                SkeletonModel model = actor.getSkeletonModel();
                BowlObject arenaObject = (BowlObject) actor.getArenaObject();
                // requireNonNull throws NullPointerException when the actor has no skeleton model,
                // so no controller is built in that case.
                ModelControllerBase controller = new ModelController(Objects.requireNonNull(model), arenaObject);
                controller.mode = 4;
                return controller;
        }
    }
}
