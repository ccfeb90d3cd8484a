package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The elements of a list-like descriptor (a copy of kotlinx.serialization's ListLikeDescriptor):
 * every element is named by its decimal index and has the one element descriptor. kind is the
 * collection it is built for (JsonArrayDescriptor passes 1; MapDescriptor 2).
 */
public class CollectionDescriptor {
    public final SerialDescriptor elementDescriptor;
    public final int kind;

    public CollectionDescriptor(SerialDescriptor elementDescriptor, int kind) {
        this.elementDescriptor = elementDescriptor;
        this.kind = kind;
    }

    static void requireIndex(int index) {
        if (index < 0) {
            throw new IllegalArgumentException("Illegal index " + index + ", expects only non-negative indices");
        }
    }

    public int getElementIndex(String name) {
        try {
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid index");
        }
    }

    public List getElementAnnotations(int index) {
        requireIndex(index);
        return Collections.emptyList();
    }

    public SerialDescriptor getElementDescriptor(int index) {
        requireIndex(index);
        return elementDescriptor;
    }

    public boolean isElementOptional(int index) {
        requireIndex(index);
        return false;
    }
}
