/*
 * Clickable span for a comment row with one of two modes, fixed by the constructor that is used.
 * Mode 0 (adapter, holder, data) logs onReply and selects the row's adapter position in the
 * fragment's view model. Mode 1 (data, adapter, holder) toggles the like locally. If bound, it
 * sends the vote through the view model when signed in, or otherwise parks it as a PendingVote and
 * fires the items callback. It then refreshes the row. Both modes draw the text without an
 * underline.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.List;

import rs.core.MpLoggerKt;

public final class CommentActionSpan extends ClickableSpan {
    public final int mode;
    public final CommentData comment;
    public final CommentsAdapter listener;
    public final CommentViewHolder holder;

    public CommentActionSpan(CommentsAdapter adapter, CommentViewHolder viewHolder, CommentData commentData) {
        super();
        this.mode = 0;
        this.listener = adapter;
        this.holder = viewHolder;
        this.comment = commentData;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CommentsBinding binding = this.listener.binding;
                // With no binding the reply click does nothing.
                if (binding != null) {
                    CommentViewHolder viewHolder = this.holder;
                    CommentData item = this.comment;
                    int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                    MpLoggerKt.logTagged("CommentsFragment", "onReply: pos=" + bindingAdapterPosition + ", item=" + item);
                    CommentsViewModel commentsViewModel = ((CommentsFragment) binding.host).viewModel;
                    commentsViewModel.selectItem(bindingAdapterPosition);
                }
                return;
            default:
                CommentData item2 = this.comment;
                // Toggles the like: liked above 0 becomes 0 with one less like, otherwise liked
                // becomes 1 with one more; for example liked 1 and count 5 becomes liked 0 and
                // count 4.
                if (item2.liked > 0) {
                    item2.liked = 0;
                    item2.likeCount--;
                } else {
                    item2.liked = 1;
                    item2.likeCount++;
                }
                CommentsBinding binding2 = this.listener.binding;
                if (binding2 != null) {
                    CommentViewHolder viewHolder2 = this.holder;
                    CommentData item3 = this.comment;
                    int bindingAdapterPosition2 = viewHolder2.getBindingAdapterPosition();
                    int i = item3.liked;
                    MpLoggerKt.logTagged("CommentsFragment", "onLike: pos=" + bindingAdapterPosition2 + ", item=" + item3 + ", liked=" + i);
                    CommentsViewModel commentsViewModel2 = ((CommentsFragment) binding2.host).viewModel;

                    // The new liked value, 0 or 1, is sent as the vote direction.
                    int i2 = item3.liked;
                    List commentList = (List) commentsViewModel2.commentList.value;
                    // No vote is sent while the view model's comment list is null; the local
                    // toggle still stands.
                    if (commentList != null) {
                        // The item is looked up again in the view model's list by the holder's
                        // adapter position, not taken from this span.
                        CommentData commentsData = CommentsViewModel.findItemByIndex(bindingAdapterPosition2, commentList);

                        MpLoggerKt.logTagged("CommentsViewModel", "onVote: direction=" + i2);
                        if (CommentsRepository.isSignedIn()) {
                            commentsViewModel2.scheduleSelection(commentsData, i2);
                        } else {
                            // Retry the vote once the user has signed in
                            commentsViewModel2.callbackHolder = new PendingVote(commentsViewModel2, commentsData, i2);

                            // The items callback runs only when one is set.
                            VoidCallback items = commentsViewModel2.items;
                            if (items != null) {
                                items.invoke();
                            }
                        }
                    }
                }
                // Runs even without a binding, so the locally toggled like is always redrawn.
                this.listener.refreshItem(this.holder, this.comment);
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Both modes switch the underline off; only the control flow differs.
        int mode = this.mode;
        switch (mode) {
            case 0:
                textPaint.setUnderlineText(false);
                break;
            default:
                textPaint.setUnderlineText(false);
                return;
        }
    }

    public CommentActionSpan(CommentData commentData, CommentsAdapter adapter, CommentViewHolder viewHolder) {
        super();
        this.mode = 1;
        this.comment = commentData;
        this.listener = adapter;
        this.holder = viewHolder;
    }
}
