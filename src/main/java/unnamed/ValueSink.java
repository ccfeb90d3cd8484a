package unnamed;

/** Receives emitted values. */
public interface ValueSink {
    void emit(Object value);
}
