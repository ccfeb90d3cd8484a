/*
 * Display container that keeps its size within min and max limits and initializes once with a
 * theme style when it joins a stage. It batches layout work: changes queue the control in the
 * stage's pendingControls list, and the stage's shared ScheduledTask later leads to validate.
 * Stage membership also drives listener registration: the interaction listener list when
 * listening, the stage key events while active, and the control's own motion events while
 * interactive. pendingValidation is true when nothing is queued. scheduleValidation clears it, and
 * validate sets it again before refreshing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

import rs.core.MpLoggerKt;

public class LayoutControl extends DisplayContainer implements Sized {
   /**
    * References for minWidth, minHeight, maxWidth and maxHeight, in that order. setMinWidth and
    * setMinHeight pass entries 0 and 1 to their holders.
    */
   public static final kotlin.reflect.KProperty[] DELEGATED_PROPERTIES = {new kotlin.jvm.internal.MutablePropertyReference1Impl(LayoutControl.class, "minWidth", "getMinWidth()F", 0),
         new kotlin.jvm.internal.MutablePropertyReference1Impl(LayoutControl.class, "minHeight", "getMinHeight()F", 0), new kotlin.jvm.internal.MutablePropertyReference1Impl(LayoutControl.class, "maxWidth", "getMaxWidth()F", 0),
         new kotlin.jvm.internal.MutablePropertyReference1Impl(LayoutControl.class, "maxHeight", "getMaxHeight()F", 0)};
   /**
    * When true, the control sits in the stage interaction's listeners list while it is on a stage.
    */
   public boolean listening;
   /**
    * Records whether onKey is registered with the stage key events. updateKeyListener keeps it in
    * step with isActive.
    */
   public boolean keyListening;
   /**
    * The last alpha requested through setAlphaAnimated.
    */
   public float targetAlpha;
   public Tween alphaTween;
   public boolean active;
   /**
    * Combined with a right-to-left layout, this makes hitTest mirror the extra hit area to the
    * left.
    */
   public boolean overflowsHitArea;
   public float width;
   public float height;
   /**
    * The content size may exceed width and height. hitTest then widens the hit box to the content
    * and centres it.
    */
   public float contentWidth;
   public float contentHeight;
   /**
    * hitInset trims the extra hit area at its left edge and hitPadding at its right edge. In RTL
    * mode, hitPadding trims both edges.
    */
   public float hitInset;
   public float hitPadding;
   public boolean motionEnabled;
   public boolean initialized;
   /**
    * Both flags are set when layout work is queued and are cleared by validate.
    */
   public boolean layoutDirty;
   public boolean needsRelayout;
   public final BooleanSignal layoutChanged = new BooleanSignal(false);
   public final BooleanSignal activeState = new BooleanSignal(false);
   public final BooleanSignal initState = new BooleanSignal(false);
   /**
    * NaN means no explicit size, so applySize clamps the proposed size into the limits. Any other
    * value is used as is, without clamping.
    */
   public float requestedWidth = Float.NaN;
   public float requestedHeight = Float.NaN;
   public final MultiRoleHolder minWidthProperty;
   public final MultiRoleHolder minHeightProperty;
   public final MultiRoleHolder maxWidthProperty;
   public final MultiRoleHolder maxHeightProperty;
   public final CallbackWrapper styleValue;
   public int defaultColor;
   public boolean pendingValidation;
   public long animDuration;
   public final AlphaTweenListener alphaListener;

   /**
    * Each limit is a MultiRoleHolder holding a default value and a FloatSetter around a
    * SizeLimitCallback. Selectors 0 to 3 go with min width, min height, max width and max height.
    */
   public LayoutControl() {
      Float zero = 0.0F;
      SizeLimitCallback minWidthCallback = new SizeLimitCallback(this, 0);
      FloatSetter minWidthSetter = new FloatSetter(0, minWidthCallback);
      this.minWidthProperty = new MultiRoleHolder(12, zero, minWidthSetter);
      SizeLimitCallback minHeightCallback = new SizeLimitCallback(this, 1);
      FloatSetter minHeightSetter = new FloatSetter(0, minHeightCallback);
      this.minHeightProperty = new MultiRoleHolder(12, zero, minHeightSetter);
      // The max limits default to about 2.1 billion, so they do not cap sizes unless set lower.
      Float unlimited = 2.14748365E9F;
      SizeLimitCallback maxWidthCallback = new SizeLimitCallback(this, 2);
      FloatSetter maxWidthSetter = new FloatSetter(0, maxWidthCallback);
      this.maxWidthProperty = new MultiRoleHolder(12, unlimited, maxWidthSetter);
      SizeLimitCallback maxHeightCallback = new SizeLimitCallback(this, 3);
      FloatSetter maxHeightSetter = new FloatSetter(0, maxHeightCallback);
      this.maxHeightProperty = new MultiRoleHolder(12, unlimited, maxHeightSetter);
      StyleValueFactory discardedFactory = new StyleValueFactory(this, 11);
      new CallbackWrapper(discardedFactory);
      StyleValueFactory styleFactory = new StyleValueFactory(this, 12);
      // styleValue is computed lazily. applySize publishes its value as a LayoutEvent on
      // layoutChanged.
      this.styleValue = new CallbackWrapper(styleFactory);
      this.defaultColor = 16777215;
      // Starts true, meaning no validation is queued yet.
      this.pendingValidation = true;
      this.animDuration = 500L;
      // Construction must run on the thread controller's current thread. Otherwise
      // ContextLogger.fail is called and the constructor does not complete.
      if(!((ThreadController)this.getThreadController()).isCurrent()) {
         ContextLogger.fail("RsControl was created on the main thread");
         throw null;
      }
      this.alphaListener = new AlphaTweenListener(this);
   }

   @Override
   public final void setRequestedSize(float width, float height) {
      this.requestedWidth = width;
      this.requestedHeight = height;
      this.applySize(width, height, true);
   }

   @Override
   public DisplayObject addChild(DisplayObject child) {
      // Adding or removing a child changes the layout, so the control queues itself for
      // validation.
      super.addChild(child);
      this.invalidateLayout();
      return child;
   }

   @Override
   public void doDispose() {
      // A running alpha tween is cancelled, stopped and dropped before the base disposal.
      Tween tween = this.alphaTween;
      if(tween != null) {
         tween.cancel();
         tween.stop();
         this.alphaTween = null;
      }

      super.doDispose();
   }

   public void doInit() {
   }

   @Override
   public void doSetInteractive(boolean interactive) {
      super.doSetInteractive(interactive);
      this.updateMotionListener();
   }

   @Override
   public void doStageAdded() {
      if(!this.initialized) {
         this.initialize();
      }

      this.scheduleValidation();
      if(this.listening) {
         Stage stage = this.getStage();
         if(stage == null) {
            Errors.illegalState("Required value was null.");
            return;
         }

         Interaction interaction = stage.getState().interaction;
         interaction.listeners.add(this);
      }

      this.updateKeyListener();
      this.updateMotionListener();
   }

   @Override
   public void doStageRemoved() {
      // Runs while getStage still returns the stage. It unregisters the key and interaction
      // listeners. updateMotionListener keeps onMotion registered for as long as getStage returns
      // a stage. A null stage is reported as an illegal state.
      Stage stage = this.getStage();
      if(stage != null) {
         if(this.keyListening) {
            EventDispatcher keyEvents = stage.keyEvents;
            // A fresh MethodRef is built for removal. It must compare equal to the one added in
            // updateKeyListener for the removal to take effect.
            MethodRef listener = new MethodRef(1, this, LayoutControl.class, "onKey", "onKey(Lrs/lib/mp/pixi/RsKeyEvent;)V", 0, 27);
            keyEvents.remove(listener);
            this.keyListening = false;
         }

         if(this.listening) {
            Interaction interaction = stage.getState().interaction;
            interaction.listeners.remove(this);
         }

         this.updateMotionListener();
         return;
      }

      Errors.illegalState("Required value was null.");
   }

   public boolean isEnabledFor(StageMotionEvent event) {
      // The event is ignored; only motionEnabled decides.
      return this.motionEnabled;
   }

   public void onConfirmKey(KeyInput keyEvent) {
   }

   public void onOtherKey(KeyInput keyEvent) {
   }

   /** Takes touches: a release on the control dispatches an "action" EventData to target. */
   public final void tapTo(EventDispatcher target) {
      setInteractive(true);
      getOnMotion().add((EventListener) event -> {
         StageMotionEvent motion = (StageMotionEvent) event;
         if(motion.isRelease() && !motion.isCancel() && isHit()) {
            target.dispatch(new EventData("action"));
         }
      });
   }

   /** A motion event on the control while it is interactive and on stage. */
   public void onMotion(StageMotionEvent event) {
   }

   @Override
   public final float getHeight() {
      return this.height;
   }

   @Override
   public final float getWidth() {
      return this.width;
   }

   public void onRefresh() {
   }

   @Override
   public boolean hitTest(float x, float y) {
      float width = this.width;
      float height = this.height;
      float left = Math.min(0.0F, width / 2.0F + 0.0F - this.contentWidth / 2.0F);
      float top = Math.min(0.0F, height / 2.0F + 0.0F - this.contentHeight / 2.0F);
      float spanX = Math.max(width, this.contentWidth);
      float spanY = Math.max(height, this.contentHeight);
      if(!super.hitTest(x, y)) {
         // In right-to-left layout with overflowsHitArea, the x range is mirrored to the left of
         // left: between left-spanX+padding and left-padding. The y range stays the same.
         if(this.overflowsHitArea && Localization.isRtl) {
            float padding = this.hitPadding;
            if(x < left - padding && x > left - spanX + padding && y > top && y < top + spanY) {
               return true;
            }
         } else if(x > this.hitInset + left && x < left + spanX - this.hitPadding && y > top && y < top + spanY) {
            return true;
         }

         return false;
      }

      return true;
   }

   public String getStyleKey() {
      // Null skips the theme style lookup in initialize. Overriding this with a key opts the
      // control into theme styling.
      return null;
   }

   public final float getMaxWidth() {
      // Unboxes the holder's primary value. applySize uses it as the upper clamp for width.
      return ((Number)this.maxWidthProperty.primary).floatValue();
   }

   public final void initialize() {
      // Must run on the controller thread, and runs at most once: a repeat call logs and returns.
      // It needs a stage. A null theme reports an illegal state and leaves the control
      // uninitialized.
      if(((ThreadController)this.getThreadController()).isCurrent()) {
         if(this.initialized) {
            MpLoggerKt.severe("RsControl.init() control is already initialized(), skipped, control=" + this);
            return;
         }

         HashMap stages = Stage.instances;
         ThemeRegistry theme = this.getStage().getState().theme;
         if(theme != null) {
            String styleKey = this.getStyleKey();
            if(styleKey != null) {
               // The applier registered under this control's name wins. Otherwise the entry's
               // default applier is used. If neither exists, no style is applied.
               StyleEntry entry = (StyleEntry)theme.styles.get(styleKey);
               StyleApplier applier;
               if(entry != null) {
                  String name = this.getName();
                  HashMap byName;
                  if(name != null && (byName = entry.byName) != null) {
                     applier = (StyleApplier)byName.get(name);
                  } else {
                     applier = null;
                  }

                  if(applier == null) {
                     applier = entry.defaultApplier;
                  }
               } else {
                  applier = null;
               }

               if(applier != null) {
                  applier.apply(this);
               }
            }

            // initialized is set before doInit runs, so a nested call from doInit returns early.
            // initState then fires.
            this.initialized = true;
            this.doInit();
            this.initState.set(null);
            return;
         }

         Errors.illegalState("Required value was null.");
         return;
      }

      ContextLogger.fail("RsControl was created on the main thread");
   }

   public void scheduleValidation() {
      // Off stage, this only clears the flag. doStageAdded calls it again once the control is
      // attached.
      this.pendingValidation = false;
      if(this.getStage() != null) {
         ((ThreadController)this.getThreadController()).assertCurrent();
         Stage stage = this.getStage();
         if(stage == null) {
            Errors.illegalState("Required value was null.");
            return;
         }

         StageState state = stage.getState();
         ScheduledTask validationTask = state.validationTask;
         // All controls of a stage share one validation task, created on first need and named
         // after the current thread id.
         if(validationTask == null) {
            MethodRef validateAll = new MethodRef(0, state, StageState.class, "validateAllControls", "validateAllControls()V", 0, 28);
            int globalState = GlobalState.value;
            String taskName = StringFormat.append(Thread.currentThread().getId(), "RsControl.validateAllControls(), thread=");
            validationTask = new ScheduledTask(validateAll, taskName, null);
            state.validationTask = validationTask;
         }

         ArrayList pendingControls = state.pendingControls;
         if(pendingControls == null) {
            pendingControls = new ArrayList<>();
            state.pendingControls = pendingControls;
         }

         // A control already in the list is not added again, and the task is scheduled only when a
         // control is added.
         if(pendingControls.indexOf(this) == -1) {
            pendingControls.add(this);
            validationTask.schedule();
            return;
         }
      }
   }

   public void invalidateLayout() {
      this.layoutDirty = true;
      this.scheduleValidation();
   }

   /** Lays the control out again at the next validation. */
   public void relayout() {
      invalidateLayout();
   }

   public void invalidate() {
      invalidateLayout();
   }

   public final boolean isFocusInside() {
      // Needs a stage; without one it reports an illegal state and returns false.
      Stage stage = this.getStage();
      if(stage != null) {
         Interaction interaction = stage.getState().interaction;
         // Walks up from the focused object to see whether it lies inside this control.
         for(DisplayObject target = interaction.focusTarget; target != null; target = target.parent) {
            if(target == this) {
               return true;
            }
         }

         return false;
      }

      Errors.illegalState("Required value was null.");
      return false;
   }

   public boolean isActive() {
      return this.active;
   }

   public void refresh() {
      this.onRefresh();
   }

   public final void onKey(KeyInput keyEvent) {
      int action = keyEvent.action;
      int keyCode = keyEvent.keyCode;
      // Action 0 is a key press; these key codes count as confirm keys.
      if(action == 0 && (keyCode == 23 || keyCode == 66 || keyCode == 96 || keyCode == 107)) {
         this.onConfirmKey(keyEvent);
         return;
      }

      // Every other key, including a non-zero action on a confirm key code, goes to onOtherKey.
      this.onOtherKey(keyEvent);
   }

   public final void setListening(boolean listening) {
      // Only a change is acted on. Off stage, just the flag is stored and doStageAdded registers
      // the control later.
      if(this.listening != listening) {
         this.listening = listening;
         if(this.getStage() != null) {
            Stage stage = this.getStage();
            if(stage != null) {
               Interaction interaction = stage.getState().interaction;
               ArrayList listeners = interaction.listeners;
               if(listening) {
                  listeners.add(this);
                  return;
               }

               listeners.remove(this);
               return;
            }

            Errors.illegalState("Required value was null.");
         }
      }
   }

   @Override
   public void removeChild(DisplayObject child) {
      super.removeChild(child);
      this.invalidateLayout();
   }

   public final void setFocused(boolean focused) {
      this.setActive(focused);
   }

   public void setActive(boolean active) {
      // Does nothing if unchanged. Otherwise it updates the signal, then the stage focus (itself,
      // or null when deactivating), then queues layout and syncs the key listener.
      if(this.active == active) {
         return;
      }

      this.active = active;
      this.activeState.set(active);
      Stage stage = this.getStage();
      if(stage != null) {
         Interaction interaction = stage.getState().interaction;
         if(active) {
            interaction.setFocus(this);
         } else {
            interaction.setFocus(null);
         }
      }

      this.invalidateLayout();
      this.updateKeyListener();
   }

   @Override
   public final void setHeight(float value) {
      // The comparison is against the requested height, not the current one. The new value becomes
      // explicit, and applySize is given the current width as its proposal.
      if(Floats.same(this.requestedHeight, value)) {
         return;
      }

      this.requestedHeight = value;
      this.applySize(this.width, value, true);
   }

   @Override
   public void setVisible(boolean visible) {
      if(this.isVisible() == visible) {
         return;
      }

      super.setVisible(visible);
   }

   @Override
   public final void setWidth(float value) {
      // Same as setHeight, with the current height kept as the proposal.
      if(Floats.same(this.requestedWidth, value)) {
         return;
      }

      this.requestedWidth = value;
      this.applySize(value, this.height, true);
   }

   @Override
   public void setWorldEnabled(boolean enabled) {
      // Only a real change reaches the base class and queues layout.
      if(super.isWorldEnabled() == enabled) {
         return;
      }

      super.setWorldEnabled(enabled);
      this.invalidateLayout();
   }

   public final void setMinHeight(float value) {
      kotlin.reflect.KProperty property = DELEGATED_PROPERTIES[1];
      Float boxed = value;
      this.minHeightProperty.setValue(property, boxed);
   }

   public final void setMinWidth(float value) {
      kotlin.reflect.KProperty property = DELEGATED_PROPERTIES[0];
      Float boxed = value;
      this.minWidthProperty.setValue(property, boxed);
   }

   /**
    * For each axis, an explicit requested size wins; otherwise the proposal is clamped to the
    * limits. For example, min 50 and max 200 turn a proposal of 300 into 200 and a proposal of 20
    * into 50. If min exceeds max, max wins. Returns whether width or height changed.
    */
   public final boolean applySize(float width, float height, boolean invalidate) {
      boolean widthUnset = Float.isNaN(this.requestedWidth);
      boolean changed = false;
      float newWidth;
      if(!widthUnset) {
         newWidth = this.requestedWidth;
      } else {
         float maxWidth = this.getMaxWidth();
         newWidth = Math.min(maxWidth, Math.max(((Number)this.minWidthProperty.primary).floatValue(), width));
      }

      float newHeight;
      if(!Float.isNaN(this.requestedHeight)) {
         newHeight = this.requestedHeight;
      } else {
         float maxHeight = ((Number)this.maxHeightProperty.primary).floatValue();
         newHeight = Math.min(maxHeight, Math.max(((Number)this.minHeightProperty.primary).floatValue(), height));
      }

      if(this.width != newWidth) {
         this.width = newWidth;
         changed = true;
      }

      if(this.height != newHeight) {
         this.height = newHeight;
         changed = true;
      }

      // With invalidate set, a change marks needsRelayout and queues validation.
      if(changed) {
         if(invalidate) {
            this.scheduleValidation();
         }

         if(invalidate) {
            this.needsRelayout = true;
            this.scheduleValidation();
         }

         // layoutChanged fires on any change, even when invalidate is false.
         LayoutEvent event = (LayoutEvent)this.styleValue.getValue();
         this.layoutChanged.set(event);
      }

      return changed;
   }

   public final void setAlphaAnimated(float alpha) {
      // Any running tween is stopped first, so a new target replaces the old animation.
      Tween tween = this.alphaTween;
      if(tween != null && tween.isRunning()) {
         tween.stop();
      }

      float target = this.targetAlpha;
      if(target != alpha) {
         this.targetAlpha = alpha;
         target = alpha;
      }

      // Animates only when the target differs from the current alpha. A hidden control is made
      // visible first so the fade can be seen.
      if(target != this.getAlpha()) {
         if(!this.isVisible()) {
            this.setVisible(true);
         }

         // The tween is built once. Easing, duration and listener are fixed at creation, so a
         // later change to animDuration does not reach an existing tween.
         if(this.alphaTween == null) {
            Easing easing = new Easing(1);
            PropertyPath path = new PropertyPath("alpha", 0);
            Tween created = new Tween(this, path);
            this.alphaTween = created;
            created.addListener(this.alphaListener);
            created.easing = easing;
            created.setDuration(this.animDuration);
         }

         Tween current = this.alphaTween;
         if(current != null) {
            current.setTarget(alpha);
            current.start();
         }
      }
   }

   @Override
   public final boolean wantHitTest() {
      return true;
   }

   public final void updateKeyListener() {
      // Acts only when keyListening disagrees with isActive: onKey is registered while active and
      // removed otherwise. Off stage, nothing changes.
      Stage stage = this.getStage();
      if(stage != null) {
         boolean active = this.isActive();
         if(this.keyListening != active) {
            this.keyListening = active;
            EventDispatcher keyEvents = stage.keyEvents;
            if(active) {
               MethodRef listener = new MethodRef(1, this, LayoutControl.class, "onKey", "onKey(Lrs/lib/mp/pixi/RsKeyEvent;)V", 0, 28);
               keyEvents.add(listener);
               return;
            }

            MethodRef listener = new MethodRef(1, this, LayoutControl.class, "onKey", "onKey(Lrs/lib/mp/pixi/RsKeyEvent;)V", 0, 29);
            keyEvents.remove(listener);
            return;
         }
      }
   }

   public final void updateMotionListener() {
      boolean shouldListen;
      // The control listens to its own onMotion only while interactive and on a stage.
      if(this.isInteractive() && this.getStage() != null) {
         shouldListen = true;
      } else {
         shouldListen = false;
      }

      // The contains check skips the update when the registration already matches, so onMotion is
      // never added twice.
      if(this.getOnMotion().contains(new MethodRef(1, this, LayoutControl.class, "onMotion", "onMotion(Lrs/lib/mp/pixi/RsMotionEvent;)V", 0, 0))
            == shouldListen) {
         return;
      }

      if(shouldListen) {
         EventDispatcher onMotion = this.getOnMotion();
         MethodRef listener = new MethodRef(1, this, LayoutControl.class, "onMotion", "onMotion(Lrs/lib/mp/pixi/RsMotionEvent;)V", 0, 1);
         onMotion.add(listener);
         return;
      }

      EventDispatcher onMotion = this.getOnMotion();
      MethodRef listener = new MethodRef(1, this, LayoutControl.class, "onMotion", "onMotion(Lrs/lib/mp/pixi/RsMotionEvent;)V", 0, 2);
      onMotion.remove(listener);
   }

   public void validate() {
      ((ThreadController)this.getThreadController()).assertCurrent();
      // Runs only if queued (pendingValidation false) and not disposed. The flag is set before
      // refresh, so a new scheduleValidation during onRefresh clears it again.
      if(!this.pendingValidation && !this.isDisposed()) {
         this.pendingValidation = true;
         this.refresh();
         // The dirty flags are cleared only after onRefresh has run.
         this.layoutDirty = false;
         this.needsRelayout = false;
      }
   }
}
