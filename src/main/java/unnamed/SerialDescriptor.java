package unnamed;

import java.util.List;

/** What a serializer's data looks like (a copy of kotlinx.serialization's SerialDescriptor). */
public interface SerialDescriptor {
    String getSerialName();

    DescriptorKind getKind();

    boolean isNullable();

    boolean isInline();

    int getElementsCount();

    String getElementName(int index);

    int getElementIndex(String name);

    List getElementAnnotations(int index);

    List getAnnotations();

    SerialDescriptor getElementDescriptor(int index);

    boolean isElementOptional(int index);
}
