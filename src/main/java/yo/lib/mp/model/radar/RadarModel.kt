package yo.lib.mp.model.radar

/** The weather radar: the server's login and the token it gave. */
class RadarModel {
    var serverLogin: String = ""
    var serverPassword: String = ""
    var authenticationData: AuthenticationData? = null
}
