/*
 * Scripts the grandpa artist character. In mode 0 it paints a tree, in mode 2 it paints a snowman,
 * and in mode 1 it asks the player's actor to join in. onReady installs the artist walk gait and
 * walks the actor (or teleports it, on later runs) to a painting spot. onIdle then queues the
 * painting animations and the walk home. onMessage reacts to the player's answer to the
 * interaction request posted in onReady. getSpeedBetween and getSpeedFor supply the mix durations
 * and walk speeds that SpineAnimator.applyRequest asks the actor for.
 */
package unnamed;

import rs.core.MpLogger;
import rs.core.MpLoggerKt;
import yo.lib.mp.gl.landscape.arena.BowlObject;
import yo.lib.mp.gl.landscape.actor.LandscapeActor;

public final class AlignScript extends BaseSceneItem implements MessageListener {
   /**
    * onIdle reads the summer tree paint and idle arrays by index 0 to 5, so each must keep at
    * least six entries.
    */
   public static final String[] SUMMER_TREE_PAINT_ANIMS = StringArrays.numbered(6, 1, "artist/summer_tree/paint_");
   public static final String[] SUMMER_TREE_IDLE_ANIMS = StringArrays.numbered(6, 1, "artist/summer_tree/idle_");
   public static final String[] MONALISA_PAINT_ANIMS = StringArrays.numbered(6, 1, "artist/monalisa/paint_");
   public static final String[] MONALISA_IDLE_ANIMS = StringArrays.numbered(7, 1, "artist/monalisa/idle_");
   public boolean pendingStart;
   /**
    * Mode 0 paints a tree, mode 1 asks for player interaction and may drop back to 0 in onReady,
    * and mode 2 paints a snowman.
    */
   public int mode;
   /**
    * Holds the priority of the player's interaction_response; a value of 1 starts a joint
    * interaction.
    */
   public int interactionResult;

   public AlignScript(int mode) {
      super("grandpa_artist");
      this.mode = mode;
   }

   /**
    * Only an interaction_response whose sender is the player's actor is acted on; a null sender
    * throws an IllegalStateException.
    */
   @Override
   public final void onMessage(ItemConfig event) {
      String name = event.name;
      if (MpLogger.INSTANCE.getRd() && verbose) {
         StringBuilder builder = new StringBuilder();
         builder.append("===");
         builder.append(this.getArenaObject().getName());
         builder.append(".onEvent(");
         builder.append(name);
         builder.append(")");
         MpLoggerKt.p(builder.toString());
      }

      if (name.equals("interaction_response")) {
         ScriptArenaActor sender = event.type;
         if (sender != null) {
            if (sender.getArenaObject().equals(this.getSceneRoot().getPlayerActor())) {
               // A priority of 1 replaces the current AI with an InteractAction toward the
               // player's actor; any other value is only stored.
               this.interactionResult = event.priority;
               if (this.interactionResult == 1) {
                  this.setAi(new InteractAction(this, sender, InteractionMode.NONE, 2));
                  return;
               }
            }
         } else {
            Errors.throwIllegalState("Required value was null.");
         }
      }
   }

   @Override
   public final kotlin.Pair getTransition(int type) {
      if (type == 1) {
         return new kotlin.Pair("artist/home_out", "artist/home_out");
      }

      Errors.throwIllegalArgument("Failed requirement.");
      return null;
   }

   @Override
   public final float getSpeedFor(int type, String gait) {
      // Throws NullPointerException for a null gait before any comparison.
      gait.getClass();
      if (!gait.equals("artist/walk")
         && !gait.equals("artist/summer_tree/walk2")
         && !gait.equals("artist/diagonal_walk_45")
         && !gait.equals("artist/monalisa/diagonal_walk_from_45")
         && !gait.equals("artist/diagonal_walk_from_45")) {
         return super.getSpeedFor(type, gait);
      }

      return ((BowlObject) this.getArenaObject()).getWalkSpeed();
   }

   @Override
   public final boolean isActivityBlocked(String type) {
      type.getClass();
      return false;
   }

   @Override
   public final void onDeactivate() {
      // Removes the interaction_response listener added in mode 1, drops the painting skin and
      // restores the plain walk gait.
      this.getScheduler().removeListener(this);
      ((MovingActor) this.getArenaObject()).setExtraSkin(null);
      ((MovingActor) this.getArenaObject()).setGaitName("walk");
   }

