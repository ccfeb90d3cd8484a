/*
 * Runs one of two comment actions as a resumable coroutine body. Blocking sets the posting flag,
 * asks the repository to block the author, shows a toast, and reloads after success. Deleting asks
 * the repository to delete, then either prunes the comment from the view model's list or reports
 * an error. invoke builds a fresh copy through create and starts it with invokeSuspend. Before
 * each suspending call, label is stored so that a later resume continues right after that call,
 * and the Boolean the repository returns picks the UI branch.
 */
package unnamed

import android.widget.Toast
import androidx.fragment.app.FragmentActivity

// Suspend body shared by two comment actions: kind 0 blocks the comment's author, any other kind deletes the comment.
class CommentActionContinuation(
    val viewModel: CommentsViewModel,
    val comment: CommentData,
    completion: Continuation<Unit>?,
    val kind: Int
) : BaseContinuation(2, completion), Function2<Any?, Any?, Any?> {

    // Resume point of the state machine.
    var label = 0

    /**
     * Both branches copy viewModel and comment into a new instance bound to the given completion
     * and differ only in the kind literal, so kind 0 stays 0 and any other value becomes 1.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (kind) {
            0 -> CommentActionContinuation(viewModel, comment, completion as Continuation<Unit>, 0)
            else -> CommentActionContinuation(viewModel, comment, completion as Continuation<Unit>, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        return when (kind) {
            // Starting on a new instance leaves this one's label untouched, so each invocation
            // begins at label 0.
            0 -> (create(p1, p2 as Continuation<*>) as CommentActionContinuation).invokeSuspend(unit)
            else -> (create(p1, p2 as Continuation<*>) as CommentActionContinuation).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var result = result
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val unit = Unit
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        MathUtils.throwOnFailure(result)
                        viewModel.isPosting.value = true
                        val repo = viewModel.commentsRepository
                        val authorId = comment.author.id
                        val propertyId = comment.propertyId
                        val propertyAuthor = comment.propertyAuthor
                        // The label is set before the call, so that when the call returns
                        // COROUTINE_SUSPENDED the resume enters branch 1 carrying the call's
                        // result.
                        this.label = 1
                        result = repo.blockCommenter(authorId, propertyId, propertyAuthor, this)
                        if (result == coroutineSuspended) return coroutineSuspended
                    }
                    // On resume, result holds the repository's answer; throwOnFailure rethrows a
                    // failed call, otherwise control falls through to the Boolean handling below.
                    1 -> MathUtils.throwOnFailure(result)
                    // This branch is reached only when resuming after reload, which ends the
                    // action.
                    2 -> {
                        MathUtils.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val success = result as Boolean
                // isPosting was set true before blocking and is cleared whether blocking succeeded
                // or not.
                viewModel.isPosting.value = false
                val message: String
                if (success) {
                    // The joined settings path is wrapped in an array to be spread as the vararg
                    // of format, filling {0} with the settings title and the two translated
                    // section names separated by "/".
                    val path = arrayOf(
                        StringFormat.concat(
                            Strings.settingsTitle(), "/", Strings.translate("Advanced"), "/", Strings.translate("Blocked accounts")
                        )
                    )
                    message = StringFormat.concat(
                        Strings.format("{0} blocked", comment.author.name), "\n",
                        Strings.format("You can unblock the user in {0}", *path)
                    )
                } else {
                    message = Strings.translate("Error")
                }
                val selectedIndex = viewModel.selectedIndex
                if (selectedIndex != null) {
                    // Duration 1 is Toast.LENGTH_LONG, and no toast is shown when selectedIndex is
                    // null.
                    Toast.makeText(selectedIndex.activity as FragmentActivity, message, 1).show()
                }
                if (success) {
                    this.label = 2
                    // The list is reloaded only after a successful block.
                    if (viewModel.reload(this) == coroutineSuspended) return coroutineSuspended
                }
                return unit
            }
            else -> {
                when (label) {
                    0 -> {
                        MathUtils.throwOnFailure(result)
                        val repo = viewModel.commentsRepository
                        val propertyId = comment.propertyId
                        val propertyAuthor = comment.propertyAuthor
                        this.label = 1
                        // Unlike blocking, deleting never touches isPosting.
                        result = repo.deleteComment(propertyId, propertyAuthor, this)
                        if (result == coroutineSuspended) return coroutineSuspended
                    }
                    1 -> MathUtils.throwOnFailure(result)
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val success = result as Boolean
                Diagnostics.logFlag("onDeleteConfirmed: ", "CommentsViewModel", success)
                if (success) {
                    var items = viewModel.commentList.value
                    if (items == null) {
                        Errors.fail("Required value was null.")
                        return null
                    }
                    items = items as List<CommentData>
                    // removeItemRecursively works on the current list, and the same list is then
                    // written back to commentList.value.
                    CommentsViewModel.removeItemRecursively(comment, items)
                    viewModel.commentList.value = items
                } else {
                    val onItemSelected = viewModel.onItemSelected
                    // On failure the selection callback is told -1 for this comment before the
                    // error toast.
                    onItemSelected?.invoke(-1, comment)
                    val selectedIndex = viewModel.selectedIndex
                    if (selectedIndex != null) {
                        val message = Strings.translate("Error")
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(selectedIndex.activity as FragmentActivity, message, 0).show()
                    }
                }
                return unit
            }
        }
    }

}
