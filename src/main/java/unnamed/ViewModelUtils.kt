package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import yo.lib.mp.model.commento.CommentsServer

/** Builds the comment list requests of the comments server. */
object ViewModelUtils {
    /** Marks a delayed task that was disposed: it takes no heap again. */
    @JvmField
    val DISPOSED = Any()

    /** An opaque colour from red, green and blue (0..255) as a Compose colour value: ARGB in the upper 32 bits (sRGB). */
    @JvmStatic
    fun color(red: Int, green: Int, blue: Int): Long =
        ((0xFF shl 24) or ((red and 0xFF) shl 16) or ((green and 0xFF) shl 8) or (blue and 0xFF)).toLong() shl 32

    /** A Compose colour value (the android.graphics.Color long format) as an ARGB int. */
    @JvmStatic
    fun toArgb(color: Long): Int = android.graphics.Color.toArgb(color)

    /** A Compose BlendMode number as Android's BlendMode (unknown numbers: SRC_OVER). */
    @JvmStatic
    fun toBlendMode(mode: Int): android.graphics.BlendMode = when (mode) {
        0 -> android.graphics.BlendMode.CLEAR
        1 -> android.graphics.BlendMode.SRC
        2 -> android.graphics.BlendMode.DST
        4 -> android.graphics.BlendMode.DST_OVER
        5 -> android.graphics.BlendMode.SRC_IN
        6 -> android.graphics.BlendMode.DST_IN
        7 -> android.graphics.BlendMode.SRC_OUT
        8 -> android.graphics.BlendMode.DST_OUT
        9 -> android.graphics.BlendMode.SRC_ATOP
        10 -> android.graphics.BlendMode.DST_ATOP
        11 -> android.graphics.BlendMode.XOR
        12 -> android.graphics.BlendMode.PLUS
        13 -> android.graphics.BlendMode.MODULATE
        14 -> android.graphics.BlendMode.SCREEN
        15 -> android.graphics.BlendMode.OVERLAY
        16 -> android.graphics.BlendMode.DARKEN
        17 -> android.graphics.BlendMode.LIGHTEN
        18 -> android.graphics.BlendMode.COLOR_DODGE
        19 -> android.graphics.BlendMode.COLOR_BURN
        20 -> android.graphics.BlendMode.HARD_LIGHT
        21 -> android.graphics.BlendMode.SOFT_LIGHT
        22 -> android.graphics.BlendMode.DIFFERENCE
        23 -> android.graphics.BlendMode.EXCLUSION
        24 -> android.graphics.BlendMode.MULTIPLY
        25 -> android.graphics.BlendMode.HUE
        26 -> android.graphics.BlendMode.SATURATION
        27 -> android.graphics.BlendMode.COLOR
        28 -> android.graphics.BlendMode.LUMINOSITY
        else -> android.graphics.BlendMode.SRC_OVER
    }

    /** A Compose BlendMode number as the PorterDuff mode of Android before API 29 (others: SRC_OVER). */
    @JvmStatic
    fun toPorterDuffMode(mode: Int): android.graphics.PorterDuff.Mode = when (mode) {
        0 -> android.graphics.PorterDuff.Mode.CLEAR
        1 -> android.graphics.PorterDuff.Mode.SRC
        2 -> android.graphics.PorterDuff.Mode.DST
        4 -> android.graphics.PorterDuff.Mode.DST_OVER
        5 -> android.graphics.PorterDuff.Mode.SRC_IN
        6 -> android.graphics.PorterDuff.Mode.DST_IN
        7 -> android.graphics.PorterDuff.Mode.SRC_OUT
        8 -> android.graphics.PorterDuff.Mode.DST_OUT
        9 -> android.graphics.PorterDuff.Mode.SRC_ATOP
        10 -> android.graphics.PorterDuff.Mode.DST_ATOP
        11 -> android.graphics.PorterDuff.Mode.XOR
        12 -> android.graphics.PorterDuff.Mode.ADD
        13 -> android.graphics.PorterDuff.Mode.MULTIPLY
        14 -> android.graphics.PorterDuff.Mode.SCREEN
        15 -> android.graphics.PorterDuff.Mode.OVERLAY
        16 -> android.graphics.PorterDuff.Mode.DARKEN
        17 -> android.graphics.PorterDuff.Mode.LIGHTEN
        else -> android.graphics.PorterDuff.Mode.SRC_OVER
    }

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
