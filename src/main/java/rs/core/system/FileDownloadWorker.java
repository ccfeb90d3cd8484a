package rs.core.system;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import okhttp3.Response;
import rs.core.MpLoggerKt;
import unnamed.DownloadFinishListener;
import unnamed.HttpTask;
import unnamed.ImageLoadTask;
import yo.lib.mp.model.landscape.LandscapeServer;

/**
 * WorkManager's worker that downloads one file: the input "url" into the file of the input "path".
 * The download is an HttpTask started on the main thread; DownloadFinishListener turns its end
 * (cancelled, failed, done) into the worker's result.
 */
public class FileDownloadWorker extends ListenableWorker {
    public static final String TAG = "FileDownloadWorker";

    public ImageLoadTask downloadTask;

    public FileDownloadWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    /**
     * Enqueues the download of a server landscape's file (its short id with ".yla", as a landscape
     * archive is named) into the app's landscapes directory; the request is tagged TAG.
     */
    public static OneTimeWorkRequest enqueueLandscape(Context context, String landscapeId) {
        File file = landscapeFile(context, landscapeId);
        Data input = new Data.Builder()
            .putString("url", LandscapeServer.createFileDownloadUri(landscapeId, file.getName()))
            .putString("path", file.getPath())
            .build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(FileDownloadWorker.class)
            .setInputData(input).addTag(TAG).build();
        WorkManager.getInstance(context).enqueue(request);
        return request;
    }

    /** The file that enqueueLandscape downloads a server landscape's archive into. */
    public static File landscapeFile(Context context, String landscapeId) {
        return new File(new File(context.getFilesDir(), "landscapes"), LandscapeServer.shortId(landscapeId) + ".yla");
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        String url = getInputData().getString("url");
        File file = new File(getInputData().getString("path"));
        return CallbackToFutureAdapter.getFuture(completer -> {
            HttpTask task = new HttpTask(url) {
                @Override
                public void onResponse(Response response) throws IOException {
                    if (!response.isSuccessful()) {
                        MpLoggerKt.log(TAG, "not downloaded " + url + ": HTTP " + response.code());
                        return;
                    }
                    file.getParentFile().mkdirs();
                    File part = new File(file.getPath() + ".part");
                    Files.copy(response.body().byteStream(), part.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    Files.move(part.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    MpLoggerKt.log(TAG, "downloaded " + url + " -> " + file + " (" + file.length() + " bytes)");
                }
            };
            downloadTask = task;
            task.onFinishSignal.add(new DownloadFinishListener(this, completer));
            task.start();
            return "FileDownloadWorker " + url;
        });
    }

    @Override
    public void onStopped() {
        ImageLoadTask task = downloadTask;
        if (task != null) {
            // Stopped from the worker's thread; the task is cancelled on its own.
            task.getThreadController().post((Runnable) task::cancel);
        }
    }
}
