package unnamed;

/** The arena's yard with its shed. */
public final class Yard {
    public final Shed shed = new Shed();
}
