/*
 * Runs a script for the grandma actor. It first sends her to a point beside her current position,
 * then queues gift steps 0 to 2 around a "gift/open_phone" animation, waits 1000 ms and finishes.
 * The static table builds five clap sound names from the "village/soft_clap_" prefix and the
 * numbers 1 to 5.
 */
package unnamed;

public final class GrandmaUnwrapGiftAction extends CharacterScript {
   public static final String[] SOFT_CLAP_SOUNDS;
   public final GrandmaActor grandma;

   static {
      String[] sounds = new String[5];
      for (int i = 0; i < 5; i++) {
         sounds[i] = StringFormat.concat(1 + i, "village/soft_clap_");
      }
      SOFT_CLAP_SOUNDS = sounds;
   }

   public GrandmaUnwrapGiftAction(GrandmaActor grandma) {
      super("grandma_unwrap_gift");
      this.grandma = grandma;
   }

   @Override
   public final boolean onSignal(String script) {
      // Accepts no signals: it only checks the argument for null and always returns false.
      script.getClass();
      return false;
   }

   @Override
   public final void start() {
      yo.lib.mp.gl.landscape.actor.LandscapeActor grandma = this.grandma;
      float worldX = grandma.getWorldX();
      // The -25.3 offset is mirrored by facing direction and scaled by the host's scale; for
      // example, sign 1 and scale 2 give targetX = worldX - 50.6.
      float offset = grandma.getDirectionSign() * -25.3F;
      float targetX = ((GrandmaActor) this.getHost()).getScale() * offset + worldX;
      float targetZ = grandma.getWorldZ() + 1.0F;
      Vector2 target = new Vector2(targetX, targetZ);
      addCommand(new ScriptGoCommand(target), null);
      this.addStep(new GrandmaGiftStep(this, 0));
      SpineAnimationAction action = new AnimationCommand("gift/open_phone", 6);
      // Step 1 is attached to the animation's start and step 2 to its completion, while step 0 is
      // added before the animation is queued.
      action.onStart = new GrandmaGiftStep(this, 1);
      action.onComplete = new GrandmaGiftStep(this, 2);
      Script.enqueueScript(this, action);
      addDelay(1000L);
      finish();
   }
}
