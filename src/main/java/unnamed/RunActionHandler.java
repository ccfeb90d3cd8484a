/*
 * Runs a stored callback in response to one of several event types, chosen by kind. Kinds 0 to 3
 * return Unit after an optional call. Any other kind passes the callback and an AsyncResponseCall
 * to YoModelSaveWatcher.onSaveResult and returns its result.
 */
package unnamed;

import kotlin.Unit;

import rs.lib.mp.spine.TrackEvent;

import yo.lib.mp.model.YoModelSaveWatcher;

public final class RunActionHandler implements ActionHandler {
   public final int kind;
   public final ObjectSupplier action;

   public RunActionHandler(int kind, ObjectSupplier action) {
      this.kind = kind;
      this.action = action;
   }

   @Override
   public final Object invoke(Object obj) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;

      switch (kind) {
         case 0:
            ((AsyncResponseCall) obj).getClass();
            this.action.invoke();
            return unit;
         case 1:
            TrackEvent event = (TrackEvent) obj;
            event.getClass();
            // Only TrackEvent type 3 triggers the action; other types are ignored.
            if (event.getType() == 3) {
               this.action.invoke();
            }
            return unit;
         // Kinds 2 and 3 behave the same: any non-null Boolean, true or false, runs the action.
         case 2:
            ((Boolean) obj).getClass();
            this.action.invoke();
            return unit;
         case 3:
            ((Boolean) obj).getClass();
            this.action.invoke();
            return unit;
         default:
            return YoModelSaveWatcher.onSaveResult(this.action, (AsyncResponseCall) obj);
      }
   }
}
