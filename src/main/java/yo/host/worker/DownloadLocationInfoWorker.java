package yo.host.worker;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

/** The background work that downloads a location's info; the completer ends it (TaskSwitch case 5; case 4 for the geo location). */
public class DownloadLocationInfoWorker extends ListenableWorker {
    public CallbackToFutureAdapter.Completer completer;

    public DownloadLocationInfoWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        return CallbackToFutureAdapter.getFuture(completer -> {
            this.completer = completer;
            return getClass().getSimpleName();
        });
    }
}
