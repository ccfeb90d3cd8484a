/*
 * Subclasses supply the encoding. In protobuf wire format a field is a tag, made of its field
 * number and wire type, followed by its value.
 */
package unnamed;

/** Protobuf's coded output: writes tags and values in wire format (ProtoMessage.writeField). */
public abstract class CodedWriter {
    public abstract void writeTag(int fieldNumber, int wireType);

    public abstract void writeFixed64(long value);

    public abstract void writeFixed32(int value);

    public abstract void writeInt64(long value);

    public abstract void writeInt32(int value);

    public abstract void writeBool(byte value);

    public abstract void writeBytes(ByteData value);

    public abstract void writeString(String value);

    public abstract void writeUInt32(int value);

    /**
     * Writes length bytes of value, starting at offset.
     */
    public abstract void writeByteArray(byte[] value, int offset, int length);
}
