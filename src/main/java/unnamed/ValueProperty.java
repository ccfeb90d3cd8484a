package unnamed;

/** A property reference whose value is read with no argument. */
public interface ValueProperty extends ReflectedCallable {
}
