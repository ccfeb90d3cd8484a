package unnamed

/** Follows the comments session: the view model's isSignedIn is brought up to date when it changes. */
class ViewModelListener(val viewModel: CommentsViewModel, val kind: Int) : ActionHandler {
    override fun invoke(p1: Any?): Any? {
        viewModel.isSignedIn.setValue(viewModel.commentsRepository.isSignedIn())
        return Unit
    }
}
