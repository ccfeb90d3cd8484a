package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import yo.app.R;

/**
 * The comment list's rows: every comment depth-first, each reply right after its parent (the
 * order of CommentsViewModel.findItemByIndex, so a row's position is its comment's index). A row
 * has the reply and like links (CommentActionSpan), Edit and Delete on the signed-in commenter's
 * own comments and Block on the others' once signed in.
 */
public final class CommentsAdapter extends RecyclerView.Adapter<CommentViewHolder> {
    public CommentsBinding binding;
    public final List<CommentData> rows = new ArrayList<>();
    /** The signed-in commenter's hex; null while signed out. */
    public String selfHex;
    /** The rows as list items (ContextualTaskRunner). */
    public final List<CommentItem> items = new ArrayList<>();

    public CommentItem getItem(int position) {
        return items.get(position);
    }

    public void setComments(List<CommentData> comments, String selfHex) {
        this.selfHex = selfHex;
        rows.clear();
        if (comments != null) {
            addAll(comments);
        }
        notifyDataSetChanged();
    }

    private void addAll(List<CommentData> comments) {
        for (CommentData comment : comments) {
            rows.add(comment);
            addAll(comment.getChildren());
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        refreshItem(holder, rows.get(position));
    }

    /** Draws the row of the comment: replies indented by depth, the like link with its count. */
    public void refreshItem(CommentViewHolder holder, CommentData comment) {
        int indent = (int) (16 * holder.itemView.getResources().getDisplayMetrics().density);
        holder.itemView.setPadding(indent * (1 + comment.getDepth()), indent / 2, indent, indent / 2);
        holder.author.setText(comment.getCommenter().getName());
        holder.text.setText(comment.text);
        link(holder.replyLink, Strings.translate("Reply"), new CommentActionSpan(this, holder, comment));
        link(holder.likeLink, Strings.translate(comment.liked > 0 ? "Liked" : "Like") + " (" + comment.likeCount + ")",
            new CommentActionSpan(comment, this, holder));
        boolean own = selfHex != null && selfHex.equals(comment.getCommenter().getCommenterHex());
        CommentsFragment fragment = binding != null ? (CommentsFragment) binding.host : null;
        action(holder.editLink, own && fragment != null ? Strings.translate("Edit") : null, v -> fragment.editComment(comment));
        action(holder.deleteLink, own && fragment != null ? Strings.translate("Delete") : null, v -> fragment.viewModel.deleteComment(comment));
        action(holder.blockLink, selfHex != null && !own && fragment != null ? Strings.translate("Block") : null,
            v -> fragment.viewModel.blockCommenter(comment));
    }

    /** The whole label is the span; a click on the view is a click on it. */
    private static void link(TextView view, String label, ClickableSpan span) {
        SpannableString text = new SpannableString(label);
        text.setSpan(span, 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(text);
        view.setOnClickListener(span::onClick);
    }

    /** A plain action link, gone (and without text) where label is null. */
    private static void action(TextView view, String label, View.OnClickListener listener) {
        view.setText(label != null ? label : "");
        view.setVisibility(label != null ? View.VISIBLE : View.GONE);
        view.setOnClickListener(label != null ? listener : null);
    }
}
