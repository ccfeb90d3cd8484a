package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

/** The JSON element serializers' descriptors by kind: 26 primitive, 27 null, 28 literal, 29 object (LandscapeEventHandler 7). */
public final class DescriptorFactory implements Function0 {
    public final int kind;

    public DescriptorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 26:
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 27:
                return JsonNullSerializer.INSTANCE.getDescriptor();
            case 28:
                // The library's literal serializer is private: its descriptor, as it makes it.
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
            default:
                return JsonObjectSerializer.INSTANCE.getDescriptor();
        }
    }
}
