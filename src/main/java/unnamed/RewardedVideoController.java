/*
 * Connects an activity to a RewardedVideoWithFallbackViewModel through its signals. The
 * constructor subscribes three handlers for the ad-load wait (start, tick and finish).
 * releaseListeners removes them and disposes the model, so it belongs at the end of the
 * controller's life. startRewardedVideo adds show and finish handlers before asking the model to
 * show, and detachFromShow removes that pair. showProgressDialog builds a transparent progress
 * dialog and keeps its text view and dialog in fields.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import yo.lib.mp.model.ad.RewardedVideoWithFallbackViewModel;

public final class RewardedVideoController {
   public final FragmentActivity activity;
   public final RewardedVideoWithFallbackViewModel viewModel;
   public TextView progressText;
   public AlertDialog progressDialog;

   public RewardedVideoController(FragmentActivity activity) {
      this.activity = activity;
      this.viewModel = new RewardedVideoWithFallbackViewModel();
      Signal signal = this.viewModel.getOnAdLoadWaitStarted();
      // Each MethodRef binds this controller to a named method. The same name and descriptor are
      // rebuilt in releaseListeners to unsubscribe.
      MethodRef listener = new MethodRef(1, this, RewardedVideoController.class, "onAdLoadStarted", "onAdLoadStarted(Ljava/lang/Object;)V", 0, 12);
      signal.getClass();
      signal.add(listener);
      signal = this.viewModel.getOnAdLoadWaitTick();
      listener = new MethodRef(1, this, RewardedVideoController.class, "onAdLoadWaitTick", "onAdLoadWaitTick(Ljava/lang/Object;)V", 0, 13);
      signal.getClass();
      signal.add(listener);
      signal = this.viewModel.getOnAdLoadWaitFinished();
      listener = new MethodRef(1, this, RewardedVideoController.class, "onAdLoadWaitFinish", "onAdLoadWaitFinish(Ljava/lang/Object;)V", 0, 14);
      signal.getClass();
      signal.add(listener);
   }

   /**
    * Unsubscribes with newly built MethodRef objects, so removal depends on Signal matching them
    * by value against those added in the constructor. model.dispose comes last, after its signals
    * are detached.
    */
   public final void releaseListeners() {
      RewardedVideoWithFallbackViewModel model = this.viewModel;
      Signal signal = this.viewModel.getOnAdLoadWaitStarted();
      MethodRef listener = new MethodRef(1, this, RewardedVideoController.class, "onAdLoadStarted", "onAdLoadStarted(Ljava/lang/Object;)V", 0, 15);
      signal.getClass();
      signal.remove(listener);
      signal = model.getOnAdLoadWaitTick();
      listener = new MethodRef(1, this, RewardedVideoController.class, "onAdLoadWaitTick", "onAdLoadWaitTick(Ljava/lang/Object;)V", 0, 16);
      signal.getClass();
      signal.remove(listener);
      signal = this.viewModel.getOnAdLoadWaitFinished();
      listener = new MethodRef(1, this, RewardedVideoController.class, "onAdLoadWaitFinish", "onAdLoadWaitFinish(Ljava/lang/Object;)V", 0, 17);
      signal.getClass();
      signal.remove(listener);
      model.dispose();
   }

   /**
    * Undoes the two subscriptions made by startRewardedVideo, rebuilt as new references with the
    * same method names.
    */
   public final void detachFromShow() {
       RewardedVideoWithFallbackViewModel model = this.viewModel;
       Signal signal = model.getOnShowRewardedVideo();
       BoundNoArgReference showListener = new BoundNoArgReference(0, this, RewardedVideoController.class, "showRewardedVideo", "showRewardedVideo()V", 0, 2);
       signal.getClass();
       signal.remove(showListener);
       signal = model.getOnFinish();
       MethodRef finishListener = new MethodRef(1, this, RewardedVideoController.class, "finish", "finish(Ljava/lang/Object;)V", 0, 18);
       signal.getClass();
       signal.remove(finishListener);
   }

   public final void showProgressDialog() {
      AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
      Object lookup = this.activity.getSystemService("layout_inflater");
      lookup.getClass();
      View dialogView = ((LayoutInflater)lookup).inflate(2131558797, null, false);
      int progressTextId = 2131362752;
      lookup = dialogView.findViewById(progressTextId);
      lookup.getClass();
      this.progressText = (TextView)lookup;
      // The label starts from the value 10, turned into a string and passed through
      // Strings.format.
      String text = Strings.format(String.valueOf(10L));
      TextView textView = this.progressText;
      if (textView == null) {
         Preconditions.throwUninitializedProperty("progressText");
         throw null;
      } else {
         textView.setText(text);
         builder.setView(dialogView);
         // Cancelling the dialog is handed to a DialogCancelListener bound to this controller.
         DialogInterface.OnCancelListener onCancel = new DialogCancelListener(this, 2);
         builder.setOnCancelListener(onCancel);
         AlertDialog dialog = builder.create();
         Window win = dialog.getWindow();
         // With no window, the dialog is neither shown nor stored, and Errors.illegalState is
         // called instead.
         if (win != null) {
            win.setBackgroundDrawable(new ColorDrawable(0));
            dialog.show();
            this.progressDialog = dialog;
         } else {
            Errors.illegalState("Required value was null.");
         }
      }
   }

   public final void startRewardedVideo() {
      RewardedVideoWithFallbackViewModel model = this.viewModel;
      // Both handlers are added before model.show, so signals raised from inside show still reach
      // them; detachFromShow removes the same pair.
      Signal signal = model.getOnShowRewardedVideo();
      BoundNoArgReference showListener = new BoundNoArgReference(0, this, RewardedVideoController.class, "showRewardedVideo", "showRewardedVideo()V", 0, 3);
      signal.getClass();
      signal.add(showListener);
      signal = model.getOnFinish();
      MethodRef finishListener = new MethodRef(1, this, RewardedVideoController.class, "finish", "finish(Ljava/lang/Object;)V", 0, 19);
      signal.getClass();
      signal.add(finishListener);
      model.show();
   }
}
