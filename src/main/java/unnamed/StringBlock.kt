/*
 * Posts a comment through the view model's repository, with isPosting true only while the call
 * runs. On success commentList gets a fresh copy of the repository's comments; on failure
 * errorMessage gets the repository's error.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Posts a new top-level comment with text; the list and postResultListener learn the outcome. */
class StringBlock(val viewModel: CommentsViewModel, val text: String, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isPosting.setValue(true)
        val repository = viewModel.commentsRepository
        val comment = repository.postComment(viewModel.getShortId(), text, null)
        viewModel.isPosting.setValue(false)
        if (comment != null) {
            viewModel.commentList.setValue(ArrayList(repository.comments))
        } else {
            viewModel.errorMessage.setValue(repository.errorMessage)
        }
        // The listener hears success or failure only after those values are set, and only when one
        // is set.
        viewModel.postResultListener?.invoke(comment != null)
    }
}
