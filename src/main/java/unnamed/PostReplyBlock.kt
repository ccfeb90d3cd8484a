/*
 * A coroutine body that posts a reply under parent's hex through the view model's repository,
 * raising isPosting around the call, then refreshes commentList or sets errorMessage, and reports
 * success to replyResultListener.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Posts a reply to parent; the list and replyResultListener learn the outcome. */
class PostReplyBlock(val viewModel: CommentsViewModel, val text: String, val parent: CommentData) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isPosting.setValue(true)
        val repository = viewModel.commentsRepository
        val comment = repository.postComment(viewModel.getShortId(), text, parent.hex)
        viewModel.isPosting.setValue(false)
        if (comment != null) {
            // A new ArrayList copies the repository's comments into a fresh list.
            viewModel.commentList.setValue(ArrayList(repository.comments))
        } else {
            viewModel.errorMessage.setValue(repository.errorMessage)
        }
        viewModel.replyResultListener?.invoke(comment != null)
    }
}
