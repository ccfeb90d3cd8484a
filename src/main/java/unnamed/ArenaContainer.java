package unnamed;

/** The display container of the arena part. */
public final class ArenaContainer extends DisplayContainer {
}
