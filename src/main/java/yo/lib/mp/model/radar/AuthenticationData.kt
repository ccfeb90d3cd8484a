/*
 * Parses a token response into an AuthenticationData; the parser leaves timestamp at 0 and
 * authHeaderValue null.
 */
package yo.lib.mp.model.radar

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/** A radar server token: its value, lifetime in seconds and when it was received. */
class AuthenticationData(@JvmField val accessToken: String, @JvmField val expiresIn: Long) {
    @JvmField
    var timestamp = 0L

    @JvmField
    var authHeaderValue: String? = null

    companion object {
        fun parseJson(json: JsonElement): AuthenticationData? {
            // Returns null for a non-object element or for an access_token that is missing or JSON
            // null. A missing or non-numeric expires_in becomes 0, and an access_token that is an
            // object or array makes jsonPrimitive throw.
            val obj = json as? JsonObject ?: return null
            val token = obj["access_token"]?.jsonPrimitive?.contentOrNull ?: return null
            return AuthenticationData(token, obj["expires_in"]?.jsonPrimitive?.longOrNull ?: 0L)
        }
    }
}
