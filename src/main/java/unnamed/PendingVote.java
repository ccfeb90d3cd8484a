package unnamed;

import kotlin.Unit;

/** A like (direction 1) or its withdrawal (0) on a comment, sent once the user has signed in. */
public final class PendingVote implements ObjectSupplier {
    public final CommentsViewModel viewModel;
    public final CommentData comment;
    public final int direction;

    public PendingVote(CommentsViewModel viewModel, CommentData comment, int direction) {
        this.viewModel = viewModel;
        this.comment = comment;
        this.direction = direction;
    }

    @Override
    public Object invoke() {
        viewModel.scheduleSelection(comment, direction);
        return Unit.INSTANCE;
    }
}
