package unnamed;

/** A function of four arguments (a suspend lambda of three plus its continuation). */
public interface CoroutineFunction {
    Object invoke(Object a, Object b, Object c, Object d);
}
