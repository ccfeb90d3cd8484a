package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * The organizer's categories (CategoryViewItem): one row each, its label over a horizontal list of
 * its landscapes' thumbnails. Each row's list is registered in the fragment's categoryViews under
 * the category id. Each landscape shows its thumbnail over its title; a click picks it.
 */
public final class LandscapeListAdapter extends RecyclerView.Adapter<LandscapeListAdapter.CategoryHolder> {
    public WindowInsetsHandler host;
    public List items = new ArrayList();

    public final void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView label = new TextView(context);
        row.addView(label);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        row.addView(list);
        return new CategoryHolder(row, label, list);
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, int position) {
        CategoryViewItem category = (CategoryViewItem) items.get(position);
        holder.label.setText(category.label);
        holder.list.setTag(category.id);
        holder.list.setAdapter(new ThumbnailAdapter(this, category.items != null ? category.items : new ArrayList()));
        host.fragment.categoryViews.put(category.id, holder.list);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return ((CategoryViewItem) items.get(position)).id.hashCode();
    }

    public static final class CategoryHolder extends RecyclerView.ViewHolder {
        public final TextView label;
        public final RecyclerView list;

        public CategoryHolder(LinearLayout row, TextView label, RecyclerView list) {
            super(row);
            this.label = label;
            this.list = list;
        }
    }

    /** One category's landscapes, each a thumbnail loaded by the fragment's thumbnail loader. */
    public static final class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailHolder> {
        public final LandscapeListAdapter owner;
        public final List items;

        public ThumbnailAdapter(LandscapeListAdapter owner, List items) {
            this.owner = owner;
            this.items = items;
        }

        @Override
        public ThumbnailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int side = owner.host.fragment.screenWidth;
            LinearLayout cell = new LinearLayout(parent.getContext());
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setLayoutParams(new RecyclerView.LayoutParams(side, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView image = new ImageView(parent.getContext());
            image.setLayoutParams(new LinearLayout.LayoutParams(side, side));
            cell.addView(image);
            TextView title = new TextView(parent.getContext());
            cell.addView(title);
            return new ThumbnailHolder(cell, image, title);
        }

        /** Shows the landscape's thumbnail (the loader's placeholder until one loads) and title; a click on it goes to the fragment's landscapeClickListener. */
        @Override
        public void onBindViewHolder(ThumbnailHolder holder, int position) {
            LandscapeViewItem item = (LandscapeViewItem) items.get(position);
            LandscapeThumbnailLoader loader = owner.host.fragment.thumbnailLoader;
            if (loader != null) {
                holder.setPlaceholder(loader.placeholderResId);
                loader.loadThumbnail(position, item, holder);
            }
            holder.title.setText(item.showTitle ? item.title : "");
            android.view.View.OnClickListener click = view -> owner.host.fragment.landscapeClickListener.invoke(item);
            holder.itemView.setOnClickListener(click);
            holder.title.setOnClickListener(click);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    public static final class ThumbnailHolder extends RecyclerView.ViewHolder implements ThumbnailTarget {
        public final ImageView image;
        public final TextView title;

        public ThumbnailHolder(LinearLayout cell, ImageView image, TextView title) {
            super(cell);
            this.image = image;
            this.title = title;
        }

        @Override
        public void setPlaceholder(int resId) {
            image.setImageResource(resId);
        }

        @Override
        public void prepare() {
            image.setImageDrawable(null);
        }

        @Override
        public void load(RequestCreator request, Callback callback) {
            request.into(image, callback);
        }
    }
}
