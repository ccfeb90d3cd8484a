package unnamed

import kotlinx.coroutines.CoroutineScope

import okhttp3.OkHttpClient

/** A download from [url]; [progress] is the percent done, set on the main thread. */
open class SimpleHttpClient(val url: String) {
    var progress = 0
}

/** The OkHttp client that downloads go through: the app's shared one. */
object HttpClientProvider {
    @JvmStatic
    fun get(): OkHttpClient = HttpTask.client
}

/** Sets the download's progress to [percent] (HttpDownloadTask runs it on the main thread). */
class ProgressUpdate(val percent: Int, val download: SimpleHttpClient) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        download.progress = percent
    }
}
