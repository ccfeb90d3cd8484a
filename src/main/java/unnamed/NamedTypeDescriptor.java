/*
 * Describes a serialized structure whose elements are named by their position. Element i is called
 * "i", uses the i-th given descriptor, has no annotations and is never optional. Name lookup
 * parses the number back and checks that it is in range.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/** A descriptor built from a serial name and its element descriptors (MathUtils.buildDescriptor, for an enum's entries). */
public final class NamedTypeDescriptor implements TypeDescriptor {
    public final String serialName;
    public final TypeVariant variant;
    public final TypeDescriptor[] elements;

    public NamedTypeDescriptor(String serialName, TypeVariant variant, TypeDescriptor[] elements) {
        this.serialName = serialName;
        this.variant = variant;
        this.elements = elements;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public SerialKind getKind() {
        return StructureKind.OBJECT.INSTANCE;
    }

    @Override
    public int getElementsCount() {
        return elements.length;
    }

    @Override
    public String getElementName(int index) {
        // Names are the decimal index, so element 2 is named "2"; getElementIndex reverses this.
        return String.valueOf(index);
    }

    @Override
    public int getElementIndex(String name) {
        try {
            int index = Integer.parseInt(name);
            // With three elements, "1" gives 1, while "3" or "-1" gives -3, the unknown-name
            // result of kotlinx.serialization.
            return index >= 0 && index < elements.length ? index : -3;
        } catch (NumberFormatException e) {
            // A non-numeric name such as "x" is unknown in the same way.
            return -3;
        }
    }

    @Override
    public List getElementAnnotations(int index) {
        return Collections.emptyList();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        // There is no range check here, so an index past the array throws
        // ArrayIndexOutOfBoundsException.
        return elements[index];
    }

    @Override
    public boolean isElementOptional(int index) {
        return false;
    }
}
