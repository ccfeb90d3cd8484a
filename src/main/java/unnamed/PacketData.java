/*
 * Holds a packet's type code, payload bytes and compressed flag in final fields. The byte array is
 * stored as given.
 */
package unnamed;

public final class PacketData {
   public final int type;
   public final byte[] payload;
   public final boolean compressed;

   public PacketData(int type, byte[] payload, boolean compressed) {
      this.type = type;
      this.payload = payload;
      this.compressed = compressed;
   }
}
