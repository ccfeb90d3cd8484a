package unnamed

/** Holds the app's sign-in service. */
object ServiceLocator {
    private val authService = AuthService()

    @JvmStatic
    fun get(): Any = authService
}
