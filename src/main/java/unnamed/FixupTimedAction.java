/*
 * Applies a recorded list of fixup operations into a separate slot table, then moves the result
 * into the current table. The operations are executed through a writer opened on that table. Once
 * it closes successfully, the group at the anchor's index is moved into the target writer between
 * beginInsert and endInsert. It throws when fixups are still pending.
 */
package unnamed;

public final class FixupTimedAction extends ValueAdapterBase {
   /**
    * Declares no int arguments and three object arguments, which execute reads as anchor (0),
    * table (1) and fixup list (2).
    */
   public static final FixupTimedAction INSTANCE = new FixupTimedAction(0, 3, 1);

   @Override
   public final void execute(OperationArgs args, NodeApplier root, SlotWriterHandle scope, RememberTracker input, RecordBuffer control) {
      Table node = (Table) args.getObject(1);
      ContentAnchor fixupInfo = (ContentAnchor) args.getObject(0);
      PendingFixups fixupList = (PendingFixups) args.getObject(2);
      SlotWriterHandle splitScope = node.openWriter();
      // The writer is closed as failed when the fixups throw
      boolean failed = false;

      try {
         // Marked failed before any work, so an exception anywhere in the block leaves it true for
         // the finally clause.
         failed = true;
         TraceSupplier listener = null;
         if (control != null) {
            // A trace listener is created only when a record buffer is supplied; otherwise the
            // operations run with none.
            listener = new TraceSupplier(27, control, scope);
         }

         if (!fixupList.pendingOperations.isEmpty()) {
            Checks.error("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
         }

         fixupList.operations.execute(root, splitScope, input, listener);
         failed = false;
      } finally {
         if (failed) {
            splitScope.close(false);
         }
      }

      // Reached only after the fixups succeed; the writer must be closed before its group can be
      // moved out of the table.
      splitScope.close(true);
      scope.beginInsert();
      fixupInfo.getClass();
      // Throws NullPointerException when the anchor is null, before the move.
      scope.moveFrom(node, node.indexOf(fixupInfo));
      scope.endInsert();
   }

   public FixupTimedAction(int intCount, int objectCount, int id) {
      super(intCount, objectCount, id);
   }
}
