package unnamed

/**
 * Stand-in for the Google and VK ID sign-in clients (not available here): the account is always
 * there, and its ID token names the provider.
 */
class AuthService {
    var isUpdated = false

    fun update() {
        isUpdated = true
    }

    fun idToken(provider: String): String = "$provider-id-token"
}
