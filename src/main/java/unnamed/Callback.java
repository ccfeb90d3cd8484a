package unnamed;

/**
 * Callback taking one untyped argument and returning an untyped result.
 */
public interface Callback {
    Object invoke(Object p1);
}
