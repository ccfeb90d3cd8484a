package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import okhttp3.OkHttpClient
import yo.lib.mp.model.commento.CommentsServer

// The pieces of the VK ID code exchange (VkCallbackExchange): its session, the token fetch, the
// hand-over of the token, and the coroutine and network helpers it calls.

/** A VK ID sign-in's PKCE session: the code verifier the authorization code was asked with. */
class ExchangeSession(val codeVerifier: String)

/** A JSON answer that a fetch fills in before it completes its waiter. */
class JsonResult {
    @Volatile
    var json: JsonElement? = null
}

/**
 * The exchange's coroutine steps by kind; 4 asks the comments server for a new commenter token
 * (commenter/token/new): the returned JsonResult holds the answer once waiter is complete.
 */
class ChannelFetch(val waiter: CompletableDeferred<Any?>, val arg: Any?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val result = JsonResult()
        val request = JsonRequest(CommentsServer.baseUrl + "commenter/token/new", JsonObject(emptyMap()))
        request.headers = CommentsServer.buildBaseHeaders()
        request.onFinishSignal.add(ActionHandler {
            if (request.isSuccess) {
                result.json = request.response
            }
            waiter.complete(Unit)
        })
        request.start()
        return result
    }
}

/** Hands a result to a callback on the main thread; kind 10: the commenter token to the sign-in's dispatcher. */
class PostNonLocal(val target: ActionHandler, val value: Any?, val arg: Any?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = target.invoke(value)
}

/** The dispatchers the app runs coroutines on. */
object DispatcherRegistry {
    @JvmStatic
    val instance: DispatcherRegistry
        get() = this
}

/** The main thread's dispatcher. */
object MainDispatcherHolder {
    @JvmStatic
    val dispatcher: CoroutineDispatcher
        get() = Dispatchers.Main
}

object CoroutineHelper {
    /** Runs the block on the dispatcher and returns its result (withContext). */
    suspend fun runOn(dispatcher: CoroutineDispatcher, block: suspend (CoroutineScope) -> Any?): Any? =
        withContext(dispatcher) { block(this) }
}

/** Reading JSON answers, and the HTTP client of direct calls. */
object NetUtils {
    private val client = OkHttpClient()

    fun getString(json: JsonObject, key: String): String? = JsonUtils.getString(json, key)

    fun getBoolean(json: JsonObject, key: String, fallback: Boolean): Boolean = JsonUtils.getBoolean(json, key, fallback)

    fun httpClient(): OkHttpClient = client
}

object UrlUtils {
    /** base and path with one slash between them. */
    fun join(base: String, path: String): String = base.trimEnd('/') + "/" + path.trimStart('/')
}
