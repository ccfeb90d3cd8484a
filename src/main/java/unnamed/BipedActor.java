package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * A two-legged arena actor: it holds a stance (standing, sitting, lying) and walks on legs.
 */
public abstract class BipedActor extends BowlObject {
    public Stance stance = Stance.STAND;

    public BipedActor(VillageArena arena) {
        super(arena);
    }

    /** The step that brings the actor into the stance before it walks. */
    public ControllerBase createStanceScript(Stance target) {
        StandScript script = new StandScript();
        script.stand = true;
        stance = target;
        return script;
    }
}
