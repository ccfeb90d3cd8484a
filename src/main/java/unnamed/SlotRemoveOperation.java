/*
 * Removes the last count slots of the writer's current parent group. It first releases what those
 * slots hold: ObserverHolders are forgotten by the tracker, and ReleasableSlots are released.
 * Afterwards it pulls the slot cursor back by the removed count when the cursor lies at or after
 * the parent's data start.
 */
package unnamed;

public final class SlotRemoveOperation extends ValueAdapterBase {
   public static final SlotRemoveOperation INSTANCE = new SlotRemoveOperation(1, 0, 2);

   @Override
   public final void execute(OperationArgs args, NodeApplier finalizeCallbacks, SlotWriterHandle writer, RememberTracker units, RecordBuffer later) {
      // The only argument is the number of trailing slots to remove.
      int count = args.getInt(0);
      int parent = writer.parent;
      int start = writer.dataIndex(writer.groups, writer.groupAddress(parent));
      int end = writer.slotIndex(writer.groups, writer.groupAddress(parent + 1));

      // release whatever the trailing slots hold before they are dropped
      for(int index = Math.max(start, end - count); index < end; ++index) {
         // Example: with data from 10 to 14 and count 6, the start is clamped so only slots 10 to
         // 13 are visited.
         Object slot = writer.slots[writer.slotAddress(index)];
         if (slot instanceof ObserverHolder) {
            units.forget((ObserverHolder)slot);
         } else if (slot instanceof ReleasableSlot) {
            ((ReleasableSlot)slot).release();
         }
      }

      // The count must be positive, and the removal must not start before the parent's first data
      // slot.
      if (count <= 0) {
         Checks.fail("Check failed");
      }

      int currentParent = writer.parent;
      int parentStart = writer.dataIndex(writer.groups, writer.groupAddress(currentParent));
      int removeStart = writer.slotIndex(writer.groups, writer.groupAddress(currentParent + 1)) - count;
      if (removeStart < parentStart) {
         Checks.fail("Check failed");
      }

      writer.removeSlots(removeStart, count, currentParent);
      int currentSlot = writer.currentSlot;
      if (currentSlot >= parentStart) {
         // Example: a cursor at 20 with count 2 moves to 18.
         writer.currentSlot = currentSlot - count;
      }
   }

   public SlotRemoveOperation(int intCount, int objectCount, int id) {
      super(intCount, objectCount, id);
   }
}
