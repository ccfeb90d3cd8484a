/*
 * Both methods build a new ClassRef on each call; refs compare equal by class.
 */
package unnamed;

/** ClassRef of a class. */
public final class ClassRefs {
    public static ClassRef of(Class<?> type) {
        return new ClassRef(type);
    }

    public static ClassRef classOf(Class<?> type) {
        return of(type);
    }
}
