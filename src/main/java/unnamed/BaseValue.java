package unnamed;

/** Base of a wrapped value (TextValue). */
public abstract class BaseValue {
}
