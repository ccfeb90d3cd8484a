package unnamed;

/** A property that can be read through a receiver (kotlin.reflect's KProperty role). */
public interface PropertyAccessor {
}
