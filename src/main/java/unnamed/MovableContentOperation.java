/*
 * Change-list operation for movable content: it reads the anchor, the host and two content
 * references from argument slots 0 to 3, asks the host to prepare the first reference, and then
 * reaches Checks.fail with the unresolved-state message.
 */
package unnamed;

import kotlin.KotlinNothingValueException;

public final class MovableContentOperation extends ValueAdapterBase {
   public MovableContentOperation(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void execute(OperationArgs args, NodeApplier applier, SlotWriterHandle slots, RememberTracker rememberTracker, RecordBuffer errorContext) {
      ContentReference reference = (ContentReference)args.getObject(2);
      ContentReference otherReference = (ContentReference)args.getObject(3);
      CompositionHost host = (CompositionHost)args.getObject(1);
      ContentAnchor anchor = (ContentAnchor)args.getObject(0);
      host.prepareContent(reference);
      Checks.fail("Could not resolve state for movable content");
      // The throw gives execute no normal return path after the failure call.
      throw new KotlinNothingValueException();
   }

   public static final MovableContentOperation INSTANCE = new MovableContentOperation(0, 4, 1);
}
