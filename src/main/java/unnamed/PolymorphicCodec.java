package unnamed;

import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** A polymorphic descriptor bound to the base class it serializes. */
public class PolymorphicCodec {
    public final SerialDescriptor original;
    public final KClass<?> baseClass;

    public PolymorphicCodec(SerialDescriptor original, KClass<?> baseClass) {
        this.original = original;
        this.baseClass = baseClass;
    }
}
