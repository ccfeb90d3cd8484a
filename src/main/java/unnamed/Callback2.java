package unnamed;

/**
 * Callback of one untyped value (a cursor row, a statement, a receiver) returning an untyped result.
 */
public interface Callback2 {
    Object invoke(Object value);
}
