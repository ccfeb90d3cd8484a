package unnamed;

/**
 * Event of a change signal; delta says what changed, and each listener casts it to the kind its
 * signal sends.
 */
public class ChangeEvent {
    public final Object delta;

    public ChangeEvent(Object delta) {
        this.delta = delta;
    }
}
