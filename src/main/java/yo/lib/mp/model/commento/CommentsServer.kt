package yo.lib.mp.model.commento

import unnamed.ServerUtils

/**
 * Where the comments server (a Commento-style JSON API) is reached. It runs on this machine, on
 * the port of the setting "comments.port"; every root domain is served by it.
 */
object CommentsServer {
    @JvmStatic
    var port: Int = Integer.getInteger("comments.port", 8790)

    const val originHeader = "Origin"

    @JvmStatic
    val baseUrl: String
        get() = "http://127.0.0.1:$port/api/"

    @JvmStatic
    val selfUrl: String
        get() = baseUrl + "commenter/self"

    @JvmStatic
    val bannedCommentersUrl: String
        get() = baseUrl + "commenter/banned"

    @JvmStatic
    val unBanCommenterUrl: String
        get() = baseUrl + "commenter/unban"

    @JvmStatic
    fun baseUrlForDomain(domain: String): String = baseUrl

    @JvmStatic
    fun buildBaseHeaders(): Map<String, String> = mapOf(originHeader to "http://landscape." + ServerUtils.defaultDomain())
}
