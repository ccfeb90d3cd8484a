package yo.lib.mp.model

/** The app's key-value settings, kept in memory and, once the app has a context, in its shared preferences. */
class YoSettings {
    private val values = LinkedHashMap<String, String>()

    private fun preferences() = unnamed.Registry.getInstance().context?.getSharedPreferences(null as String?, 0)

    fun getString(key: String): String? = values[key] ?: preferences()?.getString(key, null)

    fun setString(key: String, value: String?) {
        if (value == null) values.remove(key) else values[key] = value
        preferences()?.edit()?.putString(key, value)?.apply()
    }

    fun get(key: String): String? = getString(key)

    fun put(key: String, value: String?) = setString(key, value)

    fun remove(key: String) = setString(key, null)
}
