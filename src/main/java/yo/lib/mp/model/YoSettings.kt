package yo.lib.mp.model

/** The app's key-value settings (kept in memory). */
class YoSettings {
    private val values = LinkedHashMap<String, String>()

    fun getString(key: String): String? = values[key]

    fun setString(key: String, value: String?) {
        if (value == null) values.remove(key) else values[key] = value
    }
}
