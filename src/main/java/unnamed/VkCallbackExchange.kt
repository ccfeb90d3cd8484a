/*
 * Exchanges a VK authorization code through the comments server. It first runs a fetch on the main
 * dispatcher and waits for it to get a JSON object that carries the commenter token. It then posts
 * the code verifier, code, device id and token as a multipart form to the server's vk_callback
 * endpoint. A successful response starts PostNonLocal with the scope and token on the main
 * dispatcher. A missing token ends the run early, and any exception during the request is logged
 * and swallowed.
 */
package unnamed

import com.vk.id.auth.AuthCodeData

import okhttp3.MultipartBody
import okhttp3.Request

import rs.core.p
import rs.core.severe

import yo.lib.mp.model.commento.CommentsServer

// Fetches the commenter token, then posts the VK auth code to the comments server.
class VkCallbackExchange(private val session: ExchangeSession, private val authCodeData: AuthCodeData, private val scope: ActionDispatcher) {

    suspend fun run() {
        val waiter = CoroutineUtils.createWaiter(0, 6, null)
        val dispatchers = DispatcherRegistry.instance
        val mainDispatcher = MainDispatcherHolder.dispatcher
        val jsonResult = CoroutineHelper.runOn(mainDispatcher, ChannelFetch(waiter, null, 4)) as JsonResult
        // Waits for the fetch, so jsonResult.json is read only after it has completed.
        waiter.await()
        val json = jsonResult.json
        val jsonObject = json as? kotlinx.serialization.json.JsonObject
        val token: String?
        if (jsonObject != null) {
            token = NetUtils.getString(jsonObject, "commenterToken")
            NetUtils.getBoolean(jsonObject, "success", false)
        } else {
            token = null
        }
        // A non-object JSON value or a missing key gives a null token, and no request is sent.
        if (token == null) {
            return
        }
        val formBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("codeVerifier", session.codeVerifier)
        val form = formBuilder.addFormDataPart("code", authCodeData.code).addFormDataPart("deviceId", authCodeData.deviceId)
            .addFormDataPart("commenterToken", token).build()
        // The server base URL comes from the domain resolved for "#russian", and the callback path
        // is appended to it.
        val url = UrlUtils.join(CommentsServer.baseUrlForDomain(ServerConfig.resolveDomain("#russian")), "oauth/yowindow/vk_callback")
        val request = Request.Builder().url(url).post(form).build()
        p("url=$url")
        try {
            // execute is OkHttp's blocking call, so the coroutine's thread waits for the response.
            val response = NetUtils.httpClient().newCall(request).execute()
            p("response ok=${response.isSuccessful}\nresponse code=${response.code}\nmessage=${response.message}")
            if (response.isSuccessful) {
                val responseBody = response.body
                if (responseBody != null) {
                    val mediaType = responseBody.contentType()
                    if (mediaType != null) {
                        mediaType.toString()
                    }
                }
                val responseBodyAgain = response.body
                // Reading the body string consumes it; it is used here only for logging.
                p("body=${responseBodyAgain?.string()}")
                val postDispatchers = DispatcherRegistry.instance
                val postDispatcher = MainDispatcherHolder.dispatcher
                val postNonLocal = PostNonLocal(scope, token, null, 10)
                // PostNonLocal gets the scope and the token that was just sent.
                CoroutineHelper.runOn(postDispatcher, postNonLocal)
            }
            response.close()
            return
        } catch (exception: Exception) {
            severe(exception.toString())
            return
        }
    }
}
