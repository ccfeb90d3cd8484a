package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import yo.lib.mp.model.commento.CommentsServer

/**
 * Signs a commenter in to the comments server with the ID token of a Google or a VK ID account;
 * the server answers with the commenter and its commenter token.
 */
class SignInTask(val googleToken: String, val secondaryToken: String) : CommenterSignInTask() {
    override fun doStart() {
        val body = LinkedHashMap<String, JsonElement>()
        JsonUtils.put(body, "googleToken", googleToken)
        JsonUtils.put(body, "secondaryToken", secondaryToken)
        val request = JsonRequest(CommentsServer.baseUrl + "oauth/token", JsonObject(body))
        request.headers = CommentsServer.buildBaseHeaders()
        request.onFinishSignal.add {
            val response = request.response
            val token = if (response != null) JsonUtils.getString(response, "commenterToken") else null
            val info = if (response is JsonObject) JsonMapper.readCommenter(response["commenter"]) else null
            if (request.isSuccess && token != null && info != null) {
                commenterToken = token
                commenter = info
                done()
            } else {
                errorFinish(request.error ?: rs.core.RsError("Sign-in failed"))
            }
        }
        request.start()
    }
}
