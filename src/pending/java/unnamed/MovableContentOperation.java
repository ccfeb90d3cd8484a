package unnamed;

import kotlin.KotlinNothingValueException;

/**
 * Shared through INSTANCE. execute prepares the referenced content and then always fails.
 */
public final class MovableContentOperation extends TimedAction {
   public MovableContentOperation(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker rememberTracker, ErrorContext errorContext) {
      ContentReference reference = (ContentReference)args.get(2);
      ContentReference otherReference = (ContentReference)args.get(3);
      CompositionHost host = (CompositionHost)args.get(1);
      ContentAnchor anchor = (ContentAnchor)args.get(0);
      host.prepareContent(reference);
      ComposeErrors.fail("Could not resolve state for movable content");
      // Reached only if fail returns, so the method still ends in a throw.
      throw new KotlinNothingValueException();
   }

   public static final MovableContentOperation INSTANCE = new MovableContentOperation(0, 4, 1);
}
