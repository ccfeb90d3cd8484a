package unnamed;

/** Protobuf's immutable byte string, as a field value (ProtoMessage writes it with CodedWriter.writeBytes). */
public abstract class ByteData {
}
