/*
 * Packs many bound one-argument callbacks into one reference class. caseIndex, fixed at
 * construction, selects the case, and the receiver kept by ReflectiveReceiverRef is cast to the
 * type that case expects. Cases come in identical runs (0–2, 3–4, 5–6 and so on), so several
 * indexes share one behaviour. Most cases cast the argument, forward it to a single receiver
 * method and return Unit. The default case runs one task from a queue.
 */
package unnamed;

import kotlin.Unit;

import rs.lib.mp.spine.TrackEvent;
import yo.lib.mp.gl.landscape.arena.BowlObject;

public final class AdaptedFunctionReference extends ReflectiveReceiverRef implements ActionHandler {
   public final int caseIndex;

   /**
    * The super constructor takes flags second, ahead of owner, receiver, name and signature, so
    * the arguments are reordered here. Only this class keeps caseIndex.
    */
   public AdaptedFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
      super(arity, flags, owner, receiver, name, signature);
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object invoke(Object arg) {
      int caseIndex = this.caseIndex;
      Unit result = null;
      Unit unit = Unit.INSTANCE;
      switch (caseIndex) {
         case 0: {
            StageMotionEvent event = (StageMotionEvent)arg;
            LayoutControl receiver = (LayoutControl)this.receiver;
            // A non-null event gets its result from the receiver's isEnabledFor check. For a null
            // event, the receiver is null-checked, the error helper is called with the message,
            // and result stays null.
            if (event != null) {
               event.result = receiver.isEnabledFor(event);
               result = unit;
            } else {
               receiver.getClass();
               Errors.requireNonNull("Required value was null.");
            }

            return result;
         }
         case 1: {
            StageMotionEvent event = (StageMotionEvent)arg;
            LayoutControl receiver = (LayoutControl)this.receiver;
            if (event != null) {
               event.result = receiver.isEnabledFor(event);
               result = unit;
            } else {
               receiver.getClass();
               Errors.requireNonNull("Required value was null.");
            }

            return result;
         }
         case 2: {
            StageMotionEvent event = (StageMotionEvent)arg;
            LayoutControl receiver = (LayoutControl)this.receiver;
            if (event != null) {
               event.result = receiver.isEnabledFor(event);
               result = unit;
            } else {
               receiver.getClass();
               Errors.requireNonNull("Required value was null.");
            }

            return result;
         }
         case 3: {
            StageMotionEvent event = (StageMotionEvent)arg;
            ((ChickenBehavior)this.receiver).checkPointerNear(event);
            return unit;
         }
         case 4: {
            StageMotionEvent event = (StageMotionEvent)arg;
            ((ChickenBehavior)this.receiver).checkPointerNear(event);
            return unit;
         }
         case 5: {
            TrackEvent event = (TrackEvent)arg;
            event.getClass();
            PoseScene receiver = (PoseScene)this.receiver;
            receiver.getClass();
            // Only track event types 0 and 4 lead to a pose change; every other type is ignored.
            // The change is built with code 9, this scene and its current pose, and handed to the
            // landscape's thread controller. The cast fails if getLandscape does not return a
            // BowlObject.
            int type = event.getType();
            if (type == 0 || type == 4) {
               ThreadController threadController = ((BowlObject)receiver.getLandscape()).getThreadController();
               Pose pose = receiver.pose;
               threadController.updatePreChange(new PoseChange(9, receiver, pose));
            }

            return unit;
         }
         case 6: {
            TrackEvent event = (TrackEvent)arg;
            event.getClass();
            PoseScene receiver = (PoseScene)this.receiver;
            receiver.getClass();
            int type = event.getType();
            if (type == 0 || type == 4) {
               ThreadController threadController = ((BowlObject)receiver.getLandscape()).getThreadController();
               Pose pose = receiver.pose;
               threadController.updatePreChange(new PoseChange(9, receiver, pose));
            }

            return unit;
         }
         case 7: {
            // The argument must be a Number; its int value is passed to playBucketSound.
            int intValue = ((Number)arg).intValue();
            ((GrandpaWellScene)this.receiver).playBucketSound(intValue);
            return unit;
         }
         case 8: {
            int intValue = ((Number)arg).intValue();
            ((GrandpaWellScene)this.receiver).playBucketSound(intValue);
            return unit;
         }
         case 9: {
            boolean booleanValue = (Boolean)arg;
            WorldScene receiver = (WorldScene)this.receiver;
            // Music stops only when the flag is false. True does nothing beyond a null check of
            // the receiver.
            if (!booleanValue) {
               ((GameScene)receiver.getLandscape()).stopMusic();
            } else {
               receiver.getClass();
            }

            return unit;
         }
         case 10: {
            boolean booleanValue = (Boolean)arg;
            WorldScene receiver = (WorldScene)this.receiver;
            if (!booleanValue) {
               ((GameScene)receiver.getLandscape()).stopMusic();
            } else {
               receiver.getClass();
            }

            return unit;
         }
         case 11: {
            EventData data = (EventData)arg;
            ToggleObject receiver = (ToggleObject)this.receiver;
            // The event data is not read. Visibility becomes the inverse of the receiver's own
            // hidden flag, so a hidden receiver turns invisible.
            receiver.setVisible(!receiver.getData().hidden);
            return unit;
         }
         case 12: {
            EventData data = (EventData)arg;
            ToggleObject receiver = (ToggleObject)this.receiver;
            receiver.setVisible(!receiver.getData().hidden);
            return unit;
         }
         case 13: {
            WindPhysics receiver = (WindPhysics)this.receiver;
            float speed = receiver.velocity.speed;
            // Force is quadratic drag whose sign follows the speed, because speed is multiplied by
            // its own absolute value. For example, speed -3 with drag 0.5 gives -9 * 0.5 = -4.5.
            // The argument is ignored.
            receiver.force = Math.abs(speed) * speed * receiver.drag;
            return unit;
         }
         case 14: {
            WindPhysics receiver = (WindPhysics)this.receiver;
            float speed = receiver.velocity.speed;
            receiver.force = Math.abs(speed) * speed * receiver.drag;
            return unit;
         }
         case 15: {
            PokeEvent event = (PokeEvent)arg;
            ((ChicksArena)this.receiver).updateNestName();
            return unit;
         }
         case 16: {
            PokeEvent event = (PokeEvent)arg;
            ((ChicksArena)this.receiver).updateNestName();
            return unit;
         }
         case 17: {
            long longValue = ((Number)arg).longValue();
            ((TimerScene)this.receiver).setTime(longValue);
            return unit;
         }
         case 18: {
            long longValue = ((Number)arg).longValue();
            ((TimerScene)this.receiver).setTime(longValue);
            return unit;
         }
         case 19: {
            Script script = (Script)arg;
            script.getClass();
            ScenarioRunner receiver = (ScenarioRunner)this.receiver;
            receiver.getClass();
            // A run finishes only when the script was not cancelled and the runner is still
            // active. When a blocker is in use, it is released before finishRun is called.
            if (!script.cancelled && receiver.active) {
               if (receiver.useBlocker) {
                  receiver.blocker.setBlocked(false);
               }

               receiver.finishRun();
            }

            return unit;
         }
         case 20: {
            StageMotionEvent event = (StageMotionEvent)arg;
            ((BoatController)this.receiver).handlePointer(event);
            return unit;
         }
         case 21: {
            StageMotionEvent event = (StageMotionEvent)arg;
            ((BoatController)this.receiver).handlePointer(event);
            return unit;
         }
         case 22: {
            // Cases 22 and 24 pass the Boolean, which may be null, straight through; cases 23 and
            // 25 pass event data.
            Boolean flag = (Boolean)arg;
            ((ToggleHandler)this.receiver).setFlag(flag);
            return unit;
         }
         case 23: {
            EventData data = (EventData)arg;
            ((ToggleHandler)this.receiver).onEvent(data);
            return unit;
         }
         case 24: {
            Boolean flag = (Boolean)arg;
            ((ToggleHandler)this.receiver).setFlag(flag);
            return unit;
         }
         case 25: {
            EventData data = (EventData)arg;
            ((ToggleHandler)this.receiver).onEvent(data);
            return unit;
         }
         case 26: {
            KeyInput keyEvent = (KeyInput)arg;
            // A null key event throws from this getClass check before any dispatch.
            keyEvent.getClass();
            ((KeyScene)this.receiver).dispatchKey(keyEvent);
            return unit;
         }
         case 27: {
            KeyInput keyEvent = (KeyInput)arg;
            keyEvent.getClass();
            ((KeyScene)this.receiver).dispatchKey(keyEvent);
            return unit;
         }
         case 28: {
            KeyInput keyEvent = (KeyInput)arg;
            keyEvent.getClass();
            ((KeyScene)this.receiver).dispatchKey(keyEvent);
            return unit;
         }
         default: {
            ((RsTimer)arg).getClass();
            TaskQueue receiver = (TaskQueue)this.receiver;
            // Run the next queued task, if any
            if (!receiver.tasks.isEmpty()) {
               // Removing index 0 takes tasks in insertion order. The task is null-checked before
               // it is run with false.
               Object task = receiver.tasks.remove(0);
               task.getClass();
               ((Task)task).run(false);
            }

            // Completion is checked on every tick, including ticks where no task was waiting.
            receiver.checkCompletion();
            return unit;
         }
      }
   }
}
