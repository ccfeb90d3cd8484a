/*
 * Downloads an OkHttp request's response into a file as a suspending block. execute() on the
 * shared client from HttpClientProvider blocks the calling thread until the response arrives. A
 * non-success status is reported, and both that case and a null body close the response and return
 * null. The body streams in 8192-byte reads into a buffered okio sink over file.element, which
 * replaces the file's contents because append is false. After each read, the percent done goes to
 * the main thread through ProgressUpdate. A Unit result means the whole body was written.
 */
package unnamed

import java.io.File
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.Request

import okio.buffer
import okio.sink

import rs.core.p

class HttpDownloadTask(
    val client: SimpleHttpClient,
    val request: Request,
    val file: Ref.ObjectRef<File>,
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        val download = client
        p("HttpDownload", "performing request " + download.url)
        val response = HttpClientProvider.get().newCall(request).execute()
        p("HttpDownload", "performing response=$response ${download.url}")
        if (!response.isSuccessful) {
            ErrorReporter.report("Error response code " + response.code)
            response.close()
            return null
        }
        val body = response.body ?: run {
            response.close()
            return null
        }
        val contentLength = body.contentLength()
        val source = body.source()
        source.use {
            val sink = file.element.sink(false).buffer()
            sink.use {
                val buffer = sink.buffer
                var bytesRead: Long
                var total = 0L
                // read returns -1 once the body is exhausted.
                while (source.read(buffer, 8192).also { bytesRead = it } != -1L) {
                    // Writes the buffer's full segments to the file, so memory stays bounded by
                    // about one segment.
                    sink.emitCompleteSegments()
                    total += bytesRead
                    // For example, with contentLength 20000 and 8192 bytes read so far, 819200 /
                    // 20000 gives 40. The clamp caps the value at 100 when more bytes arrive than
                    // declared.
                    var percent = (100L * total / contentLength).toInt()
                    if (percent > 100) {
                        percent = 100
                    }
                    // Progress is reported on the main thread.
                    withContext(Dispatchers.Main, ProgressUpdate(percent, download))
                }
                // Pushes the last partial segment to the file before the sink closes.
                sink.flush()
            }
        }
        return Unit
    }
}
