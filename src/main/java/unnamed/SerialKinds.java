package unnamed;

import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialKind;

/** The serial kinds descriptors are built with. */
public final class SerialKinds {
    public static final SerialKind polymorphic = PolymorphicKind.OPEN.INSTANCE;
}
