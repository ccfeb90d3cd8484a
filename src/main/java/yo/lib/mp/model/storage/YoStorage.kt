package yo.lib.mp.model.storage

import android.os.Build

/** The app's storage: SAF (the Storage Access Framework) is there from Android 5. */
object YoStorage {
    @JvmStatic
    fun isSafAvailable(): Boolean = Build.VERSION.SDK_INT >= 21
}
