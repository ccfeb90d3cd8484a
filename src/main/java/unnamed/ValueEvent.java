package unnamed;

/** An event that carries a value; each listener casts it to the kind its signal sends. */
public class ValueEvent {
    public final Object value;

    public ValueEvent(Object value) {
        this.value = value;
    }
}
