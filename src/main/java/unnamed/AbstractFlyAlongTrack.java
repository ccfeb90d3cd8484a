/*
 * Moves the actor's world object through 3D space while a Spine fly animation plays on track 0.
 * onBegin starts the track and, when an end position is set, measures the path and stretches it to
 * a whole number of animation loops. onUpdate then derives the position from the track's
 * normalized time or, with only a direction vector, advances along that direction by speed times
 * elapsed milliseconds. The move finishes when t reaches 1, on a path of 0.1 or less, on a
 * disposed track entry, or when the object reports it should stop. onDispose resets and clears
 * track 0.
 */
package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

import yo.lib.mp.gl.landscape.arena.BowlObject;

public abstract class AbstractFlyAlongTrack extends ScriptArenaActor {
   public Vec3 directionVector;
   public Vec3 endPos;
   public Easing easing;
   public int loopIndex;
   public SpineTrackEntry trackEntry;
   public float elapsedTime;
   public Vec3 startPos;
   /**
    * Distance per millisecond: getLoopDistance multiplies it by the loop length in milliseconds,
    * and direction mode multiplies it by the elapsed milliseconds.
    */
   public final float speed;
   /**
    * Path length from startPos to endPos after onStart2 rounds it up to a whole number of loop
    * distances; onUpdate divides the travelled distance by it.
    */
   public float totalDistance;
   public boolean looping;
   public String trackName = null;
   /**
    * NaN means direction mode applies no easing window; otherwise it is the travelled distance
    * over which easing is applied.
    */
   public float durationLimit = Float.NaN;
   /**
    * Milliseconds of one animation pass, -1 until onStart2 reads it from the track entry while an
    * end position is set.
    */
   public long loopDuration = -1L;


   /**
    * Subclasses that leave trackName null must override this, because createTrackEntry falls back
    * to it and the base version throws.
    */
   public String getDefaultTrackName() {
      throw new IllegalStateException("Not implemented");
   }

   public AbstractFlyAlongTrack(float speed) {
      super("fly_3d");
      this.speed = speed;
   }

   /**
    * Plays trackName, or the subclass default, on track 0 and hooks a ScriptEventHandler to the
    * entry's events so that track events reach this script.
    */
   public final SpineTrackEntry createTrackEntry() {
      String animationName = trackName != null ? trackName : getDefaultTrackName();
      SpineTrackEntry trackEntry = SpineActor.playAnimation((BowlObject) this.getWorldObject(), 0, animationName, false, false, 0.0F, 0.0F, 216);
      trackEntry.getOnEvent().add(new ScriptEventHandler(this, 16));
      return trackEntry;
   }

   public final SpineTrackEntry getTrackEntry() {
      if (trackEntry == null) {
         ErrorReporter.throwUninitialized("track");
         throw null;
      } else {
         return trackEntry;
      }
   }

   @Override
   public void onStop() {
      SpineActor.resetTrack((BowlObject) this.getWorldObject(), 0, 2);
      ((BowlObject) this.getWorldObject()).clearTrack(0);
   }

   @Override
   public void onStart2() {
      // The start is captured once; every onUpdate offsets from it rather than from the object's
      // current position.
      this.startPos = this.getWorldObject().getWorldPosition().copy();
      this.trackEntry = this.createTrackEntry();
      // The track is the flight's play: no default idle replaces it while the queue is empty.
      this.getRuntime().defaultStarted = true;
      // Without an end position the script runs in direction mode, which needs no path measurement
      // or loop length.
      if (this.endPos == null) {
         return;
      }

      float dx = this.endPos.values[0] - this.startPos.values[0];
      float dy = this.endPos.values[1] - this.startPos.values[1];
      float dz = this.endPos.values[2] - this.startPos.values[2];
      this.totalDistance = (new Vec3(dx, dy, dz)).length();
      if (this.totalDistance <= 0.1F) {
         this.finish();
      } else if (this.getTrackEntry().isDisposed()) {
         this.finish();
      } else {
         this.loopDuration = (long)(this.getTrackEntry().getTrackDuration() * (float)1000);
         // Shortfall to the next whole loop. Example: loop distance 100 and path 250 give 100 - 50
         // = 50, so the flight becomes 300, three loops; an exact multiple such as 200 gets a
         // whole extra loop of 100.
         float tail = this.getLoopDistance() - this.totalDistance % this.getLoopDistance();
         if (this.looping) {
            if (startPos == null) {
               ErrorReporter.throwUninitialized("startPos");
               throw null;
            } else {
               // Move the start back so that the path covers a whole number of loops
               dx = this.endPos.values[0] - this.startPos.values[0];
               dy = this.endPos.values[1] - this.startPos.values[1];
               dz = this.endPos.values[2] - this.startPos.values[2];
               Vec3 offset = new Vec3(dx, dy, dz);
               // The shift runs along the same line as the path, so endPos stays fixed and the
               // length is measured again from the moved start.
               float scale = tail / this.totalDistance;
               Vec3 shift = new Vec3(offset.values[0] * scale, offset.values[1] * scale, offset.values[2] * scale);
               this.startPos = new Vec3(this.startPos.values[0] - shift.values[0],
                       this.startPos.values[1] - shift.values[1],
                       this.startPos.values[2] - shift.values[2]);
               dx = this.endPos.values[0] - this.startPos.values[0];
               dy = this.endPos.values[1] - this.startPos.values[1];
               dz = this.endPos.values[2] - this.startPos.values[2];
               this.totalDistance = (new Vec3(dx, dy, dz)).length();
            }
         } else {
            // Without looping the start stays put and only the distance grows, so t reaches 1
            // after the same whole number of loops while the object covers the shorter real path
            // more slowly.
            this.totalDistance += tail;
         }
      }
   }

