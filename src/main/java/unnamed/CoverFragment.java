/*
 * Shows a landscape cover image for a parent fragment. In onCreate it takes a CoverViewModel from
 * the parent fragment's ViewModelStore, then hooks the model's thumbnail and cover callbacks and
 * the signal bus listeners to CoverCallback objects bound to this fragment. applyCoverBitmap puts
 * a bitmap into landscapeCover and builds an image matrix that fills the window width and the
 * fixed cover height, then shows the view at once or through a reveal animation. onDestroy undoes
 * this wiring by cancelling the Picasso request, the pending tasks, the signal scope and the load
 * job. landscapeCover and viewModel must be set before they are read; a null read throws an
 * uninitialized error.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import rs.core.MpLoggerKt;

import yo.lib.mp.model.landscape.LandscapeInfo;

public final class CoverFragment extends Fragment {
   /**
    * Always true, so applyCoverBitmap always takes the landscape alignment branch.
    */
   public final boolean isLandscape = true;
   public ImageView landscapeCover;
   public ImageView secondaryCover;
   public CoverViewModel viewModel;
   /**
    * Pixel height of the cover area, read from a dimension resource in onCreate; it is the
    * vertical target for the matrix fit.
    */
   public int coverHeight;
   /**
    * Held only so that onDestroy can cancel it and clear it.
    */
   public LoadJobHandle loadJob;
   /**
    * Picasso target bound to this fragment; onDestroy cancels any request still aimed at it.
    */
   public final CoverTarget coverTarget = new CoverTarget(this);
   /**
    * onDestroy removes this observer from the model's isReady.
    */
   public final ResetAction resetObserver;
   /**
    * Owns the onChange and onUpdate signals, a gettability task and a coroutine scope; onCreate
    * fills the signals and onDestroy empties them.
    */
   public final CoverSignalBus coverSignals = new CoverSignalBus();

   public CoverFragment() {
      // Callback kind 5, wrapped by ResetAction as the observer that onDestroy removes from
      // isReady.
      CoverCallback callback = new CoverCallback(this, 5);
      this.resetObserver = new ResetAction(callback, 21);
   }

   /**
    * immediately=true shows the cover at once; false starts a CoverRevealAnimator on it instead.
    */
   public final void applyCoverBitmap(Bitmap bitmap, boolean immediately) {
      MpLoggerKt.log("CoverFragment", "revealCoverWithBitmap: " + bitmap);
      MpLoggerKt.log("CoverFragment", "applyCoverImageWithTransformation");
      ImageView cover = this.landscapeCover;
      if (cover == null) {
         Preconditions.throwUninitialized("landscapeCover");
         throw null;
      } else {
         cover.setImageBitmap(bitmap);
         // The target width is the width of the whole window's decor view, not this fragment's
         // view.
         float viewWidth = (float)this.requireActivity().getWindow().getDecorView().getWidth();
         float bitmapWidth = bitmap.getWidth();
         float widthScale = viewWidth / bitmapWidth;
         float viewHeight = (float)this.coverHeight;
         float bitmapHeight = bitmap.getHeight();
         float heightScale = viewHeight / bitmapHeight;
         // Scale so that the bitmap covers the whole area
         float scale;
         // Taking the larger ratio makes both scaled sides at least as large as the target. For
         // example, a 1080 px window, a 600 px cover and a 1000x1000 bitmap give widthScale 1.08
         // and heightScale 0.6, so scale is 1.08.
         if (heightScale > widthScale) {
            scale = heightScale;
         } else {
            scale = widthScale;
         }

         Matrix matrix = new Matrix();
         matrix.setScale(scale, scale);
         float scaledWidth = (float)bitmap.getWidth() * scale;
         float scaledHeight = (float)bitmap.getHeight() * scale;
         // Overflow is the part of the scaled image that lies outside the target. In the example
         // above the image is 1080x1080, so overflowX is 0 and overflowY is 480.
         float overflowX = scaledWidth - viewWidth;
         float overflowY = scaledHeight - (float)this.coverHeight;
         if (this.isLandscape) {
            LandscapeInfo.Companion companion = LandscapeInfo.Companion;
            CoverViewModel model = this.viewModel;
            if (model == null) {
               Preconditions.throwUninitialized("viewModel");
               throw null;
            }

            // Native landscapes are aligned to the bottom, others are centered
            if (companion.isNative(model.getLandscapeItem().landscapeId)) {
               // With overflowY at 480, native landscapes shift up by the full 480 so their bottom
               // edge shows, and other landscapes shift up by 240.
               matrix.postTranslate(overflowX / 2.0F * -1.0F, overflowY * -1.0F);
            } else {
               matrix.postTranslate(overflowX / 2.0F * -1.0F, overflowY / 2.0F * -1.0F);
            }
         } else {
            matrix.postTranslate(overflowX / 2.0F * -1.0F, overflowY / 2.0F * -1.0F);
         }

         cover = this.landscapeCover;
         if (cover == null) {
            Preconditions.throwUninitialized("landscapeCover");
            throw null;
         } else {
            // MATRIX scale type is needed so that ImageView uses the matrix set next instead of
            // its own fitting.
            cover.setScaleType(ImageView.ScaleType.MATRIX);
            cover = this.landscapeCover;
            if (cover == null) {
               Preconditions.throwUninitialized("landscapeCover");
               throw null;
            } else {
               cover.setImageMatrix(matrix);
               if (immediately) {
                  ImageView shownCover = this.landscapeCover;
                  if (shownCover == null) {
                     Preconditions.throwUninitialized("landscapeCover");
                     throw null;
                  } else {
                     EasingFunction.setVisible(shownCover, true);
                  }
               } else {
                  ImageView revealCover = this.landscapeCover;
                  if (revealCover == null) {
                     Preconditions.throwUninitialized("landscapeCover");
                     throw null;
                  } else {
                     new CoverRevealAnimator(revealCover).start();
                  }
               }
            }
         }
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      MpLoggerKt.log("CoverFragment", "onCreate");
      // Pixel size of a dimension resource; it stays fixed for the fragment's life.
      this.coverHeight = this.getResources().getDimensionPixelSize(2131165488);
      // The model lives in the parent's store, so the parent and every child that asks with the
      // same key get the same instance.
      Fragment parent = this.requireParentFragment();
      parent.getClass();
      androidx.lifecycle.ViewModelStore store = parent.getViewModelStore();
      androidx.lifecycle.ViewModelProvider.Factory factory = parent.getDefaultViewModelProviderFactory();
      androidx.lifecycle.viewmodel.CreationExtras extras = parent.getDefaultViewModelCreationExtras();
      store.getClass();
      factory.getClass();
      extras.getClass();
      ViewModelProviderImpl provider = new ViewModelProviderImpl(store, factory, extras);
      kotlin.jvm.internal.ClassReference modelClass = (kotlin.jvm.internal.ClassReference) kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CoverViewModel.class);
      String className = modelClass.getQualifiedName();
      // A class with no qualified name cannot form the store key, so creation stops with an
      // IllegalArgument error.
      if (className == null) {
         Errors.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
         return;
      }

      // The key uses the same default prefix that ViewModelProvider uses, so an instance created
      // elsewhere through the default key is reused here.
      CoverViewModel model = (CoverViewModel)provider.getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className);
      this.viewModel = model;
      // Dispatchers 0 and 1 build the URIs for native thumbnails and covers; CoverCallback kinds 0
      // to 2 receive the loaded thumbnail and cover results.
      model.nativeLandscapeThumbnailUriFactory = new ScriptFunctionDispatcher(0);
      model.onLoadThumbnail = new CoverCallback(this, 0);
      model.nativeLandscapeCoverUriFactory = new ScriptFunctionDispatcher(1);
      model.onLoadCover = new CoverCallback(this, 1);
      model.onLoadCoverForItem = new CoverCallback(this, 2);
      CoverSignalBus signals = this.coverSignals;
      // Kinds 3 and 4 listen on the bus; onDestroy clears both signals.
      signals.onChange.add(new CoverCallback(this, 3));
      signals.onUpdate.add(new CoverCallback(this, 4));
   }

   @Override
   public final void onDestroy() {
      MpLoggerKt.log("CoverFragment", "onDestroy");
      // Cancels any Picasso load still pending for coverTarget.
      Picasso.get().cancelRequest(this.coverTarget);
      CoverViewModel model = this.viewModel;
      if (model == null) {
         Preconditions.throwUninitialized("viewModel");
         throw null;
      } else {
         model.isReady.removeObserver(this.resetObserver);
         CoverViewModel currentModel = this.viewModel;
         if (currentModel == null) {
            Preconditions.throwUninitialized("viewModel");
            throw null;
         }

         ImageLoadTask manifestLoadTask = currentModel.manifestLoadTask;
         // Listeners are removed before cancel(), so this fragment's callbacks are gone before the
         // task is cancelled; the field is then cleared so the model holds no finished task.
         if (manifestLoadTask != null) {
            manifestLoadTask.onFinishSignal.removeAll();
            manifestLoadTask.cancel();
            currentModel.manifestLoadTask = null;
         }

         CoverSignalBus signals = this.coverSignals;
         signals.onUpdate.removeAll();
         ImageLoadTask gettabilityTask = signals.gettabilityTask;
         if (gettabilityTask != null) {
            gettabilityTask.onFinishSignal.removeAll();
            gettabilityTask.cancel();
            signals.gettabilityTask = null;
         }

         // Cancels the bus scope after onUpdate is emptied and the gettability task is dropped;
         // onChange is emptied after that.
         JsonUtils.cancel(signals.scope, null);
         signals.onChange.removeAll();
         CancellableJob job = this.loadJob;
         if (job != null) {
            job.cancel(null);
            this.loadJob = null;
         }

         // The base onDestroy runs last, after every listener and job tied to this fragment is
         // released.
         super.onDestroy();
      }
   }
}
