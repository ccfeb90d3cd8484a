package unnamed;

/**
 * A character that comes and goes through doors; a resident creature has a spot of its own
 * inside.
 */
public class Creature extends CharacterActor {
    public boolean isResident;

    public Creature(VillageArena arena) {
        super(arena);
    }
}
