/*
 * Three shared pool instances, each owning its own entry list backed by a 16-slot array.
 */
package unnamed;

public final class BufferPool {

   public static final BufferPool INSTANCE_B = new BufferPool();
   public static final BufferPool INSTANCE_C = new BufferPool();
   public static final BufferPool INSTANCE_D = new BufferPool();
   public final ArrayBuffer items = new ArrayBuffer(new BufferEntry[16]);

}
