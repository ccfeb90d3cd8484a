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

   /**
    * The walk through: the actor walks in from where it was put to the arena's place (nav node)
    * nearest to it, and the script ends there (the dog's kennel life then goes on).
    */
   @Override
   public final void updateState() {
      if (this.walked) {
         this.finish();
         return;
      }
      this.walked = true;
      yo.lib.mp.gl.landscape.arena.BowlObject actor = (yo.lib.mp.gl.landscape.arena.BowlObject)this.getActor();
      actor.setSpawned(true);
      float x = Float.NaN;
      for (NavNode node : this.getNavMesh().nodes.values()) {
         if (Float.isNaN(x) || Math.abs(node.position.values[0] - actor.getWorldX()) < Math.abs(x - actor.getWorldX())) {
            x = node.position.values[0];
         }
      }
      Script.enqueueScript(this, new ScriptGoCommand(x));
   }

   private boolean walked;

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
