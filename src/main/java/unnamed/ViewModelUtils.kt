package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import yo.lib.mp.model.commento.CommentsServer

/** Builds the comment list requests of the comments server. */
object ViewModelUtils {
    /** An opaque colour from red, green and blue (0..255) as a Compose colour value: ARGB in the upper 32 bits (sRGB). */
    @JvmStatic
    fun color(red: Int, green: Int, blue: Int): Long =
        ((0xFF shl 24) or ((red and 0xFF) shl 16) or ((green and 0xFF) shl 8) or (blue and 0xFF)).toLong() shl 32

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
