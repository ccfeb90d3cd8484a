/*
 * Describes a serial value with no inner elements. The name and kind come from the constructor,
 * and it is never nullable or inline. Each per-element lookup throws IllegalStateException, and
 * the element count is zero.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** The descriptor of a primitive value (a copy of kotlinx.serialization's PrimitiveSerialDescriptor): a name and a kind, no elements. */
public final class PrimitiveDescriptor implements SerialDescriptor {
    public final String serialName;
    public final DescriptorKind kind;

    public PrimitiveDescriptor(String serialName, DescriptorKind kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    /**
     * One shared factory keeps the message identical for every element accessor that refuses.
     */
    private static IllegalStateException noElements() {
        return new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public DescriptorKind getKind() {
        return kind;
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public int getElementsCount() {
        return 0;
    }

    @Override
    public String getElementName(int index) {
        throw noElements();
    }

    @Override
    public int getElementIndex(String name) {
        throw noElements();
    }

    @Override
    public List getElementAnnotations(int index) {
        throw noElements();
    }

    /**
     * Annotations on the value itself are allowed and always empty, unlike per-element
     * annotations, which throw.
     */
    @Override
    public List getAnnotations() {
        return Collections.emptyList();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        throw noElements();
    }

    @Override
    public boolean isElementOptional(int index) {
        throw noElements();
    }

    /**
     * Prints only the serial name, so two instances with different kinds print the same.
     */
    public String toString() {
        return "PrimitiveDescriptor(" + serialName + ")";
    }
}
