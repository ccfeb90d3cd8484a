/*
 * Describes the JsonElement type to the serialization machinery as a sealed kind with five fixed
 * subtypes, whose names sit in NAMES with each name's position as its element index. The count,
 * the names and the index lookups all come from NAMES. getElementDescriptor maps the same indices
 * to descriptors: it builds a new primitive one on each call for the first three and returns
 * shared instances for object and array. No element is nullable, inline, optional or annotated.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The descriptor of any JSON element (kotlinx.serialization.json's JsonElement descriptor): a
 * sealed kind with the five element kinds. Their descriptors are looked up when asked for, as
 * JsonArrayDescriptor and JsonObjectDescriptor are built from this one.
 */
public final class JsonElementDescriptor implements SerialDescriptor {
    /**
     * The order matters because getElementDescriptor's switch uses these same positions, so
     * reordering or adding a name needs a matching case.
     */
    private static final String[] NAMES = {"JsonPrimitive", "JsonNull", "JsonLiteral", "JsonObject", "JsonArray"};

    @Override
    public String getSerialName() {
        return "kotlinx.serialization.json.JsonElement";
    }

    @Override
    public DescriptorKind getKind() {
        return SealedKind.INSTANCE;
    }

    @Override
    public int getElementsCount() {
        return NAMES.length;
    }

    @Override
    public String getElementName(int index) {
        return NAMES[index];
    }

    /** -3 for an unknown name (kotlinx's CompositeDecoder.UNKNOWN_NAME). */
    @Override
    public int getElementIndex(String name) {
        int index = Arrays.asList(NAMES).indexOf(name);
        // For example, "JsonNull" gives 1, while "JsonString" is absent, so indexOf's -1 becomes
        // -3.
        return index < 0 ? -3 : index;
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
    public List getElementAnnotations(int index) {
        return Collections.emptyList();
    }

    @Override
    public List getAnnotations() {
        return Collections.emptyList();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        switch (index) {
            case 0:
                return new PrimitiveDescriptor("kotlinx.serialization.json.JsonPrimitive", PrimitiveKind.STRING);
            case 1:
                return new PrimitiveDescriptor("kotlinx.serialization.json.JsonNull", PrimitiveKind.STRING);
            case 2:
                return new PrimitiveDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING);
            case 3:
                return JsonObjectDescriptor.INSTANCE;
            case 4:
                return JsonArrayDescriptor.INSTANCE;
            default:
                // Any index outside 0..4, negatives included, fails here.
                throw new IndexOutOfBoundsException("Illegal index " + index + ", " + getSerialName() + " expects only indices 0..4");
        }
    }

    @Override
    public boolean isElementOptional(int index) {
        return false;
    }
}
