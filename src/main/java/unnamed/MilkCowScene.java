/*
 * Scripts a milking scene between the cow actor and a script sprite. createSideScript gives the
 * start side a ScriptMilk and the other side a ScriptCow, and only those types are acted on by
 * updateStart and updateEnd. updateStart plays the start animation first, then queues one milking
 * task per turn, counting them. Once advanceState sees more than delay milliseconds past lastTime,
 * it sets finished, and both sides play their end and complete. The bucket is carried on the left
 * or the right through two setters that keep each other off.
 */
package unnamed;

import rs.core.MpLoggerKt;

public final class MilkCowScene extends SceneBase {
   public final GrandmaActor cow;
   /**
    * Milliseconds after lastTime before the scene finishes; 10000 unless randomizeParameters
    * changes it.
    */
   public long delay;
   public boolean bucketsEnabled;
   public final Sprite script;
   /**
    * A value of 2 appends the suffix 2 to animation names; 0 leaves them plain.
    */
   public int variant;
   public FishSpineObject bucketDrawable;
   public boolean leftBucketOn;
   public boolean rightBucketOn;
   public long lastTime;
   /**
    * Counts the milking tasks queued by updateStart. It decides when the cow switches to the big
    * moo.
    */
   public int count;
   public boolean finished;

   public MilkCowScene(GrandmaActor cow, Sprite script) {
      super(cow, script, UpdateMode.BOTH);
      this.cow = cow;
      this.script = script;
      this.delay = 10000L;
   }

   @Override
   public ScriptArenaActor createSideScript(boolean start) {
      return start ? new ScriptMilk(this) : new ScriptCow(this);
   }

   @Override
   public final void onStop() {
      this.cow.clearCarry("bucket");
   }

   @Override
   public final void updateStart(ScriptArenaActor actor) {
      if (actor instanceof ScriptMilk) {
         this.setStep(this.step + 1);
         // The start branch runs only when the incremented step is 0 or 1, since integer division
         // by 2 gives 0 only there.
         if (this.step / 2 == 0) {
            this.cow.busy = true;
            this.setLeftBucket(false);
            SpineAnimationAction action = new AnimationCommand(this.resolveAnimationName("start"), 6);
            action.onComplete = new MilkCowCallback(this, 0);
            Script.enqueueScript(actor, action);
            actor.enqueueCallback(new MilkCowCallback(this, 1));
         } else if (this.finished) {
            SpineAnimationAction action = new AnimationCommand(this.resolveAnimationName("end"), 6);
            action.onComplete = new MilkCowCallback(this, 2);
            Script.enqueueScript(actor, action);
            actor.enqueueCallback(new SceneCompleteHandler(actor, 6));
         } else {
            this.count++;
            Script.enqueueScript(actor, new ScriptedActionTask(this));
         }
      } else {
         // Any other script type fails the requirement.
         Errors.require("Failed requirement.");
      }
   }

   @Override
   public final void updateEnd(ScriptArenaActor actor) {
      if (actor instanceof ScriptCow) {
         this.setStep(this.step + 1);
         if (this.finished) {
            Script.enqueueScript(actor, new ScriptedActionTask("idle/moo_2_big"));
            actor.enqueueCallback(new SceneCompleteHandler(actor, 6));
         } else {
            // The cow moos louder as the milking goes on
            if (this.bucketsEnabled && Math.max(1.0F, Math.min(1.0F, this.count / 25.0F) * 8.0F) > 2.0F) {
               // min(1, count/25) * 8 exceeds 2 once count passes 6.25. For example, count 7 gives
               // 0.28 * 8 = 2.24, while 6 gives 1.92. The outer max with 1 cannot change that
               // comparison.
               Script.enqueueScript(actor, new ScriptedActionTask("idle/moo_2_big"));
               return;
            }

            actor.waitFor(100L);
         }
      } else {
         // Other actor types are only logged, whereas updateStart fails for them.
         MpLoggerKt.warnValue(actor, "not ScriptCow, s=");
      }
   }

   @Override
   public final void advanceState() {
      // Nothing happens while lastTime is 0. The check uses wall-clock time, so finished is set on
      // the first call after more than delay ms have passed.
      if (this.lastTime != 0L) {
         int clockState = Clock.state;
         if (System.currentTimeMillis() - this.lastTime > this.delay) {
            this.finished = true;
         }
      }
   }

   public final String resolveAnimationName(String name) {
      // For example, "start" gives milk/start, or milk/start2 when variant is 2.
      String animationName = "milk/".concat(name);
      if (this.variant == 2) {
         return animationName.concat("2");
      }

      return animationName;
   }

   public final void randomizeParameters() {
      GameGlobals random = GameGlobals.random;
      // Each call picks the variant and the bucket mode at random. Bucket mode keeps a 10000 ms
      // delay; otherwise the delay is the floor of randomFloat(10, 31) in whole seconds, so 17.8
      // gives 17000.
      boolean flip = random.nextBoolean();
      boolean enabled = false;
      this.variant = flip ? 0 : 2;
      if (random.nextFloat() < 0.5F) {
         enabled = true;
      }

      this.bucketsEnabled = enabled;
      float delay = enabled ? 10000L : (long)Math.floor(AudioNameResolver.randomFloat(10.0F, 31.0F, Float.NaN)) * 1000L;
      boolean debug = DebugFlags.enabled;
      this.delay = Math.round(delay / 1.0F);
   }

   public final void setLeftBucket(boolean on) {
      // Acting only on a real change stops the two setters from calling each other endlessly,
      // since turning one bucket on turns the other off.
      if (this.leftBucketOn != on) {
         this.leftBucketOn = on;
         GrandmaActor cow = this.cow;
         if (on) {
            this.setRightBucket(false);
            cow.clearCarry("bucket");
            int direction = cow.getDirection();
            FishSpineObject bucket = this.bucketDrawable;
            if (bucket != null) {
               // The left placement uses the cow's facing and offset (0, -30). The bucket must be
               // set beforehand, or the precondition helper is called.
               HandCarrierActor.moveWithDefaults(cow, direction, 2, "bucket", bucket, new Vector2(0.0F, -30.0F), null, 896);
            } else {
               Preconditions.fail("bucket");
            }
         } else {
            cow.clearCarry("bucket");
         }
      }
   }

   public final void setRightBucket(boolean on) {
      if (this.rightBucketOn != on) {
         this.rightBucketOn = on;
         HandCarrierActor cow = this.cow;
         if (on) {
            this.setLeftBucket(false);
            cow.clearCarry("bucket");
            // The right placement sets both slot names to bucket and uses offset (0, 30).
            cow.handSlotName = "bucket";
            cow.bodySlotName = "bucket";
            FishSpineObject bucket = this.bucketDrawable;
            if (bucket != null) {
               HandCarrierActor.moveWithDefaults(cow, 2, 4, "bucket", bucket, new Vector2(0.0F, 30.0F), null, 896);
            } else {
               Preconditions.fail("bucket");
            }
         } else {
            cow.clearCarry("bucket");
         }
      }
   }
}
