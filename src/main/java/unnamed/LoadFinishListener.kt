/*
 * Runs when a comments load ends, whether it succeeded or not; the repository's results change
 * only for a successful load that has both a tree and comments.
 */
package unnamed

/** Takes a finished comments load into the repository: its comments, count and moderator flag. */
open class LoadFinishListener(val repository: CommentsRepository, val task: CommentsLoadTask, val kind: Int) : ActionHandler {
    override fun invoke(p1: Any?): Any? {
        // The identity check keeps a newer load that has already replaced loadTask.
        if (repository.loadTask === task) {
            repository.loadTask = null
        }
        val tree = task.tree
        val comments = task.comments
        if (task.isSuccess && tree != null && comments != null) {
            repository.comments = ArrayList(comments)
            repository.commentStats.count = tree.count
            repository.commentStats.isModerator = tree.isModerator
            // More comments remain when fewer were fetched than the total: 20 of 57 gives true.
            repository.hasMore = comments.size < tree.count
        }
        return Unit
    }
}
