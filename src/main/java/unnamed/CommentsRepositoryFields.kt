package unnamed

/** CommentsRepository.isSignedIn(), called on a repository. */
fun CommentsRepository.isSignedIn(): Boolean = CommentsRepository.isSignedIn()
