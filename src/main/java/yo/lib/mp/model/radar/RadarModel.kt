package yo.lib.mp.model.radar

/** The weather radar: the server's login and the token it gave. */
class RadarModel {
    var serverLogin: String = ""
    var serverPassword: String = ""
    var authenticationData: AuthenticationData? = null

    /** Whether the stored token is still within its lifetime. */
    fun isAuthenticationDatValid(): Boolean {
        val data = authenticationData ?: return false
        return (System.currentTimeMillis() - data.timestamp) / 1000L < data.expiresIn
    }
}
