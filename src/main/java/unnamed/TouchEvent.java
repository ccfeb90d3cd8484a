package unnamed;

/**
 * A named request passed down the landscape parts and to actors' scripts (say "badminton"); the
 * first receiver that takes it sets consumed, and the dispatch stops.
 */
public class TouchEvent {
    public final String name;
    public boolean consumed;

    public TouchEvent(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "TouchEvent(" + name + ")";
    }
}
