/*
 * Reading interface that returns typed values by a field schema or layout plus an index. It also
 * offers a reset, access to the type structure, and message and group reads that take a loader and
 * a previous value.
 */
package unnamed;

public interface ValueAccessor {
   void reset(FieldLayout layout);

   TypeRegistry getStructure();

   ValueReader readObjectRef(FieldSchema schema, int index);

   int readInt(FieldLayout layout);

   double readDouble(FieldSchema schema, int index);

   char readChar(FieldSchema schema, int index);

   float readFloat(FieldSchema schema, int index);

   byte readByte(FieldSchema schema, int index);

   String readString(FieldLayout layout, int index);

   short readShort(FieldSchema schema, int index);

   Object readMessage(FieldLayout layout, int index, ValueLoader loader, Object previous);

   int readEnum(FieldLayout layout, int index);

   Object readGroup(FieldLayout layout, int index, ValueLoader loader, Object previous);

   long readLong(FieldLayout layout, int index);

   boolean readBoolean(FieldLayout layout, int index);
}
