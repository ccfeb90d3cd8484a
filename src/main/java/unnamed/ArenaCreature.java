package unnamed;

/**
 * The script of an arena creature (an animal); a route ends with a creature turn for it.
 */
public class ArenaCreature extends ScriptArenaActor {
    public ArenaCreature(String id) {
        super(id);
    }
}
