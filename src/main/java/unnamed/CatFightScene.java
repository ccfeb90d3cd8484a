/*
 * Scripts a fight between two cats as a small state machine that advanceState drives. From ordinal
 * 0 it moves to START, from 1 to LOOP, from 2 to FINAL after picking a winner, and from 3 to END.
 * The two update hooks share the step counter: updateStart acts only on odd steps and updateEnd
 * only on even ones, and each bumps it, so they take turns. The fight sound is loaded in onStart
 * and stopped in onStop. The chosen win animation decides where each cat ends up and which
 * completion code is queued.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

public final class CatFightScene extends SceneBase {
   public final CatCharacter firstCat;
   public final int direction;
   public FightState state;
   /**
    * This is the first cat's world x at construction. Every end position is an offset from it.
    */
   public final float startX;
   public SoundHandle fightSound;
   /**
    * Starts as the orange win and is replaced when advanceState picks the outcome. Its value
    * selects the endings in both update hooks.
    */
   public String winAnimation;
   public final CatCharacter secondCat;

   public CatFightScene(CatCharacter firstCat, CatCharacter secondCat) {
      super(firstCat, secondCat, UpdateMode.BOTH);
      this.firstCat = firstCat;
      this.secondCat = secondCat;
      this.state = FightState.IDLE;
      this.direction = firstCat.getDirection();
      this.winAnimation = "scene/cats_fight/win_orange";
      this.startX = firstCat.getWorldX();
   }

   @Override
   public final void onStop() {
      // Stopping needs the sound loaded in onStart. Without it, the precondition helper is called
      // with the field name.
      SoundHandle fightSound = this.fightSound;
      if (fightSound != null) {
         fightSound.stop();
      } else {
         Preconditions.fail("soundFight");
      }
   }

   @Override
   public final void onStart() {
      CatCharacter secondCat = this.secondCat;
      // The second cat stays hidden during the fight and is shown again by updateEnd once the
      // state is END.
      secondCat.setVisible(false);
      VillageArena landscape = firstCat.arena;
      landscape.getClass();
      (this.fightSound = landscape.getBench().load("village/cat_fight.ogg")).play();
   }

   @Override
   public final void updateStart(ScriptArenaActor actor) {
      int step = this.step;
      // Acts only on odd steps and then makes the step even, so updateEnd takes the next turn; for
      // example, step 1 runs here and becomes 2.
      if (step % 2 != 0) {
         this.setStep(step + 1);
         int ordinal = this.state.ordinal();
         // Ordinal 1 plays the fight sound through the actor's audio player and queues the start
         // animation. Ordinal 2 queues the loop, 3 queues the chosen win animation, and 4 settles
         // the cats.
         if (ordinal == 1) {
            AudioPlayer audioPlayer = actor.getWeather();
            SoundHandle fightSound = this.fightSound;
            if (fightSound != null) {
               AudioPlayer.play(audioPlayer, fightSound, 0.5F, 2);
               Script.enqueueScript(actor, new AnimationCommand("scene/cats_fight/start", 6));
            } else {
               Preconditions.fail("soundFight");
            }
         } else if (ordinal == 2) {
            Script.enqueueScript(actor, new AnimationCommand("scene/cats_fight/loop", 6));
         } else if (ordinal == 3) {
            Script.enqueueScript(actor, new AnimationCommand(this.winAnimation, 6));
         } else if (ordinal == 4) {
            boolean blackWins = Preconditions.equal(this.winAnimation, "scene/cats_fight/win_black");
            PoseType stand = PoseType.STAND;
            CatCharacter firstCat = this.firstCat;
            // On an orange win, the first cat stands idle in place, the landscape is told the
            // scene finished and the AI is extracted. On a black win or a draw, the first cat runs
            // off instead.
            if (!blackWins && !Preconditions.equal(this.winAnimation, "scene/cats_fight/win_draw")) {
               firstCat.setPose(stand);
               firstCat.setAnimation(0, 0, "idle/default");
               ((BowlObject)actor.getLandscape()).onSceneFinished();
               actor.extractAI();
            } else {
               // The first cat turns around and runs away
               firstCat.setDirection(ScriptAction.flipDirection(firstCat.getDirection()));
               // This is the distance from startX along the new facing: 400 for a black win and
               // 172 for a draw. For example, a direction sign of -1 with a draw puts the cat at
               // startX - 172.
               float distance;
               if (Preconditions.equal(this.winAnimation, "scene/cats_fight/win_black")) {
                  distance = 400.0F;
               } else {
                  distance = 172.0F;
               }

               firstCat.setWorldX(ScriptAction.directionSign(firstCat.getDirection()) * distance + this.startX);
               firstCat.setSpawned(false);
               firstCat.setPose(stand);
               RunAnimationScript runScript = new RunAnimationScript(new ScriptGroup(14, (byte)0));
               runScript.animationName = "run";
               actor.addChild3(runScript, null);
               // Completion is queued with code 1 here, while updateEnd queues code 0.
               actor.enqueueCallback(new SceneCompleteHandler(actor, 1));
            }
         }
      }
   }

   @Override
   public final void updateEnd(ScriptArenaActor actor) {
      int step = this.step;
      // Acts only on even steps and then makes the step odd, alternating with updateStart. Only
      // the END state does anything here.
      if (step % 2 == 0) {
         this.setStep(step + 1);
         if (this.state == FightState.END) {
            CatCharacter secondCat = this.secondCat;
            secondCat.setVisible(true);
            secondCat.setSpawned(false);
            // After a black win, the second cat reappears standing 120 from startX along its own
            // facing, then runs.
            if (Preconditions.equal(this.winAnimation, "scene/cats_fight/win_black")) {
               secondCat.setPose(PoseType.STAND);
               secondCat.setWorldX(ScriptAction.directionSign(secondCat.getDirection()) * 120.0F + this.startX);
               RunAnimationScript runScript = new RunAnimationScript(new ScriptGroup(14, (byte)0));
               runScript.animationName = "run";
               actor.addChild3(runScript, null);
            } else {
               // For orange or a draw, the second cat faces the same way as the first cat on an
               // orange win and the opposite way on a draw. It is placed 239 (orange) or 235
               // (draw) from startX.
               boolean orangeWins = Preconditions.equal(this.winAnimation, "scene/cats_fight/win_orange");
               CatCharacter firstCat = this.firstCat;
               int newDirection;
               if (orangeWins) {
                  newDirection = firstCat.getDirection();
               } else {
                  newDirection = ScriptAction.flipDirection(firstCat.getDirection());
               }

               secondCat.setDirection(newDirection);
               float distance;
               if (Preconditions.equal(this.winAnimation, "scene/cats_fight/win_orange")) {
                  distance = 239.0F;
               } else {
                  distance = 235.0F;
               }

               secondCat.setWorldX(ScriptAction.directionSign(secondCat.getDirection()) * distance + this.startX);
               RunAnimationScript runScript = new RunAnimationScript(new ScriptGroup(14, (byte)0));
               runScript.animationName = "run";
               actor.addChild3(runScript, null);
            }

            actor.enqueueCallback(new SceneCompleteHandler(actor, 0));
         }
      }
   }

   @Override
   public final void advanceState() {
      // The black win and the draw share this weight.
      Float minorWeight = 0.2F;
      int ordinal = this.state.ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               if (ordinal != 3) {
                  if (ordinal != 4) {
                     // Ordinal 4 leaves the state unchanged; any other ordinal reaches the
                     // unreachable error.
                     Errors.unreachable();
                  }
               } else {
                  this.state = FightState.END;
               }
            } else {
               // Pick the outcome of the fight by weight
               Float orangeWeight = 0.5F;
               // Orange carries weight 0.5, while black and draw carry 0.2 each. The picked
               // animation name plays in FINAL and then chooses the endings in both hooks.
               kotlin.Pair[] outcomes = {new kotlin.Pair(orangeWeight, "scene/cats_fight/win_orange"),
                  new kotlin.Pair(minorWeight, "scene/cats_fight/win_black"),
                  new kotlin.Pair(minorWeight, "scene/cats_fight/win_draw")};
               this.winAnimation = (String)(new WeightedPicker(outcomes)).pick();
               this.state = FightState.FINAL;
            }
         } else {
            this.state = FightState.LOOP;
         }
      } else {
         this.state = FightState.START;
      }
   }
}
