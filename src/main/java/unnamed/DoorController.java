/*
 * Drives an animated scene door: it picks the day or night clip of a named door in the scene view
 * and makes that clip and a matching back clip tappable. It also recolours the door's parts for
 * the light state, swings its leaves through two tweens and hosts actors that walk in through it.
 * onAttach resolves hostMc, then refreshVisibility chooses currentMc and attaches the listeners;
 * setOpen and refreshVisibility both feed updateTweens. onDetach releases the listeners and
 * disposes admitted actors, while subscribe tears down the light-switch hook and tween timers and
 * blocks further setOpen calls.
 */
package unnamed;

import java.util.ArrayList;

import rs.core.MpLoggerKt;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

public final class DoorController extends SceneComponent {
   /**
    * Point in the scene container's local space where admitted actors appear; the getter throws
    * while it is null, so it must be set before admitActor.
    */
   public Vector2 enterScreenPoint;
   /**
    * Half the horizontal spread for admitted actors, which admitActor scatters over doorWidth*2
    * around the enter point.
    */
   public int doorWidth;
   /**
    * Container holding the door clips: the view container, or its child named doorName when that
    * child exists.
    */
   public DisplayContainer hostMc;
   /**
    * The day or night clip currently shown and tappable; it is null until the first
    * refreshVisibility.
    */
   public DisplayContainer currentMc;
   public DisplayContainer backMc;
   public boolean opened;
   public boolean actorAdded;
   public boolean attached;
   public String lastState;
   public String lastAction;
   public Rectangle hitArea;
   public final String doorName;
   public final DoorTween mainTween;
   public final DoorTween leftTween;
   public final TapListenerHolder frontInteraction;
   public final TapListenerHolder backInteraction;
   /**
    * Actors added by admitActor; the controller owns them and disposes each one in onDetach.
    */
   public final ArrayList actors;
   /**
    * Single tap handler shared by the front and back listeners.
    */
   public final TapAction interactionHandler;

   public DoorController(SceneContext sceneContext, String doorName) {
      this.sceneContext = sceneContext;
      this.doorName = doorName;
      mainTween = new DoorTween();
      leftTween = new DoorTween();
      frontInteraction = new TapListenerHolder();
      backInteraction = new TapListenerHolder();
      actors = new ArrayList<>();
      leftTween.setSide(1);
      // Hooks onRoomLightSwitch to the light state's switch event; subscribe detaches it again.
      sceneContext.lightState.onSwitch.add(new MethodRef(1, this, DoorController.class, "onRoomLightSwitch", "onRoomLightSwitch(Ljava/lang/Object;)V", 0, 1));
      interactionHandler = new TapAction(this, 13);
   }

   @Override
   public final void onAttach() {
      this.attached = true;
      DisplayContainer newHostMc = this.hostMc = this.sceneContext.view.getContainer();
      String name = this.doorName;
      DisplayContainer child = (DisplayContainer) newHostMc.getChildByNameOrNull(name);
      if (child != null) {
         this.hostMc = child;
      }

      // hostMc must be set before this call, because every lookup in refreshVisibility throws on a
      // null hostMc.
      this.refreshVisibility();
   }

   @Override
   public final void onDetach() {
      int i = 0;
      this.attached = false;
      TapListenerHolder frontInteraction = this.frontInteraction;
      if (frontInteraction.added) {
         frontInteraction.detach();
      }

      // A non-null backMc means refreshVisibility attached the back listener, so only then is it
      // detached.
      if (this.backMc != null) {
         this.backInteraction.detach();
      }

      this.backMc = null;
      ArrayList actors = this.actors;
      // Size is read once, so the loop makes one pass per actor present at the start even as
      // removals shrink the list.
      int size = actors.size();
      // Always takes the last actor, so the list is emptied from the end
      for (; i < size; i++) {
         Object element = actors.get(actors.size() - 1);
         LandscapeActor actor = (LandscapeActor) element;
         // A disposed actor is only logged; it is still unparented, removed and disposed again.
         if (actor.isDisposed()) {
            MpLoggerKt.severe("Door.dispose(), actor is disposed, actor=" + actor);
         }

         DisplayContainer parent = actor.parent;
         if (parent != null) {
            parent.removeChild(actor);
         }

         actors.remove(actor);
         actor.dispose();
      }
   }

