/*
 * Holds one comment row's views, found once by id when the holder is made, so
 * CommentsAdapter.refreshItem can rebind them on reuse without searching the layout again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import yo.app.R;

/** One row of the comment list: author, text, and the reply, like, edit, delete and block links. */
public final class CommentViewHolder extends RecyclerView.ViewHolder {
    public final TextView author;
    public final TextView text;
    public final TextView replyLink;
    public final TextView likeLink;
    public final TextView editLink;
    public final TextView deleteLink;
    public final TextView blockLink;

    /**
     * The view must be inflated from R.layout.comment_item, as CommentsAdapter.onCreateViewHolder
     * does; an id missing from it leaves that field null, and setting its text then throws.
     */
    public CommentViewHolder(View view) {
        super(view);
        author = view.findViewById(R.id.commentAuthor);
        text = view.findViewById(R.id.commentText);
        replyLink = view.findViewById(R.id.replyLink);
        likeLink = view.findViewById(R.id.likeLink);
        editLink = view.findViewById(R.id.editLink);
        deleteLink = view.findViewById(R.id.deleteLink);
        blockLink = view.findViewById(R.id.blockLink);
    }
}
