/*
 * Drives the Spine animation tracks of a script actor. The static helpers and play build an
 * AnimationRequest, and applyRequest turns it into a track entry. It either reuses the entry
 * already playing or sets or queues a new one on the Spine state. The mix comes from the actor's
 * getSpeedBetween and the speed from getSpeedFor when the request leaves them open. The name and
 * entry per track are stored on the arena object, which clearTrack resets to the empty string.
 */
package unnamed;

import rs.core.MpLogger;
import rs.core.MpLoggerKt;
import rs.lib.mp.spine.SpineTrackEntry;
import yo.lib.mp.gl.landscape.arena.BowlObject;

public class SpineAnimator {
   public final ScriptArenaActor actor;

   public SpineAnimator(ScriptArenaActor actor) {
      this.actor = actor;
   }

   /**
    * Copies the options into a request with speed 1, no forced restart and frame 0.
    */
   public final SpineTrackEntry play(int trackIndex, AnimationOptions o) {
      return applyRequest(trackIndex, new AnimationRequest(o.name, o.loop, o.queue, o.reverse, o.delay, o.mix, 1.0F, false, 0));
   }

   /**
    * Bit 8 of the mask turns queueing off. Reverse is off, delay is 0, speed is 1, and the mix is
    * NaN, so applyRequest asks the actor for it.
    */
   public static SpineTrackEntry playAnimation(SpineAnimator animator, int trackIndex, String name, boolean loop, boolean queue, int mask) {
      boolean queueValue;
      if ((mask & 8) != 0) {
         queueValue = false;
      } else {
         queueValue = queue;
      }

      animator.getClass();
      name.getClass();
      return animator.applyRequest(trackIndex, new AnimationRequest(name, loop, queueValue, false, 0.0F, Float.NaN, 1.0F, false, 0, 400));
   }

   /**
    * Always plays on track 0 without looping or queueing. For mask 0 the mix is 0, reverse is on
    * and the given speed is kept. For mask 16 + 64 the mix is NaN (asked of the actor) and the
    * speed becomes 1. Throws IllegalStateException when no entry results.
    */
   public static SpineTrackEntry playWithMix(SpineAnimator animator, String name, float speed, int mask) {
      // mask bits select which arguments fall back to their defaults
      float mix = Float.NaN;
      if ((mask & 16) == 0) {
         mix = 0.0F;
      }

      boolean reverse;
      if ((mask & 32) == 0) {
         reverse = true;
      } else {
         reverse = false;
      }

      if ((mask & 64) != 0) {
         speed = 1.0F;
      }

      animator.getClass();
      name.getClass();
      SpineTrackEntry entry = animator.applyRequest(0, new AnimationRequest(name, false, false, reverse, 0.0F, mix, speed, false, 0, 400));
      if (entry != null) {
         return entry;
      }

      Errors.throwIllegalState("Required value was null.");
      return null;
   }

