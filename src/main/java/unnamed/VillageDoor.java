/*
 * Landscape part that owns the village house door, a spine actor built from the door skeleton in
 * onInitialize. onAttach places the actor and wires it into the scene, and onDetachSprite unwires
 * it. The door plays open, close and named animations on track 0 and plays numbered open and close
 * sounds. The door-light attachment tracks whether the door is open and the door-lights schedule
 * is on. The door skin follows the house skin on attach and through a culture-change listener;
 * onInitialize must run before anything calls getActor.
 */
package unnamed;

import rs.core.MpLoggerKt;
import rs.lib.mp.spine.SpineTrackEntry;

import yo.lib.mp.gl.landscape.arena.BowlObject;

public final class VillageDoor extends LandscapePart {
   public final String[] animationNames = new String[]{"open_start", "open_end", "close_start", "close_end", "knock", "slam"};
   public static final int TRACK_INDEX = 0;
   public BowlObject doorActor;
   /**
    * Separate holders supply the random draws for the open sounds and the close sounds.
    */
   public final MultiRoleHolder openCount = new MultiRoleHolder(5);
   public boolean isDoorOpen;
   public final MultiRoleHolder closeCount = new MultiRoleHolder(5);
   /**
    * Added to the door-lights schedule in onAttach and removed in onDetachSprite, so the same
    * instance is used for both calls.
    */
   public final ResetAction cultureListener = new ResetAction(this, 16);

   public VillageDoor() {
      super(null, 3);
   }

   /**
    * Throws an uninitialized-property error until onInitialize has set the actor.
    */
   public final BowlObject getActor() {
      BowlObject actor = this.doorActor;
      if (actor == null) {
         Preconditions.throwUninitialized("actor");
         throw null;
      }
      return actor;
   }

   /** The door actor, where those who go in or out stand. */
   public final BowlObject anchor() {
      return getActor();
   }

   public final VillageArena getLandscape2() {
      return ((ChristmasLandscape)this.getLandscape()).model;
   }

   public final HouseActor getArenaModel() {
      VillageArena arena = ((ChristmasLandscape)this.getLandscape()).model;
      return arena.getHouse().getHouseActor();
   }

   public final float getBaseX() {
      VillageArena arena = ((ChristmasLandscape)this.getLandscape()).model;
      // The base x sits 100 left of space layer 2's x.
      return arena.landscapeHelper.getSpace().getLayer(2).position.values[0] - 100.0F;
   }

   /**
    * True when track 0 has no live entry, the entry has no animation name, or idle has completed;
    * any other animation, or idle still running, gives false.
    */
   public final boolean isIdleComplete() {
      SpineTrackEntry entry = this.getActor().getTrackZero();
      if (entry != null && !entry.isDisposed()) {
         String animationName = entry.getAnimationName();
         if (animationName != null && (!animationName.equals("idle") || !entry.isComplete())) {
            return false;
         }
      }

      return true;
   }

   public final void playDoorCloseSound() {
      // Plays the close sound whose number is one more than the draw from nextUniqueRandom(5).
      int index = this.closeCount.nextUniqueRandom(5) + 1;
      this.getLandscape2().getBench().playSound(StringFormat.concat(index, "village/door_close_", ".ogg"), 0.05F, 0.0F, 0);
   }

   public final void playDoorOpenSound() {
      // Playing the open sound also marks the door open and refreshes the light, but only when the
      // state changes.
      if (!this.isDoorOpen) {
         this.isDoorOpen = true;
         this.updateLight();
      }

      int index = this.openCount.nextUniqueRandom(5) + 1;
      this.getLandscape2().getBench().playSound(StringFormat.concat(index, "village/door_open_", ".ogg"), 0.05F, 0.0F, 0);
   }

   public final void resetToIdle() {
      // Sets track 0 to idle and updates the skeleton by zero time straight away; a door left open
      // is then marked closed and the light refreshed.
      GaitActor.playAnimationOnTrack(this.getActor(), 0, "idle", false, false, 0.0F, 0.0F, 248);
      this.getActor().spine.update(0.0F);
      if (this.isDoorOpen) {
         this.isDoorOpen = false;
         this.updateLight();
      }
   }

