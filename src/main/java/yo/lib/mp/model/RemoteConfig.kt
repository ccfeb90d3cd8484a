package yo.lib.mp.model

/** The app's remote configuration; with no config server, every value is its default. */
class RemoteConfig : YoRemoteConfig() {
    fun getReleaseVersionCode(): Int = 0

    /** The radar map server's base URL: the "radar" server of the app's domain (GUESS: no config names it). */
    fun buildRadarBaseUrl(): String = "http://radar." + unnamed.ServerConfig.getDomain()
}
