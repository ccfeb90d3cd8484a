package yo.host.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

/** The background work that downloads the geo location's info; the completer ends it (TaskSwitch case 4). */
public class DownloadGeoLocationInfoWorker extends DownloadLocationInfoWorker {
    public DownloadGeoLocationInfoWorker(Context context, WorkerParameters params) {
        super(context, params);
    }
}
