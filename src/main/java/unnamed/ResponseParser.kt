package unnamed

import kotlinx.serialization.json.JsonObject

/** Reads a commenter list answer of the comments server: success, message and the commenters it names. */
object ResponseParser {
    @JvmStatic
    fun parse(json: JsonObject): BlockedCommentersResult {
        val result = BlockedCommentersResult()
        result.success = JsonUtils.getBoolean(json, "success", false)
        result.message = JsonUtils.getString(json, "message") ?: ""
        val array = JsonUtils.getArray(json, "commenters") ?: JsonUtils.getArray(json, "blockedCommenters")
        result.commenters = array?.mapNotNull { JsonMapper.readCommenter(it) } ?: emptyList()
        return result
    }
}
