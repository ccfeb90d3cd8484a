package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the landscape organizer's list (a landscape cell, the loading strip, the error row):
 * bind() shows a landscape of a category, bindViews() sets up the row's own views, and
 * getItemCount() is how many landscape cells the row stands for.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(int position, CategoryViewItem category, LandscapeViewItem item) {
    }

    public void bindViews() {
    }

    public int getItemCount() {
        return 1;
    }
}
