/*
 * Script that sets up and flies a dragonfly insect actor. doReady names and resets the actor, then
 * places it beyond the side it enters from, at a random height and depth. It picks one speed and
 * queues script steps. In about half the runs, it first queues a repeating flight and then a stop
 * animation picked from trailStopNames. It always queues a flight and an end step. The actor is
 * disposed when the script finishes.
 */
package unnamed;

import java.util.Arrays;

import yo.lib.mp.gl.landscape.arena.BowlObject;

public final class DragonflyLandscape extends ActorScript {
   /**
    * Bounds for the random speed that every flight step of one run shares.
    */
   public static final FloatRange trailSpeedRange = new FloatRange(0.22F, 0.29F);
   public static final String[] trailStopNames;
   public static final String[] trailFlyNames;

   @Override
   public final void doAfterFinish() {
      ((InsectActor)this.getActor()).dispose();
   }

   @Override
   public final void doAfterUpdate(long deltaMs) {
   }

   @Override
   public final void doReady() {
      ((InsectActor)this.getActor()).setName("dragonfly");
      ((InsectActor)this.getActor()).resetState();
      ((InsectActor)this.getActor()).setLayerName((String)InsectActor.defaultLayer.get());
      VillageArena arena = ((BowlObject)this.getActor()).arena;
      // The actor's Z is later drawn from the 400 units just below the far end of the land's Z
      // range.
      float baseZ = arena.land.zRange.end - 400.0F;
      InsectActor actor = (InsectActor)this.getActor();
      GameGlobals random = GameGlobals.random;
      // nextFloat is in [0, 1), so Y falls in (-200, -100].
      actor.setWorldY(-100.0F - random.nextFloat() * 100.0F);
      ((InsectActor)this.getActor()).setWorldZ(random.nextFloat() * 400.0F + baseZ);
      ((InsectActor)this.getActor()).setDirection(random.nextBoolean() ? 1 : 2);
      InsectActor positioned = (InsectActor)this.getActor();
      // start somewhere beyond the edge the dragonfly flies in from
      float edgeX = BowlObject.edgeX((BowlObject)this.getActor(), Directions.toSide(this.getActor().getDirection()), 2);
      float spread = Directions.sign(this.getActor().getDirection()) * 200.0F;
      // The spread carries the direction's sign. For example, with sign +1 and edgeX 0, X lands in
      // (-200, 0].
      positioned.setWorldX(edgeX - random.nextFloat() * spread);
      float speed = GameGlobals.inRange(trailSpeedRange);
      // The optional flight-and-stop pair is queued before the final flight, so it runs first.
      if (random.nextFloat() < 0.5F) {
         ScriptStep flight = new FlightStep(this, speed);
         FinishHandler handler = new FinishHandler(speed, this, 4);
         flight.onFinish.subscribe(handler);
         flight.repeatMode = 1;
         Script.enqueueScript(this, flight);
         String[] names = trailStopNames;
         // The pick is made from a copy of the names. A null result stops doReady here, before the
         // final flight and end step are queued.
         Object picked = ArrayUtil.pick(Arrays.copyOf(names, names.length));
         if (picked == null) {
            Checks.fail("Required value was null.");
            return;
         }

         String animation = (String)picked;
         AnimationStepBase stop = new AnimationStep(animation, 6);
         stop.callback = new StepCallback(this, 21);
         Script.enqueueScript(this, stop);
      }

      Script.enqueueScript(this, new FlightStep(this, speed));
      Script.enqueueScript(this, new EndStep());
   }

   public DragonflyLandscape() {
      super("Dragonfly");
   }

   static {
      // Builds the names "trail_stop_1" through "trail_stop_4".
      String[] stopNames = new String[4];
      int index = 0;

      for(int stopIndex = 0; stopIndex < 4; ++stopIndex) {
         StringBuilder builder = new StringBuilder();
         builder.append("trail_stop_");
         builder.append(stopIndex + 1);
         stopNames[stopIndex] = builder.toString();
      }

      trailStopNames = stopNames;
      // Builds "trail_fly_1" and "trail_fly_2", using the counter declared above.
      String[] flyNames = new String[2];

      for(; index < 2; ++index) {
         StringBuilder builder = new StringBuilder();
         builder.append("trail_fly_");
         builder.append(index + 1);
         flyNames[index] = builder.toString();
      }

      trailFlyNames = flyNames;
   }
}
