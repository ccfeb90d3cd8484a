package unnamed

/** The scheme the app's server URLs start with (ServerConfig.prefix). */
object UrlScheme {
    val prefix: String
        get() = ServerConfig.prefix
}
