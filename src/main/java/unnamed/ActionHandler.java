package unnamed;

/**
 * Function of one untyped argument returning an untyped result.
 */
public interface ActionHandler {
    Object invoke(Object p1);
}