   public final SpineTrackEntry playAnimation(float timeScale, String name, boolean loop) {
      SpineTrackEntry entry = GaitActor.playAnimationOnTrack(this.getActor(), 0, name, false, loop, 0.0F, 0.0F, 240);
      // Logs and returns null when the actor has no animation with this name on track 0.
      if (entry.isNull()) {
         MpLoggerKt.severe("===" + this.getActor().getName() + ": No door animation \"" + name + "\" track:0");
         return null;
      } else {
         entry.setTimeScale(timeScale);
         AnimationEventCallback callback = new IndexedCallback(this, 5);
         // A looping animation routes the callback through a NamedEventFilter for this name. A
         // one-shot animation calls the callback once at once with 0 and an empty string, then
         // forwards later events to it.
         if (loop) {
            EventDispatcher onEvent = entry.getOnEvent();
            NamedEventFilter filter = new NamedEventFilter(callback, 10, name, this);
            onEvent.add(filter);
         } else {
            callback.invoke(0, "");
            EventDispatcher onEvent = entry.getOnEvent();
            EventForwarder forwarder = new EventForwarder(0, callback);
            onEvent.add(forwarder);
         }

         this.getActor().spine.update(0.0F);
         return entry;
      }
   }

   public final void playCloseAnimation() {
      EventDispatcher onEvent = GaitActor.playAnimationOnTrack(this.getActor(), 0, "close", false, false, 0.0F, 0.0F, 248).getOnEvent();
      // Close events are handled by listener code 2, open events by code 1 and taps by code 0.
      DoorListener listener = new DoorListener(this, 2);
      onEvent.add(listener);
   }

   public final void playOpenAnimation() {
      EventDispatcher onEvent = GaitActor.playAnimationOnTrack(this.getActor(), 0, "open", false, false, 0.0F, 0.0F, 248).getOnEvent();
      DoorListener listener = new DoorListener(this, 1);
      onEvent.add(listener);
   }

   public final void updateDoorCulture() {
      String house = this.getLandscape2().getHouse().getHouseActor().getHouseSkin();
      // A western house skin maps to the american door skin; any other house skin gives russian.
      this.getActor().setSkin(house.equals("western") ? "american" : "russian");
   }

   public final void updateLight() {
      boolean lightOn;
      // The light shows only while the door is open and the door-lights schedule is on; otherwise
      // the attachment is set to an empty name.
      if (this.isDoorOpen && this.getArenaModel().doorLights.schedule.isOn) {
         lightOn = true;
      } else {
         lightOn = false;
      }

      this.getArenaModel().spine.setAttachment("door_light", lightOn ? "door_light" : "");
   }

   @Override
   public final ImageLoadTask createPreloadTask() {
      return this.getActor().createTask(new ScriptFunctionDispatcher(12));
   }

   @Override
   public final void onInitialize() {
      // Starts with the russian skin until updateDoorCulture runs on attach, and subscribes tap
      // handling to the new actor.
      BowlObject actor = new BowlObject(this.getLandscape2());
      actor.setName("door");
      actor.assetPath = "grandpa";
      actor.texturePath = "grandpa";
      actor.skeletonFiles = new String[]{"door.skel"};
      actor.skinOverride = "russian";
      actor.setZOrderUpdateEnabled(true);
      actor.setScale(1.046875F);
      actor.initialAnimation = "idle";
      actor.setInteractive(true);
      this.doorActor = actor;
      EventDispatcher onTap = this.getActor().onTap;
      DoorListener listener = new DoorListener(this, 0);
      onTap.add(listener);
   }

   @Override
   public final void onAttach() {
      BowlObject actor = this.getActor();
      // The actor gets a fixed world position; skin, bounds and a zero default mix are set before
      // it joins the container.
      actor.setWorldX(-103.0F);
      actor.setWorldY(0.0F);
      actor.setWorldZ(1218.0F);
      actor.setVisible(true);
      this.updateDoorCulture();
      actor.getBounds().assign(actor.computeBounds());
      this.getActor().spine.setDefaultMix(0.0F);
      this.getLandscape().getContext().cultureController.onChange.add(new MethodRef(1, this, VillageDoor.class, "onCultureChange", "onCultureChange(Lyo/lib/mp/gl/landscape/context/CultureController;)V", 0, 1));
      this.getContainer().addChild(this.getActor());
      this.getArenaModel().doorLights.schedule.onChange.addListener(this.cultureListener);
      this.updateLight();
   }

   @Override
   public final void onDetachSprite() {
      this.getContainer().removeChild(this.getActor());
      // Removal passes a newly built MethodRef that names the same target and method as the one
      // added in onAttach.
      this.getLandscape().getContext().cultureController.onChange.remove(new MethodRef(1, this, VillageDoor.class, "onCultureChange", "onCultureChange(Lyo/lib/mp/gl/landscape/context/CultureController;)V", 0, 2));
      this.getArenaModel().doorLights.schedule.onChange.removeListener(this.cultureListener);
   }

   @Override
   public final void onDispose() {
      // Releases the actor's spine resources.
      this.getActor().spine.dispose();
   }
}
