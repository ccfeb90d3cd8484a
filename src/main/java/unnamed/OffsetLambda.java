/*
 * Gathers three offset callbacks behind one handler, chosen by caseIndex. Case 0 maps a drag phase
 * to an offset through a slot's anchor handler. Case 1 combines two surface measurements into an
 * OffsetDelta. Any other index passes a render target, the start offset and a clamped alpha to
 * UrlBuilder.build. The first constructor always selects that last case with a WindController; the
 * second takes a DragState and an explicit index.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.ranges.RangesKt;

public final class OffsetLambda extends LambdaBase implements ActionHandler {
   public final int caseIndex;
   /**
    * A packed offset used by every case. Cases 0 and 1 wrap it in Offset before handing it to an
    * anchor handler.
    */
   public final long startOffset;
   public final Object owner;

   public OffsetLambda(long startOffset, WindController owner) {
      super(1);
      this.caseIndex = 2;
      this.startOffset = startOffset;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object arg) {
      int caseIndex = this.caseIndex;
      Object result = null;
      Object owner = this.owner;
      switch (caseIndex) {
         case 0: {
            DragPhase phase = (DragPhase)arg;
            DragState state = (DragState)owner;
            int ordinal = phase.ordinal();
            long offset = this.startOffset;
            // Phase ordinal 0 goes through the start slot's anchor handler and 2 through the end
            // slot's; 1 keeps startOffset unchanged. Any other ordinal hits the unreachable error
            // and returns null. With no anchor or handler, the result is startOffset.
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     Errors.unreachable();
                     return result;
                  }

                  AnchorConfig anchor = state.endSlot.config.anchor;
                  if (anchor != null) {
                     ActionHandler handler = anchor.handler;
                     if (handler != null) {
                        offset = ((Offset)handler.invoke(new Offset(offset))).value;
                     }
                  }
               }
            } else {
               AnchorConfig anchor = state.startSlot.config.anchor;
               if (anchor != null) {
                  ActionHandler handler = anchor.handler;
                  if (handler != null) {
                     offset = ((Offset)handler.invoke(new Offset(offset))).value;
                  }
               }
            }

            result = new Offset(offset);
            return result;
         }
         case 1: {
            DragPhase phase = (DragPhase)arg;
            DragState state = (DragState)owner;
            long delta;
            // A delta comes only when measure and override are both set and differ, the phase
            // ordinal is 2 and the end slot has an anchor with a handler; every other path yields 0.
            if (state.measure != null && state.getOverride() != null && !Preconditions.equal(state.measure, state.getOverride())) {
               int ordinal = phase.ordinal();
               if (ordinal != 0 && ordinal != 1) {
                  if (ordinal != 2) {
                     Errors.unreachable();
                     return result;
                  }

                  AnchorConfig anchor = state.endSlot.config.anchor;
                  if (anchor != null && anchor.handler != null) {
                     long offset;
                     // Both surfaces measure from startOffset to the handler's target in
                     // left-to-right direction. OffsetDelta.add combines the override's result
                     // with the current measure's result.
                     long target = ((Offset)anchor.handler.invoke(new Offset(offset = this.startOffset))).value;
                     VideoSurface override = state.getOverride();
                     override.getClass();
                     LayoutDirection layoutDirection = LayoutDirection.Ltr;
                     long overrideOffset = override.measure(offset, target, layoutDirection);
                     VideoSurface current = state.measure;
                     current.getClass();
                     delta = OffsetDelta.add(overrideOffset, current.measure(offset, target, layoutDirection));
                  } else {
                     delta = 0L;
                  }
               } else {
                  delta = 0L;
               }
            } else {
               delta = 0L;
            }

            result = new OffsetDelta(delta);
            return result;
         }
         default: {
            RenderTarget target = (RenderTarget)arg;
            // The owner's value is clamped to 0..1 before it is used as alpha; for example, 1.4
            // becomes 1 and -0.2 becomes 0.
            float alpha = RangesKt.coerceIn(((Number)((WindController)owner).getValue()).floatValue(), 0.0F, 1.0F);
            UrlBuilder.build(target, this.startOffset, 0L, alpha, null, 118);
            return Unit.INSTANCE;
         }
      }
   }

   public OffsetLambda(DragState state, long startOffset, int caseIndex) {
      super(1);
      this.caseIndex = caseIndex;
      this.owner = state;
      this.startOffset = startOffset;
   }
}
