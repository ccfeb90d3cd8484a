/*
 * Holds a FieldMap and writes single field values in protobuf wire format. writeField emits a tag
 * built from the field number and the wire type, then encodes the value according to its
 * FieldType. makeImmutable freezes nested GeneratedMessageLite values and makes the map's overflow
 * maps unmodifiable. equals and hashCode both depend only on the field map, so they agree. The
 * static block sets ZERO and builds one empty frozen instance that it does not keep.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class ProtoMessage {
    public static final int ZERO;
    /**
     * Set only by makeImmutable and never cleared. Later calls return at the first check.
     */
    public boolean immutable;
    public final FieldMap fieldMap;

    static {
        ZERO = 0;
        new ProtoMessage(0);
    }

    public ProtoMessage() {
        this.fieldMap = FieldMap.create();
    }

    /**
     * obj must already be the boxed type its case casts to, e.g. a Long for the 64-bit cases, or a
     * ClassCastException follows.
     */
    public static void writeField(CodedWriter output, FieldType type, int number, Object obj) {
        // A group has no length prefix. Its body sits between a start-group tag (wire type 3) and
        // an end-group tag (wire type 4) with the same number, so the usual tag below is skipped.
        if (type == FieldType.GROUP) {
            androidx.datastore.preferences.protobuf.MessageLite group = (androidx.datastore.preferences.protobuf.MessageLite) obj;
            output.writeTag(number, 3);
            group.b(output);
            output.writeTag(number, 4);
            return;
        }
        output.writeTag(number, type.wireType);
        // The cases follow FieldType declaration order, so reordering that enum changes the
        // encoding. An ordinal with no case writes only the tag.
        switch (type.ordinal()) {
            case 0:
                output.writeFixed64(Double.doubleToRawLongBits(((Double) obj).doubleValue()));
                return;
            case 1:
                output.writeFixed32(Float.floatToRawIntBits(((Float) obj).floatValue()));
                return;
            case 2:
                output.writeInt64(((Long) obj).longValue());
                return;
            case 3:
                output.writeInt64(((Long) obj).longValue());
                return;
            case 4:
                output.writeInt32(((Integer) obj).intValue());
                return;
            case 5:
                output.writeFixed64(((Long) obj).longValue());
                return;
            case 6:
                output.writeFixed32(((Integer) obj).intValue());
                return;
            case 7:
                output.writeBool(((Boolean) obj).booleanValue() ? (byte) 1 : (byte) 0);
                return;
            case 8:
                // A ByteData value goes through writeBytes, and any other value must be a String.
                if (obj instanceof ByteData) {
                    output.writeBytes((ByteData) obj);
                    return;
                } else {
                    output.writeString((String) obj);
                    return;
                }
            case 9:
                ((androidx.datastore.preferences.protobuf.MessageLite) obj).b(output);
                return;
            case 10: {
                androidx.datastore.preferences.protobuf.MessageLite message = (androidx.datastore.preferences.protobuf.MessageLite) obj;
                // The message size from a(null) is written as a varint before the body, so a
                // reader knows where the embedded message ends.
                output.writeUInt32(((androidx.datastore.preferences.protobuf.GeneratedMessageLite) message).a(null));
                message.b(output);
                return;
            }
            case 11: {
                if (obj instanceof ByteData) {
                    output.writeBytes((ByteData) obj);
                    return;
                }
                // A raw array gets the same layout written by hand: a varint length, then the
                // bytes. For example, {7, 8, 9} is written as 3 followed by the three bytes.
                byte[] bArr = (byte[]) obj;
                int length = bArr.length;
                output.writeUInt32(length);
                output.writeByteArray(bArr, 0, length);
                return;
            }
            case 12:
                output.writeUInt32(((Integer) obj).intValue());
                return;
            case 13:
                output.writeInt32(((Integer) obj).intValue());
                return;
            case 14:
                output.writeFixed32(((Integer) obj).intValue());
                return;
            case 15:
                output.writeFixed64(((Long) obj).longValue());
                return;
            case 16: {
                // zigzag encoding
                int iIntValue = ((Integer) obj).intValue();
                // This maps the sign into the low bit: 0 becomes 0, -1 becomes 1, 1 becomes 2 and
                // -2 becomes 3, so small negative numbers stay short as varints.
                output.writeUInt32((iIntValue >> 31) ^ (iIntValue << 1));
                return;
            }
            case 17: {
                // zigzag encoding
                long jLongValue = ((Long) obj).longValue();
                // Same mapping on 64 bits. The arithmetic shift by 63 gives all ones for a
                // negative value and zero otherwise.
                output.writeInt64((jLongValue >> 63) ^ (jLongValue << 1));
                return;
            }
            default:
                return;
        }
    }

    public final void makeImmutable() {
        if (this.immutable) {
            return;
        }
        FieldMap map = this.fieldMap;
        int size = map.entries.size();
        for (int i = 0; i < size; i++) {
            Map.Entry entryAt = map.entryAt(i);
            // Only the sorted entries are visited here. Values in the overflow map are not frozen
            // by this loop.
            if (entryAt.getValue() instanceof androidx.datastore.preferences.protobuf.GeneratedMessageLite) {
                androidx.datastore.preferences.protobuf.GeneratedMessageLite value = (androidx.datastore.preferences.protobuf.GeneratedMessageLite) entryAt.getValue();
                value.getClass();
                MessageSchemaRegistry registry = MessageSchemaRegistry.INSTANCE;
                registry.getClass();
                registry.getSchema(value.getClass()).makeImmutable(value);
                value.h();
            }
        }
        // A map that is not yet frozen and still holds any entry, sorted or overflow, ends in
        // Invariants.fail. That return comes before either flag is set, so only an empty map
        // reaches the freezing step.
        if (!map.immutable) {
            if (map.entries.size() > 0) {
                map.entryAt(0).getKey().getClass();
                Invariants.fail();
                return;
            }
            Iterator iterator = map.overflowEntrySet().iterator();
            if (iterator.hasNext()) {
                ((Map.Entry) iterator.next()).getKey().getClass();
                Invariants.fail();
                return;
            }
        }
        if (!map.immutable) {
            // An empty overflow map is replaced by the shared EMPTY_MAP, and any other is wrapped
            // as unmodifiable, so later writes through them throw UnsupportedOperationException.
            map.overflow = map.overflow.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(map.overflow);
            map.descendingOverflow = map.descendingOverflow.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(map.descendingOverflow);
            map.immutable = true;
        }
        this.immutable = true;
    }

    @Override
    public final int hashCode() {
        return this.fieldMap.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtoMessage)) {
            return false;
        }
        return this.fieldMap.equals(((ProtoMessage) obj).fieldMap);
    }

    @Override
    public final Object clone() {
        // Only an empty field map yields a copy, which is this fresh instance. If there is a first
        // entry, sorted or overflow, a null key throws a NullPointerException, and any other key
        // reaches Invariants.fail and returns null.
        ProtoMessage instance = new ProtoMessage();
        FieldMap map = this.fieldMap;
        if (map.entries.size() <= 0) {
            Iterator iterator = map.overflowEntrySet().iterator();
            if (!iterator.hasNext()) {
                return instance;
            }
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry.getKey() == null) {
                entry.getValue();
                throw null;
            }
            Invariants.fail();
            return null;
        }
        Map.Entry entryAt = map.entryAt(0);
        if (entryAt.getKey() == null) {
            entryAt.getValue();
            throw null;
        }
        Invariants.fail();
        return null;
    }

    /**
     * The int only selects this overload. The new map is frozen at once, and the second
     * makeImmutable returns at the flag check.
     */
    public ProtoMessage(int i) {
        FieldMap p = FieldMap.create();
        this.fieldMap = p;
        makeImmutable();
        makeImmutable();
    }
}
