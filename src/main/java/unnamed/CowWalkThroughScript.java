package unnamed;

public final class CowWalkThroughScript extends ActorScript {
   public WanderScript cowWalkScript;

   public CowWalkThroughScript() {
      super("walk");
      this.debugName = "ScriptCowWalkThrough";
   }

   @Override
   public final void onStart() {
      // The actor wanders with delays in the 1000 to 30000 ms range. The doubled speed is set
      // before start so it applies from the first step.
      WanderScript walkScript = new WanderScript((yo.lib.mp.gl.landscape.arena.BowlObject)this.getActor(), Sprite.sounds, new DelayRange(1000L, 30000L));
      this.cowWalkScript = walkScript;
      walkScript.speedFactor = 2.0F;
      walkScript.start();
   }

   @Override
   public final void onStop() {
      WanderScript walkScript = this.cowWalkScript;
      // Calling onStop before onStart leaves the script unset, so it throws instead of finishing.
      if (walkScript != null) {
         walkScript.finish();
      } else {
         Preconditions.throwUninitializedProperty("scriptMoos");
         throw null;
      }
   }
}
