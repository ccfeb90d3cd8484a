/*
 * Drag gesture node. It runs drags through its drag state's controller at user-input priority and
 * launches coroutines when a drag starts and stops. Start and stop work is launched only while the
 * node is enabled and the matching filter differs from the default no-op filter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function3;

public final class GestureHandler extends BaseDragNode {
   public DragState scope;
   public InteractionHandler inputHandler;
   public boolean ignoresInput;
   public Function3 startFilter;
   public Function3 dragFilter;

   @Override
   public final boolean shouldIgnoreInput() {
      return this.ignoresInput;
   }

   @Override
   public final Object drag(DragCallback callback, DragCallback continuation) {
      DragState state = this.scope;
      GestureLambda block = new GestureLambda(callback, this, null, 17);
      DragController controller = (DragController)state.controller;
      DragRunner runner = new DragRunner(state, block, null);
      // Wraps the callback in a GestureLambda and then a DragRunner bound to the state, and runs
      // the runner on the controller at InputPriority.UserInput.
      Object result = controller.run(InputPriority.UserInput, runner, continuation);
      Unit unit = Unit.INSTANCE;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // The controller's result is reduced to two cases: the suspension marker is passed back so
      // the caller suspends, and any other value becomes Unit.
      if (result != suspended) {
         result = unit;
      }
      if (result == suspended) {
         return result;
      }
      return unit;
   }

   @Override
   public final void onDragStarted(long position) {
      // If the start filter is the default no-op, nothing is launched for drag start.
      if (this.isEnabled && !Preconditions.areEqual(this.startFilter, DragDefaults.noOpStart)) {
         Preconditions.launch(this.getCoroutineScope(), null, new DragStartLambda(this, position, null), 1);
      }
   }

   @Override
   public final void onDragStopped(DragStopEvent event) {
      // Same guard as drag start, but checked against the default stop filter.
      if (this.isEnabled && !Preconditions.areEqual(this.dragFilter, DragDefaults.noOpStop)) {
         Preconditions.launch(this.getCoroutineScope(), null, new GestureLambda(this, event, null, 18), 1);
      }
   }

   public GestureHandler(ActionHandler canDrag, boolean enabled, DragAxis axis, InteractionHandler interactionSource) {
      super(canDrag, enabled, axis, interactionSource);
   }
}
