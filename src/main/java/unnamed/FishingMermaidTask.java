/*
 * Scripts one step of the summer fishing scene in one of two modes chosen by kind. Kind 0, built
 * from an animation name, plays that animation on the owner's fishing state; kind 1, built from
 * the owner alone, runs the fixed start script. Each overridden method switches on kind and falls
 * back to the base behaviour for the other mode.
 */
package unnamed;

public final class FishingMermaidTask extends AnimationScript {
   public final int kind;
   public final GrandpaFishing owner;
   public final String animationName;

   public FishingMermaidTask(GrandpaFishing owner, String animationName) {
      // The script name gains the fishing/summer/mermaid/ prefix only when the owner's actor is
      // named grandpa.
      super(Checks.areEqual(((MovingActor) owner.getActor()).getName(), "grandpa") ? "fishing/summer/mermaid/".concat(animationName) : animationName, 6);
      kind = 0;
      this.owner = owner;
      this.animationName = animationName;
   }

   @Override
   public void onStop() {
      switch (kind) {
         case 0: {
            GrandpaFishing owner = this.owner;
            if (owner.running) {
               SpineActor.stopAnimation(owner.getFishingState(), 0);
            }
            return;
         }
         default:
            return;
      }
   }

   @Override
   public void onStart() {
      switch (kind) {
         case 0: {
            GrandpaFishing owner = this.owner;
            // Adds the fishing state to the scene once, then places it relative to the owner's
            // actor: FISH_POSITION for appear and greeting, BUCKET_POSITION for talk and start,
            // and no move for any other name.
            if (!owner.getFishingState().isAdded) {
               owner.getFishingState().addToScene();
            }

            String name = this.animationName;
            switch (name) {
               case "appear":
                  owner.getFishingState().setWorldPositionXZ(((MovingActor) owner.getActor()).getWorldPositionXZ().add(GrandpaFishing.FISH_POSITION));
                  break;
               case "talk":
                  owner.getFishingState().setWorldPositionXZ(((MovingActor) owner.getActor()).getWorldPositionXZ().add(GrandpaFishing.BUCKET_POSITION));
                  break;
               case "start":
                  owner.getFishingState().setWorldPositionXZ(((MovingActor) owner.getActor()).getWorldPositionXZ().add(GrandpaFishing.BUCKET_POSITION));
                  break;
               case "greeting":
                  owner.getFishingState().setWorldPositionXZ(((MovingActor) owner.getActor()).getWorldPositionXZ().add(GrandpaFishing.FISH_POSITION));
                  break;
               default:
                  break;
            }

            // This prefix test checks the fishing state's name, not the actor's; the EventLambda
            // listener then receives the animation's events.
            EventDispatcher onEvent = SpineActor.playAnimation(owner.getFishingState(),
                    Checks.areEqual(owner.getFishingState().getName(), "grandpa") ? "fishing/summer/mermaid/".concat(name) : name, false, 62)
                    .getOnEvent();
            EventLambda listener = new EventLambda(16, owner, this);
            onEvent.add(listener);
            return;
         }
         default:
            return;
      }
   }

   @Override
   public String getName() {
      switch (kind) {
         case 1:
            return animationName;
         default:
            return super.getName();
      }
   }

   @Override
   public void launch() {
      switch (kind) {
         case 1: {
            GrandpaFishing owner = this.owner;
            // Faces direction 2 and installs the completion before the base launch runs.
            owner.setDirectionAndIdle(2);
            completion = new FishingCompletion(this, owner, 0);
            super.launch();
            return;
         }
         default:
            super.launch();
            return;
      }
   }

   public FishingMermaidTask(GrandpaFishing owner) {
      super("fishing/summer/start", 6);
      kind = 1;
      this.owner = owner;
      animationName = "startFishing";
   }
}
