/*
 * Base controller that connects a landscape stage to a photo landscape and drives its parallax and
 * playback. attach must run first. It records the theme's medium font style, puts the landscape on
 * the stage, and subscribes listeners. It then sets playback from pauseCount, posts a main-thread
 * task, and reports the scene as loaded through onSceneAttached. detach undoes the subscriptions
 * and calls onSceneDetached. updateParallax and updateOffset depend on the subclass's
 * prepareParallax and findParallaxLayer. Playback is on only while pauseCount is exactly zero.
 */
package unnamed;

import java.util.ArrayList;

import yo.lib.mp.model.YoModel;
import yo.lib.mp.model.YoRemoteConfig;

public abstract class PhotoParallaxController {
   public LandscapeHost landscape;
   public boolean attached;
   /**
    * resumePlayback increments this count and pausePlayback decrements it; the stage plays only
    * when it is exactly zero.
    */
   public int pauseCount;
   public boolean disposed;
   public final LandscapeStage stage;
   public final ScreenState settings;
   public final FixedBuffer buffer;
   public final LandscapeEventHandler landscapeListener;
   public final ParallaxListener optionsListener;
   public final ParallaxListener changeListener;
   public final DispatchListener stageListener;

   public PhotoParallaxController(LandscapeStage stage, ScreenState settings) {
      this.stage = stage;
      this.settings = settings;
      this.buffer = new FixedBuffer(4);
      this.landscapeListener = new LandscapeEventHandler(this);
      // Two listeners of the same class, told apart by the kind values 0 and 1.
      this.optionsListener = new ParallaxListener(this, 0);
      this.changeListener = new ParallaxListener(this, 1);
      this.stageListener = new DispatchListener(this, 10);
   }

   public void attach(LandscapeHost landscape) {
      boolean play = true;
      this.attached = true;
      ScreenState settings = this.settings;
      // If the theme registry is null, the stage is left untouched and Checks.fail is called
      // instead.
      ThemeRegistry registry = settings.host.getScreen().getStyle().themeRegistry;
      if (registry != null) {
         settings.mediumFontStyle = registry.getMediumFontStyle();
         registry.reset();
         LandscapeStage stage = this.stage;
         stage.setLandscape(landscape);
         EventDispatcher stageSignal = stage.onStageChange;
         stageSignal.add(this.stageListener);
         // playback runs only while nothing holds a pause
         if (this.pauseCount == 0) {
            boolean debug = DebugFlags.enabled;
         } else {
            play = false;
         }

         stage.setPlay(play);
         int mode = RuntimeFlags.mode;
         ThreadControllerHolder.getMain().post(new ControllerTask(this, 0));
         // The stored landscape is read back from the stage after setLandscape rather than taken
         // from the parameter.
         LandscapeHost current = stage.landscape;
         this.landscape = current;
         if (current != null) {
            EventDispatcher landscapeSignal = current.onLandscapeEvent;
            if (landscapeSignal != null) {
               // The landscape listener is added only when both the landscape and its signal
               // exist.
               landscapeSignal.add(this.landscapeListener);
            }
         }

         // notifySceneLoaded calls Checks.fail if no landscape ended up on the stage.
         this.notifySceneLoaded();
         return;
      }

      Checks.fail("Required value was null.");
   }

   public void detach() {
      this.disposed = true;
      // Stage and options unsubscription happens only after attach, but the landscape cleanup
      // below runs either way.
      if (this.attached) {
         EventDispatcher stageSignal = this.stage.onStageChange;
         stageSignal.remove(this.stageListener);
         int mode = RuntimeFlags.mode;
         ThreadControllerHolder.getMain().post(new ControllerTask(this, 1));
         YoModel model = YoModel.INSTANCE;
         EventDispatcher options = model.getOptions().onChange;
         ArrayList listeners = options.getListeners();
         ParallaxListener listener = this.optionsListener;
         // The options listener is unsubscribed only if it is currently in the listener list.
         if (listeners.contains(listener)) {
            EventDispatcher optionsSignal = model.getOptions().onChange;
            optionsSignal.unsubscribe(listener);
         }
      }

      LandscapeHost current = this.landscape;
      if (current != null) {
         EventDispatcher landscapeSignal = current.onLandscapeEvent;
         landscapeSignal.remove(this.landscapeListener);
         this.onSceneDetached(current);
         // Clearing the landscape makes a second detach skip this block.
         this.landscape = null;
      }

   }

