package unnamed

import kotlinx.coroutines.CoroutineScope

/** Sends a vote on a comment (direction 1 votes, 0 withdraws), then redraws the comment. */
class ItemBlock(val viewModel: CommentsViewModel, val item: CommentData, val direction: Int, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.commentsRepository
        val success = repository.likeComment(item.hex, repository.commentStats.domain, direction)
        val list = viewModel.commentList.value
        if (success && list != null) {
            viewModel.onItemChanged?.invoke(CommentsViewModel.indexOfItem(item, list), item)
        }
    }
}
