package unnamed

/** Numbered names: sequence(3, 1, "a_") = a_1, a_2, a_3. */
object StringsUtil {
    fun sequence(count: Int, first: Int, prefix: String): Array<String> = SoundPaths.sequence(count, first, prefix)

    @JvmStatic
    fun randomElement(items: Collection<*>): Any? = items.random()
}