   public void onSceneDetached(LandscapeHost landscape) {
   }

   public void onSceneAttached(LandscapeHost landscape) {
   }

   public final void notifySceneLoaded() {
      LandscapeHost current = this.landscape;
      if (current != null) {
         this.onSceneAttached(current);
         // The id comes from the stage's landscape, the same object stored in this.landscape by
         // attach.
         String id = this.stage.landscape.getInfo().getId();
         int mode = RuntimeFlags.mode;
         ThreadControllerHolder.getMain().post(new TaskSwitch(this, id, 27));
         return;
      }

      Checks.fail("Required value was null.");
   }

   public final void updateParallax() {
      YoRemoteConfig remoteConfig = YoModel.INSTANCE.getRemoteConfig();
      boolean maskSplit = MaskSplitFlags.enabled;
      // Magic parallax needs both the remote flag and local availability.
      boolean magicParallax = remoteConfig.getBoolean("photo_landscape_magic_parallax") && LandscapeFeatures.magicParallaxAvailable;
      float medMaskPercent = remoteConfig.getMedMaskPercent();
      // prepareParallax runs on the calling thread, and the config values are captured now, before
      // the task is posted to the stage thread.
      this.prepareParallax();
      this.stage.getThreadController().post(new ParallaxUpdateTask(this, maskSplit, magicParallax, medMaskPercent));
   }

   public final void updateOffset() {
      ParallaxLayer layer = this.findParallaxLayer();
      if (layer != null) {
         FloatVector offset = layer.offset;
         LandscapeStage stage = this.stage;
         // With parallax off, the view is reset to (0, 0). With it on but the stage not ready,
         // nothing changes. In both cases, a view in mode 0 or locked is left alone.
         if (!stage.config.parallaxEnabled) {
            // parallax is off: move the view back to its rest position
            LandscapeView view = stage.landscape.getView();
            if (view.mode != 0 && !view.locked) {
               view.setParallaxOffset(0.0F, 0.0F);
               return;
            }
         } else if (stage.parallaxReady) {
            float[] values = offset.values;
            float x = values[0];
            float y = values[1];
            LandscapeView view = stage.landscape.getView();
            if (view.mode != 0 && !view.locked) {
               view.setParallaxOffset(x, y);
            }
         }

         return;
      }

      // Reached when the subclass returns no parallax layer.
      Checks.fail("Required value was null.");
   }

   public final void pausePlayback() {
      // The count changes even when detached, so a later attach sees the correct value.
      --this.pauseCount;
      if (!this.attached) {
         return;
      }

      LandscapeStage stage = this.stage;
      ((ThreadControllerImpl)stage.getThreadController()).requestUpdate();
      boolean play;
      if (this.pauseCount == 0) {
         boolean debug = DebugFlags.enabled;
         play = true;
      } else {
         play = false;
      }

      stage.setPlay(play);
   }

   public final void resumePlayback() {
      int count = this.pauseCount;
      boolean play = true;
      // Example: a count of -1 becomes 0 here, so play stays true.
      int updated = this.pauseCount = count + 1;
      if (!this.attached) {
         return;
      }

      if (updated == 0) {
         boolean debug = DebugFlags.enabled;
      } else {
         play = false;
      }

      this.stage.setPlay(play);
   }

   public abstract void prepareParallax();

   public abstract ParallaxLayer findParallaxLayer();
}
