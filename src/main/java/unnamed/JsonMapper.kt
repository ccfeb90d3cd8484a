/*
 * Builds a SelfResult from a JSON object; its commenter is null unless the "commenter" field is
 * itself a JSON object.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** Reads the comments server's answers. */
object JsonMapper {
    /** The answer to commenter/self. */
    class SelfResult(val commenter: CommenterInfo?)

    @JvmStatic
    fun decode(json: JsonObject): SelfResult = SelfResult(readCommenter(json["commenter"]))

    @JvmStatic
    fun readCommenter(json: JsonElement?): CommenterInfo? {
        if (json !is JsonObject) return null
        val commenter = CommenterInfo()
        /**
         * A missing or null name or hex becomes an empty string, and an absent or unreadable
         * isModerator reads as false.
         */
        commenter.name = JsonUtils.getString(json, "name") ?: ""
        commenter.commenterHex = JsonUtils.getString(json, "commenterHex") ?: ""
        commenter.isModerator = JsonUtils.getBoolean(json, "isModerator", false)
        return commenter
    }
}
