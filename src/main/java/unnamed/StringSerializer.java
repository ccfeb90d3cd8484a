/*
 * Serializer for plain strings. It reads and writes a single string, and it describes itself with
 * one shared primitive descriptor named kotlin.String of STRING kind.
 */
package unnamed;

public final class StringSerializer implements Serializer {

    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.String", PrimitiveKind.STRING);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeString();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a String fails the cast with ClassCastException.
        encoder.encodeString((String) value);
    }
}
