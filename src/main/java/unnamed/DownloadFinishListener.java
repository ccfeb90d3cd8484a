/*
 * Turns the end of a download task into a WorkManager result by completing the worker's
 * CallbackToFutureAdapter completer as cancelled, failed or successful.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import rs.core.system.FileDownloadWorker;

public final class DownloadFinishListener implements TaskFinishListener {
    public final CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer;
    public final FileDownloadWorker downloadWorker;


    public DownloadFinishListener(FileDownloadWorker downloadWorker, CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
        this.downloadWorker = downloadWorker;
        this.completer = completer;
    }

    @Override
    public final void onFinish(AsyncResponseCall e) {
        // Reads the task from the worker, not from the event; a null task raises the
        // uninitialized-property error before the completer is touched.
        ImageLoadTask task = downloadWorker.downloadTask;
        if (task == null) {
            ErrorReporter.throwUninitializedProperty("downloadTask");
            throw null;
        }

        // Cancellation is tested before the error, so a cancelled task that also holds an error
        // ends as cancelled rather than failure.
        if (task.isCancelled()) {
            completer.setCancelled();
            return;
        }

        if (task.getError() != null) {
            completer.set(ListenableWorker.Result.failure());
        } else {
            completer.set(ListenableWorker.Result.success());
        }
    }

}
