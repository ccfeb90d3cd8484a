package unnamed;

/** The yard's shed; occupant is the actor in it, if any. */
public final class Shed {
    public Object occupant;
}
