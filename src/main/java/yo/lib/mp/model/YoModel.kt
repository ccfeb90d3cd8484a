package yo.lib.mp.model

/** The app model: locations and the licence. */
object YoModel {
    val locationManager = LocationManager()
    val licenseManager = LicenseManager()
    val radar = yo.lib.mp.model.radar.RadarModel()
    val remoteConfig = RemoteConfig()
    /** The landscape showcase's repository; null until the app gives one. */
    var showcaseRepo: yo.lib.mp.model.landscape.showcase.LandscapeShowcaseRepository? = null
    @JvmField
    val settings = YoSettings()
    @JvmField
    val ad = yo.lib.mp.model.ad.AdModel()
    /** The options groups (the swipe tutorial's among them); apply() saves what changed. */
    val options = YoOptions()
}