   /**
    * Returns the running entry, a new entry, or null when the animation is missing or the entry is
    * already disposed.
    */
   public SpineTrackEntry applyRequest(int trackIndex, AnimationRequest request) {
      ScriptArenaActor actor = this.actor;
      boolean reverse = request.reverse;
      float speed = request.speed;
      float mix = request.mix;
      float delay = request.delay;
      boolean queue = request.queue;
      boolean loop = request.loop;
      String name = request.name;
      String currentName = ((BowlObject) actor.getArenaObject()).trackAnims[trackIndex];
      SpineTrackEntry currentEntry = ((BowlObject) actor.getArenaObject()).trackEntries[trackIndex];
      // The running entry is reused when the same animation is requested again
      if (currentEntry != null
         && !currentEntry.isDisposed()
         && currentEntry.isPlaying()
         && !request.forceNew
         && Preconditions.areEqual(name, currentName)
         && !queue
         && (!currentEntry.isComplete() || loop)
         && currentEntry.getAnimationName() != null) {
         // A reused entry can be switched to looping but never back to non-looping.
         if (loop) {
            currentEntry.setLoop(true);
         }

         ((BowlObject) actor.getArenaObject()).onTrackSet(trackIndex, request, currentEntry);
         return currentEntry;
      } else {
         SpineTrackEntry entry;
         // When a track above 0 holds nothing, it is set to an empty animation first. The new
         // animation is then added after it with the requested delay.
         if (trackIndex > 0 && Preconditions.areEqual(currentName, "")) {
            actor.getSpineObject().getState().setEmptyAnimation(trackIndex, 0.0F);
            entry = actor.getSpineObject().getState().addAnimation(trackIndex, name, loop, delay);
         } else if (queue) {
            entry = actor.getSpineObject().getState().addAnimation(trackIndex, name, loop, delay);
         } else if (delay > 1.0E-6F) {
            actor.getSpineObject().getState().setEmptyAnimation(trackIndex, 0.0F);
            entry = actor.getSpineObject().getState().addAnimation(trackIndex, name, loop, delay);
         } else {
            entry = actor.getSpineObject().getState().setAnimation(trackIndex, name, loop);
         }

         // An unknown animation name yields a null entry. The stored track slot is cleared and a
         // severe message is logged, noting when the Spine state itself is null.
         if (entry.isNull()) {
            ((BowlObject) actor.getArenaObject()).clearTrackSlot(trackIndex);
            StringBuilder builder = new StringBuilder("===");
            builder.append(((BowlObject) actor.getArenaObject()).getName());
            builder.append(": No such animation \"");
            builder.append(name);
            builder.append("\" track:");
            builder.append(trackIndex);
            String message = builder.toString();
            String text = message;
            if (actor.getSpineObject().getState().isNull()) {
               StringBuilder stateBuilder = new StringBuilder();
               stateBuilder.append(message);
               stateBuilder.append(" (state.isNull=true)");
               text = stateBuilder.toString();
            }

            MpLoggerKt.severe(text);
            return null;
         } else {
            float mixDuration = mix;
            // A NaN mix is taken from the actor for the move from the track's current animation to
            // this one. AlignScript, for instance, returns 0 for anything into artist/home_out.
            if (Float.isNaN(mix)) {
               mixDuration = actor.getSpeedBetween(((BowlObject) actor.getArenaObject()).trackAnims[trackIndex], name);
            }

            // A finite speed is used as given. NaN or infinity falls back to the actor's
            // getSpeedFor, and either is scaled by the arena object's speedScale. For example, NaN
            // with a walk speed of 2 and speedScale 0.5 gives 1.
            float timeScale = ((BowlObject) actor.getArenaObject()).speedScale * (Math.abs(speed) <= Float.MAX_VALUE ? speed : actor.getSpeedFor(trackIndex, name));
            if (entry.isDisposed()) {
               return null;
            } else {
               entry.setMixDuration(mixDuration);
               entry.setTimeScale(timeScale);
               int frame = request.frame;
               // Frame 0 means the entry keeps its starting frame.
               if (frame != 0) {
                  entry.setFrame(frame);
               }

               if (reverse) {
                  entry.setReverse(true);
               }

               Stage stage = ((BowlObject) actor.getArenaObject()).getStage();
               if (stage != null) {
                  Renderer renderer = stage.renderer;
                  if (renderer != null) {
                     // The request is handed over to the renderer's thread
                     TrackRequestTask task = new TrackRequestTask(19, request, this);
                     ThreadController controller = renderer.getThreadController();
                     RendererTask rendererTask = new RendererTask(16, renderer, task);
                     ((ThreadControllerImpl) controller).post(rendererTask);
                  }
               }

               // With debug logging on, a verbose actor logs the request; any other logs its
               // script state.
               if (MpLogger.INSTANCE.getRd()) {
                  if (!actor.verbose) {
                     actor.logState();
                  } else {
                     float trackDuration = entry.getTrackDuration();
                     StringBuilder builder = new StringBuilder();
                     String objectName = ((BowlObject) actor.getArenaObject()).getName();
                     builder.append("playAnimation ");
                     builder.append(objectName);
                     builder.append(" track=");
                     builder.append(trackIndex);
                     builder.append(", \"");
                     builder.append(name);
                     builder.append("\" (\"");
                     builder.append(currentName);
                     builder.append("\")");
                     String header = builder.toString();
                     String text = header;
                     if (loop) {
                        text = header + ", isLoop";
                     }

                     StringBuilder details = new StringBuilder();
                     details.append(text);
                     details.append(", mix=");
                     details.append(mixDuration);
                     details.append(", dur=");
                     details.append(trackDuration);
                     String summary = details.toString();
                     text = summary;
                     if (timeScale != 1.0F) {
                        details = new StringBuilder();
                        details.append(summary);
                        details.append(" speed=");
                        details.append(timeScale);
                        text = details.toString();
                     }

                     String result = text;
                     if (queue) {
                        result = text + " queue";
                     }

                     text = result;
                     if (reverse) {
                        text = result + " reverse";
                     }

                     result = text;
                     if (queue) {
                        result = text;
                        if (delay > 1.0E-6F) {
                           StringBuilder delayBuilder = new StringBuilder();
                           delayBuilder.append(text);
                           delayBuilder.append(" delay=");
                           delayBuilder.append(delay);
                           result = delayBuilder.toString();
                        }
                     }

                     MpLoggerKt.p(result);
                     // When the requested name is already stored for the track, the parts of the
                     // reuse condition are logged, showing why the running entry was not reused.
                     if (Preconditions.areEqual(name, ((BowlObject) actor.getArenaObject()).trackAnims[trackIndex])) {
                        String ownerName = ((BowlObject) actor.getArenaObject()).getName();
                        SpineTrackEntry trackEntry = ((BowlObject) actor.getArenaObject()).trackEntries[trackIndex];
                        boolean incomplete = trackEntry != null && !trackEntry.isComplete();

                        StringBuilder reuseBuilder = new StringBuilder();
                        reuseBuilder.append("===  ");
                        reuseBuilder.append(ownerName);
                        reuseBuilder.append(": condition to reuse: ");
                        reuseBuilder.append(!queue);
                        reuseBuilder.append(" && (");
                        reuseBuilder.append(incomplete);
                        reuseBuilder.append(" || ");
                        reuseBuilder.append(loop);
                        reuseBuilder.append(")");
                        MpLoggerKt.p(reuseBuilder.toString());
                     }
                  }
               }

               // Queued entries are not stored, so the track keeps the name of the animation still
               // playing. Otherwise the new name and entry are stored and onTrackSet receives the
               // previous entry.
               if (!queue) {
                  ((BowlObject) actor.getArenaObject()).storeTrackEntry(trackIndex, name, entry);
                  ((BowlObject) actor.getArenaObject()).onTrackSet(trackIndex, request, currentEntry);
               }

               return entry;
            }
         }
      }
   }

