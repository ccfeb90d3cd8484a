/*
 * Fragment for the sky cutout page. It hands lifecycle events and back presses to a lazily created
 * SkyCutoutViewModel. createContentView inflates the layout and subscribes listeners to the view
 * model's events and state. onViewCreated attaches the view model and publishes the first state,
 * with a photo URI derived from the landscape id. A callback or a finish queued while the page is
 * paused is run once by onResume and then cleared; teardown clears the finish hook, goes back if
 * needed, then detaches.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rs.core.MpLoggerKt;

import yo.app.R;
import yo.lib.mp.model.storage.UrlContent;

public final class SkyCutoutFragment extends BaseFragment {
   /**
    * Creates the view model on the first getValue call; every getViewModel call goes through this.
    */
   public final CallbackWrapper viewModelLazy = new CallbackWrapper(new IndexedProvider(this, 17));
   public FragmentBinding cutoutFragmentBinding;

   public SkyCutoutFragment() {
   }

   public final SkyCutoutViewModel getViewModel() {
      return (SkyCutoutViewModel)this.viewModelLazy.getValue();
   }

   @Override
   public final View createContentView(LayoutInflater inflater, ViewGroup group) {
      View view = inflater.inflate(R.layout.sky_cutout_page_fragment, group, false);
      EventDispatcher events = this.getViewModel().events;
      SkyCutoutListener listener = new SkyCutoutListener(this, 0);
      events.add(listener);
      Logger2 state = this.getViewModel().state;
      listener = new SkyCutoutListener(this, 1);
      state.add(listener);
      return view;
   }

   @Override
   public final void onPause() {
      // The pause flag is set before the superclass pause runs.
      this.getViewModel().isPaused = true;
      super.onPause();
   }

   @Override
   public final void onResume() {
      super.onResume();
      SkyCutoutViewModel viewModel = this.getViewModel();
      viewModel.isPaused = false;
      // Runs the callback deferred while paused, then clears it so it runs only once; a pending
      // finish is handled the same way below.
      PendingCallback callback = viewModel.pendingCallback;
      if (callback != null) {
         callback.invoke();
      }

      viewModel.pendingCallback = null;
      if (viewModel.finishPending) {
         viewModel.finish();
      }
      viewModel.finishPending = false;
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      SkyCutoutViewModel viewModel = this.getViewModel();
      Logger2 state = viewModel.state;
      MpLoggerKt.log("AndroidSkyCutoutViewModel.onViewCreated()");
      viewModel.attach();
      // Content ids are resolved through UrlContent: a directory is searched for photo.jpg, while
      // a non-directory id, or a directory without that file, leaves the photo URI null.
      if (StringUtils.startsWith(viewModel.getLandscapeId(), "content", false)) {
         UrlContent content = UrlContent.INSTANCE;
         boolean directory = content.isDirectory(viewModel.getLandscapeId());
         Uri photoUri = null;
         if (directory) {
            Uri directoryUri = Uri.parse(viewModel.getLandscapeId());
            ContentFile photoFile = content.findFileInContentUrl(directoryUri, "photo.jpg");
            if (photoFile != null) {
               photoUri = photoFile.getUri();
            }
         }

         state.setValue(new SkyCutoutState(photoUri, viewModel.getWaitMessage(), viewModel.getDisclaimer(), 0));
         return;
      }

      // Other ids are treated as paths; for example, the id /x/land gives the URI
      // /x/land/photo.jpg.
      state.setValue(new SkyCutoutState(Uri.parse(viewModel.getLandscapeId() + "/photo.jpg"), viewModel.getWaitMessage(), viewModel.getDisclaimer(), 0));
   }

   @Override
   public final void onDestroyContent() {
      // Clears the finish hook, goes back only when the view model has not already finished, and
      // detaches last.
      this.getViewModel().setOnFinish(null);
      if (!this.getViewModel().isFinished()) {
         this.getViewModel().goBack();
      }

      this.getViewModel().detach();
   }

   @Override
   public final boolean onBackPressed() {
      // Always consumes the back press and leaves navigation to the view model.
      this.getViewModel().goBack();
      return true;
   }
}
