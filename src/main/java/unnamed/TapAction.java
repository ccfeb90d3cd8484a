/*
 * Runs one tap response on a scene object fixed at construction: the integer kind picks a branch
 * in execute, and the target is cast to that branch's type, so a mismatched pair fails with a
 * ClassCastException. Many branches flip or advance the target's state and play a panned sound
 * through the landscape's SoundManager when one exists. Others post work to the thread controller,
 * forward the event, or start scripts on a runner. A null picked sound name, landscape id, light
 * sprite or speech line is reported through Errors.report instead of being used.
 */
package unnamed;

import java.util.Arrays;

import yo.lib.mp.model.landscape.eggHunt.Egg;
import yo.lib.mp.model.options.UiOptions;

public final class TapAction extends ScriptAction {
   /**
    * Values 0 to 13 each expect a specific target type; any other value runs the idle-character
    * branch at the end of execute.
    */
   public final int kind;
   public final Object target;

   public TapAction(Object target, int kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   // The kind selects which tap handler runs on the target.
   @Override
   public final void execute(StageMotionEvent e) {
      Object target = this.target;
      switch (this.kind) {
         case 0:
            SwayingItem item = (SwayingItem)target;
            // The sway setup runs only on the first tap; later taps leave the item unchanged.
            if (!item.initialized) {
               item.initialized = true;
               item.swaySpeed = (float) (Math.PI / 1200.0);
               item.swayDamping = 1.7453293E-6F;
               item.size = item.baseSize * AudioNameResolver.clampRandom(3.5F, 5.0F, Float.NaN);
               item.phase = 1;
               // Adding 2π before the modulo maps rotations from just above -2π upward into [0,
               // 2π); for example, -π/2 becomes 3π/2.
               item.angle = (float)((item.getRotation() + Math.PI * 2) % (Math.PI * 2));
               item.variant = 1;
               // A single draw picks the variant: below 0.05 gives 3 (5%), 0.05 up to 0.2 gives 2
               // (15%), and the remaining 80% keep 1.
               double roll = GameGlobals.random.nextDouble();
               if (roll < 0.05) {
                  item.variant = 3;
               } else if (roll < 0.2) {
                  item.variant = 2;
               }
            }
            break;
         case 1:
            ChimePlayer chimePlayer = (ChimePlayer)target;
            chimePlayer.soundPlayer.play("cuckoo_chime");
            break;
         case 2:
            BikeEntity bike = (BikeEntity)target;
            // The egg is marked found and the bike hidden even without a SoundManager; only the
            // bell depends on one, played at half volume and panned by the bike's screen x against
            // the view's baseY.
            bike.egg.setFound(true);
            bike.setVisible(false);
            SoundManager bikeSounds = bike.landscapeView.getContext().soundManager;
            if (bikeSounds != null) {
               bikeSounds.play(
                  "core/bike_bell_1", 0.5F, Maths.pan(bike.getScreenX(), bike.landscapeView.baseY, 2.0F, 1.0F), 0
               );
            }
            break;
         case 3:
            EggHuntController eggHunt = (EggHuntController)target;
            LandscapeScreenContext huntContext = eggHunt.context;
            // State 0 runs EggHuntAction kind 4 through execute; any other state looks up the next
            // missing egg relative to the current landscape id.
            if (eggHunt.state == 0) {
               ThreadControllerHolder.get().execute(new EggHuntAction(eggHunt, 4));
            } else {
               String currentId = ((Game)huntContext.getCore().game).landscapeManager.getCurrent().getId();
               Egg nextEgg = eggHunt.getEggHunt().findNextMissingEgg(currentId);
               String nextLandscapeId = null;
               // An egg in another landscape posts EggCollectAction kind 0 for that id; an egg
               // here, or none at all, takes the kind 2 path below, where a missing egg leaves the
               // id null and it is reported instead of posted.
               if (nextEgg != null && !Preconditions.areEqual(nextEgg.landscapeId, currentId)) {
                  String landscapeId = ((Game)huntContext.getCore().game).landscapeManager.getCurrent().getId();
                  Egg egg = eggHunt.getEggHunt().findNextMissingEgg(landscapeId);
                  if (egg != null) {
                     nextLandscapeId = egg.landscapeId;
                  }

                  if (nextLandscapeId != null) {
                     ThreadControllerHolder.get().post(new EggCollectAction(eggHunt, nextLandscapeId, 0));
                  } else {
                     Errors.report("Required value was null.");
                  }
               } else {
                  String landscapeId = ((Game)huntContext.getCore().game).landscapeManager.getCurrent().getId();
                  Egg egg = eggHunt.getEggHunt().findNextMissingEgg(landscapeId);
                  if (egg != null) {
                     nextLandscapeId = egg.landscapeId;
                  }

                  if (nextLandscapeId != null) {
                     ThreadControllerHolder.get().post(new EggCollectAction(eggHunt, nextLandscapeId, 2));
                  } else {
                     Errors.report("Required value was null.");
                  }
               }
            }
            break;
         case 4:
            SceneSwitcher switcher = (SceneSwitcher)target;
            LandscapeScreenContext switcherContext = switcher.context;
            // Nothing happens while GlobalFlags.busy is set or the app state is 2.
            if (!GlobalFlags.busy) {
               if (switcherContext.app.state != 2) {
                  // lastTime is cleared to -1 and any pending timer is cancelled before the
                  // ScreenEvent is posted.
                  if (switcher.lastTime != -1L) {
                     switcher.lastTime = -1L;
                  }

                  DelayTimer timer = switcher.timer;
                  if (timer != null) {
                     timer.cancel();
                  }

                  ForecastPanelController panel = switcherContext.app.getPanel();
                  // The panel gets a new PanelCallback only when it has none, so repeated taps
                  // keep an existing handler.
                  if (((AnimatedGroup)panel.callback) == null) {
                     panel.setHandler(new PanelCallback(switcherContext));
                  }

                  ThreadControllerHolder.get().post(new ScreenEvent(2));
               }
            }
            break;
         case 5:
            WindChime chime = (WindChime)target;
            // vy becomes -0.15 times the z-scale times the view's scaleFactor; for example,
            // z-scale 1 and factor 2 give -0.3. The timer then gains 5000.
            chime.vy = (float)(chime.getZScale() * -0.15 * chime.landscapeView.scaleFactor);
            chime.timer += 5000.0F;
            SoundManager chimeSounds = chime.landscapeView.getContext().soundManager;
            if (chimeSounds != null) {
               String[] chimeNames = chime.soundNames;
               // One name is picked from a copy of soundNames; a null pick leaves the chime moved
               // but silent.
               Object chimeName = AudioNameResolver.pick(Arrays.copyOf(chimeNames, chimeNames.length));
               if (chimeName == null) {
                  Errors.report("Required value was null.");
               } else {
                  String chimeSound = (String)chimeName;
                  float chimePan = Maths.pan(chime.getScreenX(), chime.landscapeView.baseY, 2.0F, 1.0F);
                  float identityZ = chime.identityVolumeZ;
                  // -1 marks identityVolumeZ as undefined; otherwise volume falls with the square
                  // of depth: identityZ 100 at worldZ 200 gives 10000 / 40000 = 0.25, and at
                  // worldZ 100 it gives 1.
                  if (identityZ != -1.0F) {
                     float worldZ = chime.getWorldZ();
                     float chimeVolume = identityZ * identityZ / (chime.getWorldZ() * worldZ) * 1.0F;
                     chimeSounds.play("core/".concat(chimeSound), chimeVolume, chimePan, 0);
                  } else {
                     ContextLogger.warn("identityVolumeZ is not defined");
                  }
               }
            }
            break;
         case 6:
            MoonSprite moon = (MoonSprite)target;
            // The first tap seeds glow from the current scale and sets hitTestable, so later taps
            // skip this step.
            if (!moon.hitTestable) {
               moon.glow = moon.scale;
               moon.hitTestable = true;
            }

            // Each tap raises glow by 0.05 and wraps it to 0 once it passes 1.02, then scale
            // follows glow; for example, 1.0 becomes 1.05, wraps to 0, and the moon is hidden
            // because scale is under 0.001.
            moon.glow += 0.05F;
            if (moon.glow > 1.02F) {
               moon.glow = 0.0F;
            }

            moon.scale = moon.glow;
            moon.setVisible(moon.scale >= 0.001F);
            break;
         case 7:
            LightSwitchToggle toggle = (LightSwitchToggle)target;
            LandscapeView toggleView = toggle.landscapeView;
            SoundManager toggleSounds = toggleView.getContext().soundManager;
            if (toggleSounds != null) {
               Vector2 toggleOrigin = new Vector2(0.0F, 0.0F);
               // The toggle's origin is converted to global coordinates and then into
               // lightSprite's local space, and that x sets the pan.
               Vector2 toggleGlobal = toggle.view.localToGlobal(toggleOrigin);
               DisplayObject lightSprite = toggleView.lightSprite;
               // When sounds are on but lightSprite is null, the error is reported and the branch
               // ends before the switch flips.
               if (lightSprite == null) {
                  Errors.report("Required value was null.");
                  break;
               }

               float togglePan = Maths.pan(lightSprite.globalToLocal(toggleGlobal).coords[0], toggleView.baseY, 2.0F, 1.0F);
               toggleSounds.play("core/light_switch_1", 0.1F, togglePan, 0);
            }

            // The flip and update run when sounds are off or after the click has played.
            toggle.on ^= true;
            toggle.update();
            break;
         case 8:
            LightSwitchController controller = (LightSwitchController)target;
            LandscapeView controllerView = controller.getLandscapeView();
            SoundManager controllerSounds = controllerView.getContext().soundManager;
            if (controllerSounds != null) {
               Vector2 switchOrigin = new Vector2(0.0F, 0.0F);
               Vector2 switchGlobal = controller.getSwitchSprite().localToGlobal(switchOrigin);
               float switchPan = Maths.pan(controllerView.getRootSprite().globalToLocal(switchGlobal).coords[0], controllerView.baseY, 2.0F, 1.0F);
               controllerSounds.play("core/light_switch_1", 0.1F, switchPan, 0);
            }

            boolean wasToggled = controller.toggled;
            controller.toggled = !wasToggled;
            // After the flip, a controller that was toggled aims its sprite at -π/2, and one that
            // was not aims it at 0.
            controller.targetRotation = wasToggled ? -0.5F * (float) Math.PI : 0.0F;
            LightListener listener = controller.listener;
            DisplayObject sprite = controller.sprite;
            if (sprite == null) {
               Preconditions.fail("flag");
            }

            // The listener stays on the app bus only while the sprite's rotation differs from
            // targetRotation; reported keeps the last state, so the listener is added or removed
            // once per change.
            boolean atTarget = sprite.getRotation() == controller.targetRotation;
            boolean moving = !atTarget;
            if (controller.reported != moving) {
               controller.reported = moving;
               if (atTarget) {
                  controller.getContext().app.bus.dispatcher.removeListener(listener);
               } else {
                  controller.getContext().app.bus.dispatcher.addListener(listener);
               }
            }
            break;
         case 9:
            SwitchToggle switchToggle = (SwitchToggle)target;
            // With settings available, the switch flips, applies and plays light_switch_1;
            // otherwise its state is unchanged and only a name picked from soundNames plays.
            if (switchToggle.landscapeView.getContext().settings.isAvailable()) {
               switchToggle.on ^= true;
               switchToggle.apply();
               switchToggle.playSound("light_switch_1");
            } else {
               String[] switchNames = switchToggle.soundNames;
               Object switchSound = AudioNameResolver.pick(Arrays.copyOf(switchNames, switchNames.length));
               if (switchSound == null) {
                  Errors.report("Required value was null.");
               } else {
                  switchToggle.playSound((String)switchSound);
               }
            }
            break;
         // Forwards the event unchanged to the target's dispatcher.
         case 10:
            ((DispatchHolder)target).dispatcher.dispatch(e);
            break;
         case 11:
            ComposeViewHost composeHost = (ComposeViewHost)target;
            // Only while the HUD is hidden does the tap set the current setting to 0.
            if (!UiOptions.hud.isVisible()) {
               composeHost.host.getServices().getSettings().setCurrent(0);
            }
            break;
         case 12:
            LandscapePart part = (RunawayTriggerPart)target;
            RunawayHost runawayHost = (RunawayHost)part.getLandscape();
            // The part named tvTower_mc passes the layer's actionQ to whenSkinLoaded; any other
            // part passes actionW.
            boolean isTower = Preconditions.areEqual(part.name, "tvTower_mc");
            RunawayController runaway = runawayHost.runaway;
            if (isTower) {
               if (runaway == null) {
                  Preconditions.fail("runaway");
               }

               PlanesLayer towerLayer = (PlanesLayer)runaway.layer;
               towerLayer.whenSkinLoaded(towerLayer.actionQ);
            } else {
               if (runaway == null) {
                  Preconditions.fail("runaway");
               }

               PlanesLayer otherLayer = (PlanesLayer)runaway.layer;
               otherLayer.whenSkinLoaded(otherLayer.actionW);
            }
            break;
         case 13:
            DoorController door = (DoorController)target;
            // Taps are ignored while actorAdded is set.
            if (!door.actorAdded) {
               boolean wasOpened = door.opened;
               door.setOpen(!wasOpened);
               LandscapePart doorPart = door.holder.part;
               SoundManager doorSounds = doorPart.getContext2().soundManager;
               if (doorSounds != null) {
                  String doorSound;
                  // A door that was open plays lastAction and a closed one plays lastState; the
                  // name gets the core/ prefix through UrlBuilder and is panned by the enter
                  // point's screen x.
                  if (wasOpened) {
                     doorSound = door.lastAction;
                  } else {
                     doorSound = door.lastState;
                  }

                  float doorPan = Maths.pan(door.getEnterScreenPoint().coords[0], doorPart.getProjection().baseY, 2.0F, 1.0F);
                  doorSounds.play(UrlBuilder.build("core/", doorSound), 1.0F, doorPan, 0);
               }
            }
            break;
         default:
            // The event is marked consumed before a line is chosen, so it stays consumed even when
            // a pick fails.
            e.consumed = true;
            IdleController idle = (IdleController)target;
            ScriptRunner runner = idle.runner;
            int mode = runner.mode;
            String line;
            // In mode 0, two separate draws decide: 20% pick lowChanceLines, then 5% of the
            // remaining 80% (4% overall) pick rareLines, and the other 76% pick commonLines. Mode
            // 1 uses alternateLines, and any other mode passes a null line to say.
            if (mode == 0) {
               GameGlobals generator = GameGlobals.random;
               if (generator.nextDouble() < 0.2) {
                  // copyOf limits the candidates to the first 2 entries here, and to 1, 3 and 4
                  // for the other lists, padding with nulls if an array is shorter.
                  Object picked = AudioNameResolver.pick(Arrays.copyOf(Speeches.lowChanceLines, 2));
                  if (picked == null) {
                     Errors.report("Required value was null.");
                     break;
                  }

                  line = (String)picked;
               } else if (generator.nextDouble() < 0.05) {
                  Object picked = AudioNameResolver.pick(Arrays.copyOf(Speeches.rareLines, 1));
                  if (picked == null) {
                     Errors.report("Required value was null.");
                     break;
                  }

                  line = (String)picked;
               } else {
                  Object picked = AudioNameResolver.pick(Arrays.copyOf(Speeches.commonLines, 3));
                  if (picked == null) {
                     Errors.report("Required value was null.");
                     break;
                  }

                  line = (String)picked;
               }
            } else if (mode == 1) {
               Object picked = AudioNameResolver.pick(Arrays.copyOf(Speeches.alternateLines, 4));
               if (picked == null) {
                  Errors.report("Required value was null.");
                  break;
               }

               line = (String)picked;
            } else {
               line = null;
            }

            Speeches speeches = idle.speeches;
            if (speeches != null) {
               speeches.say(line);
            }

            // Each tap restarts the reset timer and adds one to pressCount.
            RsTimer resetTimer = idle.resetPressCountTimer;
            if (resetTimer == null) {
               Preconditions.fail("resetPressCountTimer");
            }

            resetTimer.restart();
            int pressCount = idle.pressCount + 1;
            idle.pressCount = pressCount;
            // With no fly script yet, press 1 starts an 8000 ms stand-idle script at priority 3,
            // and press 2 adds nothing. From press 3 on, or whenever a fly script exists, the fly
            // branch runs.
            if (pressCount <= 2 && idle.flyScript == null) {
               if (pressCount == 1) {
                  StandIdleScript standScript = new StandIdleScript(runner);
                  standScript.priority = 3;
                  standScript.durationMs = 8000L;
                  standScript.callback = new CallbackDispatcher(1, idle, IdleController.class, "onStandIdleFinish", "onStandIdleFinish(Lrs/lib/mp/script/Script;)V", 0, 19);
                  idle.runner.runNextScript(standScript);
               }
            } else {
               FlyScript flyScript = idle.flyScript;
               if (flyScript != null) {
                  // An active fly script gets offset -5, is marked pending unless it is finishing,
                  // and is resumed if its state machine is idle.
                  if (flyScript.active) {
                     flyScript.offset = -5.0F;
                     if (!flyScript.finishing) {
                        flyScript.pending = true;
                        if (flyScript.getStateMachine().isIdle()) {
                           flyScript.resume();
                        }
                     }
                  }
               } else {
                  // A new fly script targets the runner's current world y and reports to
                  // onFlyScriptFinish. The exit timer stops, and flyScript is stored so later taps
                  // take the branch above.
                  FlyScript newFlyScript = new FlyScript(runner);
                  newFlyScript.priority = 3;
                  runner.getWorldY();
                  newFlyScript.targetY = runner.getWorldY();
                  newFlyScript.callback = new CallbackDispatcher(1, idle, IdleController.class, "onFlyScriptFinish", "onFlyScriptFinish(Lrs/lib/mp/script/Script;)V", 0, 18);
                  runner.runNextScript(newFlyScript);
                  RsTimer exitTimer = idle.exitTimer;
                  if (exitTimer == null) {
                     Preconditions.fail("exitTimer");
                  }

                  exitTimer.stop();
                  idle.flyScript = newFlyScript;
               }
            }
      }
   }
}
