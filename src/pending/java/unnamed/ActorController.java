package unnamed;

/**
 * The script of an arena actor driven by a controller; a route ends with a controller turn for it.
 */
public abstract class ActorController extends ScriptArenaActor {
    public ActorController(String id) {
        super(id);
    }
}