   @Override
   public final void onReady() {
      GaitActor actor = (MovingActor) this.getArenaObject();
      MovingActor walker = (MovingActor) (BowlObject) this.getArenaObject();
      Gait config = new ArtistWalkConfig(this, walker);
      // The gait is added with no handler.
      config.handler = null;
      actor.addGait(config);
      this.mixDuration = 1.2F;
      this.mixOutDuration = 0.1F;
      // Mode 1 asks the player's actor to take part and falls back to mode 0 without an answer
      if (this.mode == 1) {
         this.getScheduler().addListener("interaction_response", this);
         this.getScheduler().post(new ItemConfig("interaction_request", this, this.sceneRef, 24), 0);
         // Mode 1 is kept only when flag 2 is set or an answer was already recorded in
         // interactionResult.
         if (!this.hasFlag(2) && this.interactionResult == 0) {
            this.mode = 0;
         }
      }

      int animationIndex;
      Vector2 position;
      // Mode 1 goes to node 7 at point (-100, -20); modes 0 and 2 go to node 46 at point (-100,
      // -50). Both routing and teleporting use this pair.
      if (this.mode == 1) {
         position = new Vector2(-100.0F, -20.0F);
         animationIndex = 7;
      } else {
         position = new Vector2(-100.0F, -50.0F);
         animationIndex = 46;
      }

      // In mode 2 with the timeline tool hidden, the script advances at once without walking to
      // the spot.
      if (this.mode == 2 && !this.getSceneRoot().landscape.getTimelineTool().isVisible()) {
         this.advance();
      } else if (this.hasFlag(1)) {
         this.setArenaDirection(1);
         this.teleportToPoint(animationIndex, position);
      } else {
         this.addFlag(1);
         RouteToNodeCommand command = new RouteToNodeCommand(animationIndex, position);
         command.exact = true;
         Script.enqueueScript(this, command);
         // Mode 1 only routes; modes 0 and 2 also queue the start animation after arriving.
         if (this.mode != 0 && this.mode != 2) {
            return;
         }

         Script.enqueueScript(this, new AnimationAction(this, "artist/start"));
      }

   }

   @Override
   public final void onIdle() {
      InteractionScript action = this.aiState;
      if (action != null && !action.finished) {
         action.cancel();
      }

      this.setAi(null);
      int mode = this.mode;
      if (mode == 0 || mode == 2) {
         String variant = this.getLandscapeObject().getContext().model.state.getValue();
         ((MovingActor) this.getArenaObject()).setExtraSkin(this.mode == 0 ? StringFormat.concat("paint_tree/", variant) : "paint_object/snowman");
         for (int i = 0; i < 6; i++) {
            // Each of the six paint steps is preceded by its idle animation with a one-in-three
            // chance. For example, if nextInt(3) returns 0 only at i = 2, the queue is paint_0,
            // paint_1, idle_2, paint_2, paint_3 and so on.
            if (this.getRandom().nextInt(3) == 0) {
               Script.enqueueScript(this, new AnimationAction(this, SUMMER_TREE_IDLE_ANIMS[i]));
            }

            Script.enqueueScript(this, new AnimationAction(this, SUMMER_TREE_PAINT_ANIMS[i]));
         }

         Script.enqueueScript(this, new AnimationAction(this, "artist/summer_tree/finish"));
      }

      // These steps run in every mode: step 22, a turn, behavior 3, then the home-in animation,
      // whose first name depends on whether the mode is 1.
      this.addStep(new ScriptStep(this, 22));
      Script.enqueueScript(this, new TurnScript(2));
      Script.enqueueScript(this, new CharacterBehavior(3));
      HomeInAnimationAction homeAction = new HomeInAnimationAction((MovingActor) this.getArenaObject());
      homeAction.reversed = false;
      homeAction.animationOverride = this.mode == 1 ? new kotlin.Pair("artist/monalisa/home_in", "artist/home_in")
         : new kotlin.Pair("artist/summer_tree/home_in", "artist/home_in");
      Script.enqueueScript(this, homeAction);
      this.advance();
   }

   @Override
   public final float getSpeedBetween(String anim1, String anim2) {
      anim1.getClass();
      anim2.getClass();
      if (anim1.equals("") && anim2.equals("artist/start")
         || anim2.equals("artist/home_out")
         || anim2.equals("artist/summer_tree/home_in")
         || anim2.equals("artist/monalisa/home_in")
         || anim1.equals("artist/summer_tree/finish") && anim2.equals("artist/summer_tree/walk2")
         || anim1.equals("artist/monalisa/finish") && anim2.equals("artist/monalisa/diagonal_walk_from_45")
         || anim1.equals("artist/summer_tree/finish") && anim2.equals("artist/diagonal_walk_from_45")
         || anim1.equals("artist/monalisa/start")
         || anim1.equals("artist/monalisa/finish")
         || anim2.equals("artist/monalisa/finish")) {
         return 0.0F;
      }

      return super.getSpeedBetween(anim1, anim2);
   }

   public boolean monaLisaPose;
   /**
    * onReady sets the mix durations to 1.2 and 0.1.
    */
   public float mixDuration;
   public float mixOutDuration;
   /**
    * Sent as part of the interaction_request message.
    */
   public int sceneRef;

   public final VillageArena getSceneRoot() {
      return this.getWorld();
   }

   public final LandscapeActor getLandscapeObject() {
      return this.getActor();
   }

   public final ScriptMotion getSpineState() {
      return this.getPathwayState();
   }

   public final void addFlag(int flag) {
      // ORs the bit into the flags; onReady tests bit 1 with hasFlag to tell a first run from a
      // repeat.
      this.flags |= flag;
   }
}
