package unnamed;

/** A function of two arguments. */
public interface BiHandler {
    Object invoke(Object a, Object b);
}
