package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** A commenter of the comments server: name, hex id and whether a moderator. */
class CommenterInfo {
    var name = ""
    var commenterHex = ""
    var isModerator = false

    /** The commenter's id (the comment actions' name for commenterHex). */
    val id: String
        get() = commenterHex

    /** The JSON the settings keep it as (read back by name, commenterHex, isModerator). */
    fun toJson(): String = JsonObject(
        mapOf(
            "name" to JsonPrimitive(name),
            "commenterHex" to JsonPrimitive(commenterHex),
            "isModerator" to JsonPrimitive(isModerator),
        ),
    ).toString()
}
