/*
 * Runs one of two comment actions with the stored token when invoked. Action 0 signs in with it as
 * a commenter token. Any other action loads the comments for it as a domain. Both paths return
 * Unit.
 */
package unnamed;
import kotlin.Unit;

import rs.core.MpLoggerKt;

public final class CommentSignInTask implements ObjectSupplier {
    public final int action;
    public final CommentsViewModel viewModel;
    public final String token;

    public CommentSignInTask(CommentsViewModel viewModel, String token, int action) {
        this.action = action;
        this.viewModel = viewModel;
        this.token = token;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0: {
                CommentsViewModel commentsViewModel = this.viewModel;
                String str = this.token;
                MpLoggerKt.log("CommentsViewModel", "signInWithCommenterToken");
                AudioNameResolver.assertThread();
                // isPosting is set to true before the task starts, and the handler added after
                // start gives the finished task to the view model.
                commentsViewModel.isPosting.setValue(Boolean.TRUE);
                CommentsRepository commentsRepository = commentsViewModel.commentsRepository;
                MpLoggerKt.log("CommentsRepository", "signInWithCommenterToken: ...");
                AudioNameResolver.assertThread();
                ForecastTrack task = new ForecastTrack(str, 6);
                // The repository's finish handler is attached before start, and the task is kept
                // as the repository's pending task.
                task.onFinishSignal.add(new TaskFinishHandler(task, 5, commentsRepository, str));
                commentsRepository.pendingTask = task;
                task.start();
                task.onFinishSignal.add(new ActionHandler2(26, task, commentsViewModel));
                return Unit.INSTANCE;
            }
            default:
                this.viewModel.loadDomainComments(this.token);
                return Unit.INSTANCE;
        }
    }
}
