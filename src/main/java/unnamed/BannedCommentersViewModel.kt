/*
 * Loads and unblocks commenters through the comments server, picking a "banned" or a default
 * "blocked" flow from the "mode" entry in args. Each request method fills a JSON query, starts a
 * JsonRequest and suspends on a rendezvous channel until the request's finish signal fires. It
 * then turns the JSON object into a result, or returns null if the request failed or the body was
 * not an object. args must be assigned before either request method runs, because getMode reads
 * it.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import yo.lib.mp.model.commento.CommentsServer
import java.util.ArrayList
import java.util.LinkedHashMap

class BannedCommentersViewModel: ViewModelBase() {
    var callback: CommentersCallback? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so getMode
     * and both request methods depend on it.
     */
    lateinit var args: Bundle
    val logger = Logger2("SkyApp")
    val scope = Logger2(JobScope(null, null, 0))
    val items = ArrayList<Any>()
    val sampleNames = listOf(CommenterPreset().apply {name = "name 1"}, CommenterPreset().apply {name = "name 2"}, CommenterPreset().apply {name = "name 3"})

    /**
     * Returns null when the request fails or its result is not a JSON object. The ban list is used
     * only when DebugMode is on and the mode is "banned"; every other call takes the blocked
     * path, where a null token throws at the !!.
     */
    suspend fun getBannedCommenters(commenterToken: String?): Any? {
        if (DebugMode.enabled && (getMode() == "banned")) {
            // Suspends until the request reports that it has finished
            val channel = Channel<Unit>(Channel.RENDEZVOUS)
            val query = LinkedHashMap<String, JsonElement>()
            // A null token is left out of the query here; the blocked path below requires it
            // instead.
            if (commenterToken != null) JsonUtils.putString(query, "commenterToken", commenterToken)
            JsonUtils.putString(query, "domain", "landscape.skyapp.example")
            val request = JsonRequest(
                url = CommentsServer.bannedCommentersUrl,
                query = JsonObject(query)
            )
            request.onFinishSignal.add { channel.trySend(Unit) }
            request.start()
            // Resumes only after the finish listener sends, so the success check below sees a
            // finished request.
            channel.receive()
            if (!request.isSuccess()) return null
            val response = request.result as? JsonObject ?: return null
            // A response with no "bannedCommenters" array yields an empty list. An entry lacking
            // "name" or "commenterHex" gets "", and one lacking "isModerator" gets false.
            return BlockedCommentersResult().apply {
                commenters = emptyList()
                success = JsonUtils.getBoolean(response, "success", false)
                val list = ArrayList<CommenterInfo>()
                JsonUtils.getArray(response, "bannedCommenters")?.forEach {
                    list.add(CommenterInfo().apply {
                        name = JsonUtils.getString(it, "name") ?: ""
                        commenterHex = JsonUtils.getString(it, "commenterHex") ?: ""
                        isModerator = JsonUtils.getBoolean(it, "isModerator", false)
                    })
                }
                commenters = list
            }
        }
        val channel = Channel<Unit>(Channel.RENDEZVOUS)
        val query = LinkedHashMap<String, JsonElement>()
        JsonUtils.putString(query, "commenterToken", commenterToken!!)
        val request = JsonRequest(
            url = CommentsServer.baseUrl + "commenter/blockedCommenters",
            query = JsonObject(query)
        )
        // Only the blocked-mode requests send this origin header, formed as UrlScheme.prefix, then
        // "landscape.", then the configured domain.
        request.headers = mapOf(CommentsServer.originHeader to UrlScheme.prefix + "landscape." + ServerConfig.getDomain())
        request.onFinishSignal.add { channel.trySend(Unit) }
        request.start()
        channel.receive()

        if (!request.isSuccess()) return null
        val response = request.result as? JsonObject ?: return null

        return ResponseParser.parse(response)
    }

    fun getMode(): String {
        // Falls back to "blocked" when the key is absent or mapped to null, so the blocked flow is
        // the default.
        return args.getString("mode", "blocked")
    }

    fun refresh() {
        val exceptionHandler = CoroutineExceptionHandler { _, _ -> }
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
        }
    }

    /**
     * Unlike getBannedCommenters, the banned branch here does not check DebugMode. It sends an
     * UnblockRequestBody to the unban URL and parses request.json. Any other mode needs a non-null
     * commenterHex and token, or the !! throws.
     */
    suspend fun unblockCommenter(commenterToken: String?, commenter: CommenterPreset): Any? {
        if (getMode() == "banned") {
            val channel = Channel<Unit>(Channel.RENDEZVOUS)
            val body = UnblockRequestBody(commenterToken = commenterToken, commenterHex = commenter.commenterHex)
            val query = LinkedHashMap<String, JsonElement>()
            body.fill(query)
            val request = JsonRequest(
                url = CommentsServer.unBanCommenterUrl,
                query = JsonObject(query)
            )
            request.onFinishSignal.add { channel.trySend(Unit) }
            request.start()
            channel.receive()
            if (!request.isSuccess()) return null
            val response = request.json as? JsonObject ?: return null
            return ResponseParser.parse(response)
        }
        val channel = Channel<Unit>(Channel.RENDEZVOUS)
        val query = LinkedHashMap<String, JsonElement>()
        // The query carries commenterHex first, then commenterToken, both required.
        JsonUtils.putString(query, "commenterHex", commenter.commenterHex!!)
        JsonUtils.putString(query, "commenterToken", commenterToken!!)
        val request = JsonRequest(
            url = CommentsServer.baseUrl + "commenter/unblock",
            query = JsonObject(query)
        )
        request.headers = mapOf(CommentsServer.originHeader to UrlScheme.prefix + "landscape." + ServerConfig.getDomain())
        request.onFinishSignal.add { channel.trySend(Unit) }
        request.start()
        channel.receive()

        if (!request.isSuccess()) return null
        val response = request.result as? JsonObject ?: return null
        // A missing "message" becomes "" and a missing "success" becomes false, so callers get a
        // MessageResult even from a sparse reply.
        return MessageResult().apply {
            message = JsonUtils.getString(response, "message") ?: ""
            success = JsonUtils.getBoolean(response, "success", false)
        }
    }

    public override fun onCleared() {
        // Closes scope when the view model is cleared.
        scope.close()
    }
}
