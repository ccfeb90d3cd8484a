package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import rs.core.RsError

/**
 * Posts query as JSON to url with an HTTP POST on a worker thread; the parsed JSON answer
 * (response) comes back on the task's thread.
 */
class JsonRequest(val url: String, val query: JsonObject) : BaseTask() {
    var headers: Map<String, String> = emptyMap()
    var response: JsonElement? = null
    /** The body sent (BackgroundLoadTask serializes it). */
    @JvmField
    val content: JsonObject = query

    val result: JsonElement?
        get() = response
    var json: JsonElement?
        get() = response
        set(value) {
            response = value
        }

    /** The answer's text, parsed into json by parseJsonText (DispatchLambda 15). */
    var jsonText: String? = null

    fun parseJsonText() {
        json = jsonText?.let { Json.parseToJsonElement(it) }
    }

    /** The parts of this request (the answer's parse, DispatchLambda 14): each starts as it is added. */
    val children = ArrayList<ImageLoadTask>()

    fun add(task: ImageLoadTask) {
        children.add(task)
        task.start()
    }

    override fun doStart() {
        val builder = Request.Builder().url(url).post(query.toString().toRequestBody(MEDIA_TYPE))
        for ((key, value) in headers) {
            builder.header(key, value)
        }
        val request = builder.build()
        Thread({
            var json: JsonElement? = null
            var failure: RsError? = null
            try {
                CLIENT.newCall(request).execute().use {
                    if (it.isSuccessful) {
                        json = Json.parseToJsonElement(it.body!!.string())
                    } else {
                        failure = RsError("http", "HTTP " + it.code, url)
                    }
                }
            } catch (e: Exception) {
                failure = RsError("io", e.message.toString(), e)
            }
            threadController.post(Runnable {
                val error = failure
                if (error != null) {
                    errorFinish(error)
                } else {
                    response = json
                    done()
                }
            })
        }, "JsonRequest").start()
    }

    private companion object {
        val CLIENT = OkHttpClient()
        val MEDIA_TYPE = "application/json".toMediaType()
    }
}
