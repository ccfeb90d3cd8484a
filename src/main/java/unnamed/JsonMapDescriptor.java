/*
 * Describes a JSON object to kotlinx.serialization as a map with StringValueSerializer keys and
 * JsonElement values; only the serial name is its own, and every other answer comes from the map's
 * descriptor.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * A JSON object described as a map from string keys to JSON elements, under the JsonObject serial
 * name; the rest is the map's descriptor.
 */
public final class JsonMapDescriptor implements TypeDescriptor {
    public static final JsonMapDescriptor INSTANCE = new JsonMapDescriptor();
    /**
     * Taken from a MapSerializer over StringValueSerializer and JsonNodeSerializer, so kind,
     * element names and element lookups match those of that map.
     */
    public final SerialDescriptor map = new KeyValueMapSerializer(StringValueSerializer.INSTANCE, JsonNodeSerializer.INSTANCE).map.getDescriptor();

    @Override
    public String getSerialName() {
        // Names the type as JsonObject instead of using the map's name.
        return "kotlinx.serialization.json.JsonObject";
    }

    @Override
    public SerialKind getKind() {
        return map.getKind();
    }

    @Override
    public int getElementsCount() {
        return map.getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return map.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return map.getElementIndex(name);
    }

    @Override
    public List getElementAnnotations(int index) {
        return map.getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return map.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return map.isElementOptional(index);
    }
}