   @Override
   public final void subscribe() {
      // The light-switch hook goes first; then each tween's tick listener is removed before its
      // timer is disposed.
      this.sceneContext.lightState.onSwitch.detach(new MethodRef(1, this, DoorController.class, "onRoomLightSwitch", "onRoomLightSwitch(Ljava/lang/Object;)V", 0, 2));
      DoorTween mainTween = this.mainTween;
      RsTimer mainTimer = mainTween.timer;
      EventDispatcher mainTick = mainTimer.onTick;
      PropertyListener mainListener = mainTween.tickListener;
      mainTick.remove(mainListener);
      mainTimer.dispose();
      DoorTween leftTween = this.leftTween;
      RsTimer leftTimer = leftTween.timer;
      EventDispatcher leftTick = leftTimer.onTick;
      PropertyListener leftListener = leftTween.tickListener;
      leftTick.remove(leftListener);
      leftTimer.dispose();
      // Once this flag is set, setOpen ignores every call.
      this.subscribed = true;
   }

   @Override
   public final void setAnimationEnabled(boolean value) {
      // Pauses or resumes both tweens without changing their target values.
      this.mainTween.timer.setEnabled(value);
      this.leftTween.timer.setEnabled(value);
   }

   @Override
   public final void applyColorTransform() {
      // Each part (door, door_left, door_right, door_top) is either a TexturedSprite coloured
      // directly, or a container whose body child takes colorTransform and whose optional glass
      // child takes nightTransform at night. A missing body on door_left only logs, while on the
      // others it goes through Errors.fail; either way the method ends before the frame and back
      // clip are recoloured.
      boolean night = this.sceneContext.lightState.isNight;
      DisplayContainer mc = this.getCurrentMc();
      DisplayObject door = mc.getChildByNameOrNull("door");
      DisplayObject doorLeft = mc.getChildByNameOrNull("door_left");
      DisplayObject doorRight = mc.getChildByNameOrNull("door_right");
      DisplayObject doorTop = mc.getChildByNameOrNull("door_top");
      DisplayObject topGlass = null;
      DisplayObject glass;
      if (door != null) {
         if (!(door instanceof TexturedSprite)) {
            DisplayContainer container = (DisplayContainer) door;
            door = container.getChildByNameOrNull("body");
            if (door != null) {
               glass = container.getChildByNameOrNull("glass");
            } else {
               glass = null;
            }
         } else {
            glass = null;
         }

         if (door == null) {
            Errors.fail("Required value was null.");
            return;
         }

         door.setColorTransform(this.colorTransform);
         if (glass != null) {
            glass.setColorTransform(night ? nightTransform : this.colorTransform);
         }
      } else {
         glass = null;
      }

      DisplayContainer hostMc = this.hostMc;
      if (hostMc == null) {
         Checks.throwUninitialized("hostMc");
         throw null;
      }

      // The frame is looked up first on hostMc as door_frame, then on the current clip as frame.
      DisplayObject frame = (TexturedSprite) hostMc.getChildByNameOrNull("door_frame");
      if (frame == null) {
         frame = (TexturedSprite) mc.getChildByNameOrNull("frame");
      }

      if (frame != null) {
         frame.setInteractive(false);
      }

      if (doorLeft != null) {
         if (!(doorLeft instanceof TexturedSprite)) {
            DisplayContainer container = (DisplayContainer) doorLeft;
            doorLeft = container.getChildByNameOrNull("body");
            if (doorLeft != null) {
               glass = container.getChildByNameOrNull("glass");
            }
         } else {
            glass = null;
         }

         if (doorLeft == null) {
            MpLoggerKt.severe("Door, body is null");
            return;
         }

         doorLeft.setColorTransform(this.colorTransform);
         if (glass != null) {
            glass.setColorTransform(night ? nightTransform : this.colorTransform);
         }
      }

      if (doorRight != null) {
         if (!(doorRight instanceof TexturedSprite)) {
            DisplayContainer container = (DisplayContainer) doorRight;
            doorRight = container.getChildByNameOrNull("body");
            if (doorRight != null) {
               glass = container.getChildByNameOrNull("glass");
            }
         } else {
            glass = null;
         }

         if (doorRight == null) {
            Errors.fail("Required value was null.");
            return;
         }

         doorRight.setColorTransform(this.colorTransform);
         if (glass != null) {
            glass.setColorTransform(night ? nightTransform : this.colorTransform);
         }
      }

      if (doorTop != null) {
         if (!(doorTop instanceof TexturedSprite)) {
            DisplayContainer container = (DisplayContainer) doorTop;
            doorTop = container.getChildByNameOrNull("body");
            if (doorTop != null) {
               topGlass = container.getChildByNameOrNull("glass");
            } else {
               topGlass = glass;
            }
         }

         if (doorTop == null) {
            Errors.fail("Required value was null.");
            return;
         }

         doorTop.setColorTransform(this.colorTransform);
         if (topGlass != null) {
            topGlass.setColorTransform(night ? nightTransform : this.colorTransform);
         }
      }

      if (frame != null) {
         frame.setColorTransform(this.colorTransform);
      }

      // At night the back clip gets the night transform, like the glass panes.
      DisplayObject backMc = this.backMc;
      if (backMc != null) {
         backMc.setColorTransform(night ? nightTransform : this.colorTransform);
      }
   }

