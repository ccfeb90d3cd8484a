package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** Ends a failed comments coroutine: the error is reported and the busy flags are cleared. */
class CommentsErrorHandler(val viewModel: CommentsViewModel, val kind: Int) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Diagnostics.report(exception)
        viewModel.isSigningIn.setValue(false)
        viewModel.isPosting.setValue(false)
        viewModel.errorListener?.invoke(CommentsViewModel.formatErrorMessage(null, exception))
    }
}