   /**
    * Does nothing when the track is already empty. A NaN mix means an immediate switch to the
    * empty animation.
    */
   public final void clearTrack(float mix, int trackIndex) {
      ScriptArenaActor actor = this.actor;
      String currentName = ((BowlObject) actor.getArenaObject()).trackAnims[trackIndex];
      if (Preconditions.areEqual(currentName, "")) {
         return;
      }

      float mixDuration = mix;
      if (Float.isNaN(mix)) {
         mixDuration = 0.0F;
      }

      actor.getSpineObject().getState().setEmptyAnimation(trackIndex, mixDuration);
      if (MpLogger.INSTANCE.getRd()) {
         if (!actor.verbose) {
            actor.logState();
         } else {
            String objectName = ((BowlObject) actor.getArenaObject()).getName();
            // The name is read again before the reset below, so the log shows the animation being
            // cleared.
            currentName = ((BowlObject) actor.getArenaObject()).trackAnims[trackIndex];
            StringBuilder builder = new StringBuilder();
            builder.append("===  ");
            builder.append(objectName);
            builder.append(": tr");
            builder.append(trackIndex);
            builder.append(": \"");
            builder.append(currentName);
            builder.append("\" > \"\" mix=");
            builder.append(mixDuration);
            MpLoggerKt.p(builder.toString());
         }
      }

      ((BowlObject) actor.getArenaObject()).trackAnims[trackIndex] = "";
   }
}
