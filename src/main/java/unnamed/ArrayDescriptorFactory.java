/*
 * Each invoke returns the descriptor of kotlinx.serialization's JsonArraySerializer, whatever kind
 * was given.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.json.JsonArraySerializer;

/** The JSON array serializer's descriptor (LandscapeEventHandler 7). */
public final class ArrayDescriptorFactory implements Function0 {
    public final int kind;

    public ArrayDescriptorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return JsonArraySerializer.INSTANCE.getDescriptor();
    }
}
