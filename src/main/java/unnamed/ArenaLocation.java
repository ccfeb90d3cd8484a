package unnamed;

/**
 * A place of the arena an actor can be put in (an ArenaKind).
 */
public interface ArenaLocation {
}
