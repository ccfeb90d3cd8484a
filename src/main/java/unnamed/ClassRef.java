package unnamed;

/** A class as a key (Kotlin's KClass in the callers' form): equal when the class is the same. */
public final class ClassRef {
    public final Class<?> type;

    public ClassRef(Class<?> type) {
        this.type = type;
    }

    public boolean isInstance(Object value) {
        return type.isInstance(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassRef && ((ClassRef) other).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.getSimpleName();
    }

    /** The class's canonical name; null for local and anonymous classes. */
    public String getQualifiedName() {
        return type.getCanonicalName();
    }
}
