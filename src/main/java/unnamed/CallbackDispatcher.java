/*
 * Routes one function call to a method on a stored receiver, where the receiver's type and the
 * method are picked by an integer id fixed at construction. Each switch branch casts
 * `this.receiver` and the single argument to the types that branch expects, then calls into the
 * receiver: a tooltip, a season state update, a skin refresh, an alpha update, a rain or water
 * refresh, a controller finish or reset, a posted task, or an alert update. Several ids share
 * identical branches, for example 0 and 1, or 12 and 13. Any id not listed, negative ones
 * included, runs the same code as 28. Every path returns `Unit.INSTANCE`, so callers get no result
 * from the call itself.
 */
package unnamed;

import kotlin.Unit;

import yo.lib.mp.model.landscape.LandscapeInfoDelta;
import yo.weather.ui.mp.WeatherAlertActivity;

public final class CallbackDispatcher extends ReflectiveReceiverRef implements ActionHandler {
   /**
    * Selects the switch branch in `invoke`; because it is final, one instance always forwards to
    * the same receiver method.
    */
   public final int dispatchId;

   /**
    * The superclass takes `flags` before `owner` and `receiver`, so the arguments are passed in a
    * different order from this constructor's parameters.
    */
   public CallbackDispatcher(int receiverSlots, Object receiver, Class owner, String name, String descriptor, int flags, int dispatchId) {
      super(receiverSlots, flags, owner, receiver, name, descriptor);
      this.dispatchId = dispatchId;
   }

   @Override
   public final Object invoke(Object p1) {
      int id = this.dispatchId;
      Object unit = Unit.INSTANCE;

      // The casts are not checked beforehand, so an id paired with a receiver or argument of
      // another type throws ClassCastException.
      switch (id) {
         case 0: {
            ((VillageArena)this.receiver).showCoordinatesTooltip((StageMotionEvent)p1);
            break;
         }
         case 1: {
            ((VillageArena)this.receiver).showCoordinatesTooltip((StageMotionEvent)p1);
            break;
         }
         case 2: {
            ((SeasonActionsManager)this.receiver).onStateChanged((EventData)p1);
            break;
         }
         case 3: {
            ((SeasonActionsManager)this.receiver).updateActionAvailability();
            break;
         }
         case 4: {
            ((SeasonActionsManager)this.receiver).updateActionAvailability();
            break;
         }
         case 5: {
            ((SeasonActionsManager)this.receiver).onStateChanged((EventData)p1);
            break;
         }
         case 6: {
            ((SeasonActionsManager)this.receiver).updateActionAvailability();
            break;
         }
         case 7: {
            ((SeasonActionsManager)this.receiver).updateActionAvailability();
            break;
         }
         case 8: {
            ((HouseActor)this.receiver).updateSkin();
            break;
         }
         case 9: {
            LandscapeInfoDelta delta = (LandscapeInfoDelta)p1;
            HouseActor actor = (HouseActor)this.receiver;
            // The skin is rebuilt only when the delta covers everything or reports a modification;
            // a delta with neither flag leaves the actor unchanged.
            if (delta.getAll() || delta.isModified()) {
               actor.updateSkin();
            }
            break;
         }
         case 10: {
            ((HouseActor)this.receiver).updateSkin();
            break;
         }
         case 11: {
            LandscapeInfoDelta delta = (LandscapeInfoDelta)p1;
            HouseActor actor = (HouseActor)this.receiver;
            if (delta.getAll() || delta.isModified()) {
               actor.updateSkin();
            }
            break;
         }
         case 12: {
            ((StormLightActor)this.receiver).updateTargetAlpha();
            break;
         }
         case 13: {
            ((StormLightActor)this.receiver).updateTargetAlpha();
            break;
         }
         case 14: {
            ((RainActor)this.receiver).refresh();
            break;
         }
         case 15: {
            ((RainActor)this.receiver).refresh();
            break;
         }
         case 16: {
            // Unboxing the argument throws NullPointerException when it is null.
            boolean value = (Boolean)p1;
            ToggleController controller = (ToggleController)this.receiver;
            // The controller finishes only when the reported value equals its target state; any
            // other value is ignored and the controller keeps waiting.
            if (controller.targetState == value) {
               controller.finish();
            }
            break;
         }
         case 17: {
            boolean value = (Boolean)p1;
            ToggleController controller = (ToggleController)this.receiver;
            if (controller.targetState == value) {
               controller.finish();
            }
            break;
         }
         case 18: {
            Script script = (Script)p1;
            AlertController controller = (AlertController)this.receiver;
            // On failure nothing is reset, so the current track script and step are left in place.
            if (script.isSuccess()) {
               // The track fields are cleared before `updateView` so that the view is drawn with
               // no active track, and only then does `startNextTrack` begin the next one.
               controller.trackScript = null;
               controller.trackStep = 0;
               controller.updateView();
               controller.startNextTrack();
            }
            break;
         }
         case 19: {
            Script script = (Script)p1;
            AlertController controller = (AlertController)this.receiver;
            if (script.isSuccess()) {
               controller.updateView();
            }
            break;
         }
         case 20: {
            Script script = (Script)p1;
            AlertController controller = (AlertController)this.receiver;
            if (script.isSuccess()) {
               // The GIF load controller reference is dropped before the view is refreshed; this
               // happens only when the script succeeded.
               controller.gifLoadController = null;
               controller.updateView();
            }
            break;
         }
         case 21: {
            TimelineController controller = (TimelineController)this.receiver;
            // The event is not handled here but wrapped in a `TimelineTask` and posted to the
            // controller from `ThreadControllerHolder`, so it runs whenever that controller
            // processes it.
            ThreadControllerHolder.get().post(new TimelineTask(controller, (EventInfo)p1, 0));
            break;
         }
         case 22: {
            TimelineController controller = (TimelineController)this.receiver;
            ThreadControllerHolder.get().post(new TimelineTask(controller, (EventInfo)p1, 0));
            break;
         }
         case 23: {
            ((WaterLayer)this.receiver).refresh();
            break;
         }
         case 24: {
            WaterLayer layer = (WaterLayer)this.receiver;
            // The listener is optional; when it is set it gets the current state before the layer
            // refreshes.
            StateListener listener = layer.stateListener;
            if (listener != null) {
               listener.onStateChanged(layer.currentState());
            }
            layer.refresh();
            break;
         }
         case 25: {
            ((WaterLayer)this.receiver).refresh();
            break;
         }
         case 26: {
            WaterLayer layer = (WaterLayer)this.receiver;
            StateListener listener = layer.stateListener;
            if (listener != null) {
               listener.onStateChanged(layer.currentState());
            }
            layer.refresh();
            break;
         }
         case 27: {
            TaskController controller = (TaskController)this.receiver;
            // Success is read from the controller's own `normalTask`, not from the argument, which
            // this branch ignores.
            Task task = controller.normalTask;
            if (task.isSuccess()) {
               controller.host.getThreadController().post(new TaskControllerTask(controller, 1));
            }
            break;
         }
         case 28: {
            ((WeatherAlertActivity)this.receiver).updateAlert();
            break;
         }
         default:
            ((WeatherAlertActivity)this.receiver).updateAlert();
      }

      // The shared `Unit` value is returned for every id, so callers cannot tell which branch ran.
      return unit;
   }
}
