package unnamed;

/**
 * The arena's yard with its shed, the guest visiting it (null: none), and the day each trip of the
 * pig last started (start of the local day, by trip name).
 */
public final class Yard {
    public final Shed shed = new Shed();
    public Object guest;
    public final java.util.HashMap<String, Long> trips = new java.util.HashMap<>();
}