   @Override
   public void onUpdate(long dt) {
      float dtS = (float)dt / (float)1000;
      Projector projector = this.getWorldObject().requireProjector();
      if (this.endPos == null) {
         if (this.directionVector == null) {
            Logger2.error("Required value was null.");
            return;
         }

         // Distance this frame: speed per millisecond times dt, converted to seconds and back to
         // milliseconds. elapsedTime therefore accumulates distance, not time.
         float distanceForSplineAdvance = this.speed * dtS * (float)1000;
         if (DebugFlags.enabled) {
            distanceForSplineAdvance *= 1.0F;
         }

         this.elapsedTime += distanceForSplineAdvance;
         float distance = this.elapsedTime;
         if (!Float.isNaN(this.durationLimit)) {
            // Example: durationLimit 400 and elapsedTime 100 give progress 0.25, and distance
            // becomes 100 times the eased 0.25. From progress 1 on, distance equals elapsedTime.
            float progress = this.elapsedTime / this.durationLimit;
            if (progress < 1.0F) {
               progress = this.easing != null ? this.easing.apply(progress) : progress;
               distance = this.elapsedTime * progress;
            }
         }

         float[] direction = this.directionVector.values;
         this.getWorldObject().setWorldPosition(new Vec3(
            this.startPos.values[0] + direction[0] * distance,
            this.startPos.values[1] + direction[1] * distance,
            this.startPos.values[2] + direction[2] * distance
         ));
         // Only the x and y of the direction are projected at the current depth, minus the
         // projection of the origin, which yields the on-screen direction handed to
         // shouldStopMoving.
         float directionX = this.directionVector.values[0];
         float directionY = this.directionVector.values[1];
         Vector2 tmp = new Vector2(directionX, directionY);
         float z = this.getWorldObject().getWorldZ();
         tmp = new Vector2(
            projector.projectX(tmp.values[0], z) - projector.projectX(0.0F, z),
            projector.projectY(tmp.values[1], z) - projector.projectY(0.0F, z)
         );
         if (((BowlObject)this.getWorldObject()).shouldStopMoving(tmp)) {
            this.finish();
         }
      } else {
         float trackTimeNormalized = this.getTrackEntry().getTrackTimeNormalized();
         // Loop-based travelled distance. Example: loopDistance 100, loopIndex 1 and normalized
         // time 0.5 give dm 150; with totalDistance 300 and progressScale 1, t is 0.5.
         float tLoop = (float)this.loopIndex + trackTimeNormalized;
         float dm = this.getLoopDistance() * tLoop;
         if (DebugFlags.enabled) {
            dm *= 1.0F;
         }

         float t = dm / this.totalDistance * this.progressScale;
         // A NaN t would place the object at NaN, so the inputs are logged and the frame is
         // skipped.
         if (Float.isNaN(t)) {
            Diagnostics logger = Diagnostics.instance;
            Diagnostics.value("tLoop", trackTimeNormalized);
            Diagnostics.value("loopDistance", this.getLoopDistance());
            Diagnostics.value("totalDistance", this.totalDistance);
            Logger2.error("t is NaN");
            return;
         }

         if (this.startPos == null) {
            ErrorReporter.throwUninitialized("startPos");
            throw null;
         }
         float offsetX = this.endPos.values[0] - this.startPos.values[0];
         float offsetY = this.endPos.values[1] - this.startPos.values[1];
         float offsetZ = this.endPos.values[2] - this.startPos.values[2];
         Vec3 offset = new Vec3(offsetX, offsetY, offsetZ);
         float tk = t;
         if (this.easing != null) {
            tk = this.easing.apply(tk);
         }

         offset = new Vec3(offset.values[0] * tk, offset.values[1] * tk, offset.values[2] * tk);
         Vec3 pos = new Vec3(this.startPos.values[0] + offset.values[0],
                 this.startPos.values[1] + offset.values[1],
                 this.startPos.values[2] + offset.values[2]);
         if (Float.isNaN(pos.values[0])) {
            Logger2.error("pos.x is NaN");
            return;
         }

         this.getWorldObject().setWorldPosition(pos);
         // Snapping to endPos removes any overshoot from t above 1 or from the easing before
         // finishing.
         if (t >= 1.0F) {
            this.getWorldObject().setWorldPosition(this.endPos);
            this.finish();
         }
      }
   }

   public final float getLoopDistance() {
      // Before onStart2 sets loopDuration, the loop distance is reported as 0 with a warning.
      if (loopDuration == -1L) {
         Logger2.warn("Failed requirement.");
         return 0.0F;
      } else {
         return loopDuration * speed;
      }

   }



   /**
    * Multiplier on t in loop mode; values above 1 reach the end after fewer loops.
    */
   public float progressScale = 1.0F;

   public final BowlObject getWorldObject() {
      return (BowlObject) this.getActor();
   }

   /**
    * onBegin and onDispose delegate to onStart2 and onStop, so overriding those hooks changes both
    * entry points.
    */
   @Override
   public void onBegin() {
      this.onStart2();
   }

   @Override
   public void onDispose() {
      this.onStop();
   }
}
