package yo.lib.mp.model

/** The app model: locations and the licence. */
object YoModel {
    val locationManager = LocationManager()
    val landscapeManager = LandscapeManager()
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

    /** The model's load task (ValueFactory kind 5): m() gives a new one; it has no steps. */
    object LoadTask {
        @JvmStatic
        fun m(): Any = unnamed.TaskQueue().apply { setName("YoModel.LoadTask") }
    }
}
