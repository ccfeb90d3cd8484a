package unnamed

/**
 * Stand-in for the Google and VK ID sign-in clients (not available here): the account is always
 * there, and its ID token names the provider and the account, "PROVIDER-id-token:ACCOUNT", the
 * account of the setting "comments.account" (default "ann"), which the comments server's
 * oauth/token checks.
 */
class AuthService {
    var isUpdated = false

    fun update() {
        isUpdated = true
    }

    fun idToken(provider: String): String = "$provider-id-token:" + System.getProperty("comments.account", "ann")
}
