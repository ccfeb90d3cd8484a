/*
 * Plain mutable holder of an item's index, bounds (top, left, width, height), optional start and
 * end ids, label, tag, and visibility and enabled flags. All fields are public, and only the
 * default constructor exists.
 */
package unnamed;

public final class SnapshotKey {
    public int index;
    public Integer startId;
    public boolean isVisible;
    public Integer endId;
    public int top;
    public int left;
    public int width;
    public int height;
    public String label;
    public int tag;
    public boolean isEnabled;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         SnapshotKey key = (SnapshotKey) other;
         String label = this.label;
         if (label != null) {
            String otherLabel = key.label;
            if (otherLabel != null) {
               label.equals(otherLabel);
            }
         }

         Integer endId = this.endId;
         if (endId != null && key.endId != null) {
            endId.intValue();
            key.endId.intValue();
         }

         Integer startId = this.startId;
         if (startId != null && key.startId != null) {
            startId.intValue();
            key.startId.intValue();
         }

         return false;
      }
      return true;
   }
}
