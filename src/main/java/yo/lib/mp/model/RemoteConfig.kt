package yo.lib.mp.model

/** The app's remote configuration; with no config server, every value is its default. */
class RemoteConfig {
    fun getReleaseVersionCode(): Int = 0
}
