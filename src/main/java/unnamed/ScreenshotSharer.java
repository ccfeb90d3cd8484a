/*
 * Shares a screenshot image through the Android share chooser, and loads a screenshot in the
 * background behind a progress dialog. startLoading shows the dialog, then starts a ScreenshotTask
 * that reports to finishCallback. The dialog's cancel listener and finishCallback are both created
 * once in the constructor and reused.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Objects;

import rs.core.MpLoggerKt;

public final class ScreenshotSharer {
    /**
     * Passed to each ScreenshotTask as its attempt number, starting at 1.
     */
    public int attempt = 1;
    public final AppFragment host;
    public boolean isLoading;
    public ScreenshotTask loadingTask;
    public AlertDialog progressDialog;
    public final FinishCallback finishCallback;
    public final CancelListener cancelListener;

    public ScreenshotSharer(AppFragment host) {
        this.host = host;
        this.finishCallback = new FinishCallback(this, 10);
        this.cancelListener = new CancelListener(this, 3);
    }

    public final void shareScreenshot(Uri uri, String subject, String text) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/jpeg");
        intent.putExtra("android.intent.extra.SUBJECT", subject);
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.putExtra("android.intent.extra.TEXT", text);
        ArrayList arrayList = new ArrayList();
        Intent createChooser = Intent.createChooser(intent, Strings.translate("Share"));
        // The initial-intents extra is an empty array, so the chooser offers only apps that match
        // the send intent.
        createChooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[])arrayList.toArray(new Intent[0]));
        MpLoggerKt.log("openSharingScreenshotIntent(), before native-window open");
        AppFragment host = this.host;
        host.prepareNativeWindow();
        IntentLauncher launcher = host.getIntentLauncher();
        ((OnceSignal) launcher.resultSignal).addOnce(new SharerCallback(this, 0));
        launcher.launch(host, createChooser);
    }

    public final void startLoading() {
        this.isLoading = true;
        showProgressDialog();
        ScreenshotTask task = new ScreenshotTask(this.attempt, this.host.getScreenshotProvider());
        task.onFinishCallback = this.finishCallback;
        task.start();
        this.loadingTask = task;
    }

    public final void showProgressDialog() {
        // An already created dialog is kept, so repeated calls never stack a second dialog.
        if (this.progressDialog != null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(this.host.requireActivity()));
        String message = Strings.translate("Please wait...");
        // Being cancelable lets the user dismiss the dialog, which triggers cancelListener.
        builder.setMessage(message).setCancelable(true).setTitle("YoWindow");
        builder.setOnCancelListener(this.cancelListener);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        this.progressDialog = alertDialog;
    }
}
