package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * The script of an arena actor driven by a controller; a route ends with a controller turn for it.
 */
public abstract class ActorController extends ScriptArenaActor {
    /** Seconds into the door clip after which the actor leaves the door's depth, and before its end when it is out. */
    public float startDelay;
    public float endDelay;

    public ActorController(String id) {
        super(id);
    }

    /** The (actor clip, door clip) pair of the controller's door move of that index; none here. */
    public kotlin.Pair createPartSprite(int index) {
        return null;
    }

    public ValuePair getAttribute(int index) {
        kotlin.Pair pair = createPartSprite(index);
        return new ValuePair(pair.getFirst(), pair.getSecond());
    }

    public void setTurnTarget(int direction) {
        ((HandCarrierActor) (BowlObject) getActor()).setTurnTarget(direction);
    }

    public Home getScene() {
        return Home.of(((BowlObject) getActor()).arena);
    }

    /** Puts the actor on the arena. */
    public void spawn() {
        ((BowlObject) getActor()).setSpawned(true);
    }
}