   /**
    * Throws through Checks.throwUninitialized rather than returning null, so refreshVisibility
    * must have run first.
    */
   public final DisplayContainer getCurrentMc() {
      DisplayContainer currentMc = this.currentMc;
      if (currentMc == null) {
         Checks.throwUninitialized("currentMc");
         throw null;
      }
      return currentMc;
   }

   public final Vector2 getEnterScreenPoint() {
      Vector2 enterScreenPoint = this.enterScreenPoint;
      if (enterScreenPoint == null) {
         Checks.throwUninitialized("enterScreenPoint");
         throw null;
      }
      return enterScreenPoint;
   }

   /**
    * Shows door_day or door_night under hostMc according to isNight and makes the shown clip
    * currentMc; without door_day it logs and stops before touching the back clip. Example: at
    * night with both clips present, door_day is hidden, door_night is shown and becomes currentMc,
    * and the front listener moves to it.
    */
   public final void refreshVisibility() {
      SceneContext ctx = this.sceneContext;
      boolean night = ctx.lightState.isNight;
      DisplayContainer hostMc = this.hostMc;
      if (hostMc == null) {
         Checks.throwUninitialized("hostMc");
         throw null;
      }

      DisplayContainer mc = (DisplayContainer) hostMc.getChildByNameOrNull("door_day");
      DisplayContainer host = this.hostMc;
      if (mc == null) {
         if (host == null) {
            Checks.throwUninitialized("hostMc");
            throw null;
         }
         MpLoggerKt.severe(StringFormat.concat("door_day is null, host.name=", host.getName()));
         return;
      }

      if (host == null) {
         Checks.throwUninitialized("hostMc");
         throw null;
      }

      DisplayContainer nightMc = (DisplayContainer) host.getChildByNameOrNull("door_night");
      if (nightMc != null) {
         mc.setVisible(!night);
         nightMc.setVisible(night);
         if (night) {
            mc = nightMc;
         }
      }

      DisplayContainer currentMc = this.currentMc;
      TapAction handler = this.interactionHandler;
      // The front listener moves only when the current clip changes or it is not attached, so
      // repeated calls at the same light state do not reattach it.
      if (currentMc == null || this.getCurrentMc() != mc || !this.frontInteraction.added) {
         TapListenerHolder frontInteraction = this.frontInteraction;
         if (frontInteraction.added) {
            frontInteraction.detach();
         }

         this.currentMc = mc;
         // The hit area is built from hostMc's bounds (width and height at the origin) on the
         // first switch only.
         if (this.hitArea == null) {
            Vector2 mcSize = new Vector2();
            DisplayContainer sizeHost = this.hostMc;
            if (sizeHost == null) {
               Checks.throwUninitialized("hostMc");
               throw null;
            }

            ContextUtils.computeBounds(sizeHost, mcSize);
            float[] coords;
            this.hitArea = new Rectangle(0.0F, 0.0F, (coords = mcSize.coords)[0], coords[1]);
         }

         mc.setInteractive(true);
         frontInteraction.attach(mc, handler);
         // A new current clip may hold different leaves, so the tweens are retargeted.
         this.updateTweens();
      }

      // Back clips sit directly in the view container, named doorName plus _back or _back_day,
      // with an optional _back_night.
      DisplayContainer container = ctx.view.getContainer();
      String doorName = this.doorName;
      DisplayContainer backMc = (DisplayContainer) container.getChildByNameOrNull(doorName + "_back");
      if (backMc == null) {
         backMc = (DisplayContainer) container.getChildByNameOrNull(doorName + "_back_day");
      }

      if (backMc == null) {
         MpLoggerKt.severe("door back not found, name=", doorName);
         return;
      }

      DisplayContainer backNightMc = (DisplayContainer) container.getChildByNameOrNull(doorName + "_back_night");
      if (backNightMc != null) {
         backMc.setVisible(!night);
         backNightMc.setVisible(night);
         if (night) {
            backMc = backNightMc;
         }

         DisplayContainer oldBackMc = this.backMc;
         // The same back clip as before means its listener is already in place.
         if (oldBackMc == backMc) {
            return;
         }

         TapListenerHolder backInteraction = this.backInteraction;
         if (oldBackMc != null) {
            backInteraction.detach();
         }

         this.backMc = backMc;
         backMc.setInteractive(true);
         backInteraction.attach(backMc, handler);
         return;
      }

      // A door with a back clip but no _back_night variant ends here in Errors.fail.
      Errors.fail("Required value was null.");
   }

