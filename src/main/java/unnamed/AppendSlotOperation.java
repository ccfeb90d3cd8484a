/*
 * Inserts one value slot at the position given by the group after an anchor, while keeping the
 * writer's slot cursor on the same data. If the value is an ObserverHolder, it first moves from
 * the abandoned set to the remembered list. The writer must not be inserting when this runs.
 */
package unnamed;

public final class AppendSlotOperation extends ValueAdapterBase {
   public static final AppendSlotOperation INSTANCE = new AppendSlotOperation(0, 2, 1);

   @Override
   public final void execute(OperationArgs args, NodeApplier finalizeCallbacks, SlotWriterHandle writer, RememberTracker units, RecordBuffer later) {
      ContentAnchor anchor = (ContentAnchor)args.getObject(0);
      Object value = args.getObject(1);
      if (value instanceof ObserverHolder) {
         ObserverHolder holder = (ObserverHolder)value;
         ((ObserverSet) units.abandoned).remove(holder);
         ((ObserverList) units.remembered).add(holder);
      }

      if (writer.insertCount != 0) {
         Checks.fail("Can only append a slot if not current inserting");
      }

      int currentSlot = writer.currentSlot;
      int currentSlotEnd = writer.currentSlotEnd;
      int anchorIndex = writer.anchorIndex(anchor);
      // The slot index read from the group at anchorIndex + 1 is where the new value goes.
      int slot = writer.slotIndex(writer.groups, writer.groupAddress(anchorIndex + 1));
      // The cursor is pointed at the insertion position just for insertSlots, and the saved values
      // are written back afterwards.
      writer.currentSlot = slot;
      writer.currentSlotEnd = slot;
      writer.insertSlots(1, anchorIndex);
      // the inserted slot shifts a cursor that sits at or after it
      if (currentSlot >= slot) {
         // Example: with the cursor at 5 and the new slot at 3, the old slot 5 now sits at 6, so
         // both bounds move up by one.
         ++currentSlot;
         ++currentSlotEnd;
      }

      // The value is stored only after insertSlots, so it goes into the freshly opened position.
      writer.slots[slot] = value;
      writer.currentSlot = currentSlot;
      writer.currentSlotEnd = currentSlotEnd;
   }

   public AppendSlotOperation(int intCount, int objectCount, int id) {
      super(intCount, objectCount, id);
   }
}
