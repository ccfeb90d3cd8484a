package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** A serial descriptor given as a type parameter of another. */
public interface TypeDescriptor extends SerialDescriptor {
}