   /**
    * Fails through Errors.fail if onAttach has not run. Otherwise only a real change of state
    * updates opened and the tweens.
    */
   public final void setOpen(boolean value) {
      if (!this.subscribed) {
         if (!this.attached) {
            Errors.fail("Door is not attached");
            return;
         }

         if (this.opened != value) {
            this.opened = value;
            this.updateTweens();
            return;
         }
      }
   }

   /**
    * Moves an actor out of its scene into the door: it leaves scene control, joins the Front layer
    * and is placed at the enter point with a random horizontal offset. The position is converted
    * from the scene container's local space through global space into currentMc's space. Example:
    * enterX 300, doorWidth 40 and nextFloat 0.25 give x = 0.25*80 + 300 = 320; offsets stay within
    * doorWidth of enterX.
    */
   public final void admitActor(CharacterActor actor) {
      ActorHost host = actor.host;
      LandscapeScene parentScene = (LandscapeScene) host.scene;
      LandscapeScene scene = (LandscapeScene) host.scene;
      if (parentScene.containsActor(actor)) {
         scene.removeActor(actor);
      }

      actor.setSceneControlled(false);
      ((ActorLayerController) actor.getLayerController()).setLayerName("Front");
      Vector2 localPosition = new Vector2(0.0F, 0.0F);
      float enterX = this.getEnterScreenPoint().coords[0];
      float spread = this.doorWidth * 2;
      // Spreads the actor randomly around the door's enter point
      float x = (0.5F - GameGlobals.random.nextFloat()) * spread + enterX;
      float[] coords = localPosition.coords;
      coords[0] = x;
      coords[1] = this.getEnterScreenPoint().coords[1];
      Vector2 globalPosition = scene.getContainer().localToGlobal(localPosition);
      Vector2 position = this.getCurrentMc().globalToLocal(globalPosition);
      actor.setWorldX(position.coords[0]);
      actor.setWorldY(position.coords[1]);
      // Index 0 places the actor below the clip's other children.
      this.getCurrentMc().addChildAt(actor, 0);
      this.actors.add(actor);
      actor.setDirection(4);
      this.actorAdded = true;
      actor.setDoorMode(true);
      actor.autoControl = false;
   }

   /**
    * door_right, when present, takes the main tween in place of door, and door_left drives the
    * left tween. Each tween is retargeted and updated only when its leaf changed, and its timer
    * starts only when the value is short of the goal: maxValue when open, 0 when closed. Example:
    * open with value 0 and maxValue 90 sets targetValue to 90 and starts the timer; at 90 nothing
    * happens.
    */
   public final void updateTweens() {
      DisplayObject door = this.getCurrentMc().getChildByNameOrNull("door");
      DisplayObject doorLeft = this.getCurrentMc().getChildByNameOrNull("door_left");
      DisplayObject doorRight = this.getCurrentMc().getChildByNameOrNull("door_right");
      if (doorRight != null) {
         door = doorRight;
      }

      if (door != null) {
         DoorTween mainTween = this.mainTween;
         DisplayObject target = mainTween.target;
         RsTimer timer = mainTween.timer;
         if (target == null || target != door) {
            mainTween.setTarget(door);
            mainTween.update();
         }

         boolean opened = this.opened;
         float value = mainTween.value;
         if (opened) {
            float maxValue = mainTween.maxValue;
            if (!(value >= maxValue)) {
               mainTween.targetValue = maxValue;
               timer.start();
            }
         } else if (!(value <= 0.0F)) {
            mainTween.targetValue = 0.0F;
            timer.start();
         }
      }

      if (doorLeft != null) {
         DoorTween leftTween = this.leftTween;
         DisplayObject target = leftTween.target;
         RsTimer timer = leftTween.timer;
         if (target == null || target != doorLeft) {
            leftTween.setTarget(doorLeft);
            leftTween.update();
         }

         boolean opened = this.opened;
         float value = leftTween.value;
         if (opened) {
            float maxValue = leftTween.maxValue;
            if (!(value >= maxValue)) {
               leftTween.targetValue = maxValue;
               timer.start();
               return;
            }
         } else if (!(value <= 0.0F)) {
            leftTween.targetValue = 0.0F;
            timer.start();
         }
      }
   }
}
