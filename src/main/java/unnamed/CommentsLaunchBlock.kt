/*
 * Runs one comment-screen job picked by kind: kinds 0 and 1 mark sign-in busy, then start it with
 * an ID token; any other kind loads the comments.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** The comment screen's coroutines: 0 Google sign-in, 1 VK ID sign-in, 2 load of the comments. */
class CommentsLaunchBlock(val viewModel: CommentsViewModel, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0, 1 -> {
                // Set before the token is fetched, so the busy state already shows while it is.
                viewModel.isSigningIn.setValue(true)
                val auth = ServiceLocator.get() as AuthService
                if (kind == 0) {
                    // Google's token fills the first slot and VK's the second; the unused slot
                    // stays empty.
                    viewModel.startSignIn(auth.idToken("google"), "")
                } else {
                    viewModel.startSignIn("", auth.idToken("vk"))
                }
            }
            else -> viewModel.load()
        }
    }
}
