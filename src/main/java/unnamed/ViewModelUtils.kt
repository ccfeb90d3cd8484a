package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import yo.lib.mp.model.commento.CommentsServer

/** Builds the comment list requests of the comments server. */
object ViewModelUtils {
    /** The JSON object's field as text; null when absent or null. */
    @JvmStatic
    fun optString(json: org.json.JSONObject, key: String): String? =
        if (json.has(key) && !json.isNull(key)) json.get(key).toString() else null

    /** A comment/list request for the page at path; parentHex, when given, asks for that comment's thread only. */
    @JvmStatic
    @JvmOverloads
    fun createRequest(token: String, path: String, parentHex: String?, domain: String?, page: Int = 0, pageSize: Int = 0): JsonRequest {
        val rootDomain = domain ?: ServerUtils.defaultDomain()
        val body = LinkedHashMap<String, JsonElement>()
        JsonUtils.put(body, "commenterToken", token)
        JsonUtils.put(body, "domain", "landscape.$rootDomain")
        JsonUtils.put(body, "path", path)
        if (parentHex != null) JsonUtils.put(body, "parentHex", parentHex)
        if (pageSize > 0) {
            JsonUtils.put(body, "page", page)
            JsonUtils.put(body, "pageSize", pageSize)
        }
        val request = JsonRequest(CommentsServer.baseUrlForDomain(rootDomain) + "comment/list", JsonObject(body))
        request.headers = mapOf(CommentsServer.originHeader to "http://landscape.$rootDomain")
        return request
    }
}
