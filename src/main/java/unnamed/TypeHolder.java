package unnamed;

import kotlin.reflect.KClass;

/** A polymorphic serializer's base class, whose descriptor is built on first use. */
public class TypeHolder {
    public final KClass<?> baseClass;

    public TypeHolder(KClass<?> baseClass) {
        this.baseClass = baseClass;
    }
}
