package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/** The model controller of an arena object's skeleton model (ActorSupplier index 1). */
public final class ModelController extends ModelControllerBase {
    public final SkeletonModel model;
    public final BowlObject target;

    public ModelController(SkeletonModel model, BowlObject target) {
        this.model = model;
        this.target = target;
    }
}
