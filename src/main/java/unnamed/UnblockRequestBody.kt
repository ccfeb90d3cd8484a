package unnamed

import kotlinx.serialization.json.JsonElement

/** The body of an unban request; a null value is left out. */
class UnblockRequestBody(val commenterToken: String?, val commenterHex: String?) {
    fun fill(query: MutableMap<String, JsonElement>) {
        if (commenterToken != null) JsonUtils.put(query, "commenterToken", commenterToken)
        if (commenterHex != null) JsonUtils.put(query, "commenterHex", commenterHex)
    }
}
