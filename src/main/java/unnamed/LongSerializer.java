/*
 * Converts between a Kotlin `Long` value and a decoder or encoder, and describes itself with a
 * primitive LONG descriptor.
 */
package unnamed;

public final class LongSerializer implements Serializer {
   public static final LongSerializer INSTANCE = new LongSerializer();
   public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Long", PrimitiveKinds.LONG);

   @Override
   public final Object deserialize(Decoder decoder) {
      return decoder.decodeLong();
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // Any `Number` is accepted and narrowed with `longValue`; a value that is not a `Number`
      // throws ClassCastException.
      encoder.encodeLong(((Number) value).longValue());
   }
}
