package unnamed;

import android.content.Context;
import android.view.View;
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

import yo.app.R;

/**
 * The organizer's categories (CategoryViewItem): one row each, its label over a horizontal list of
 * its landscapes' thumbnails. Each row's list is registered in the fragment's categoryViews under
 * the category id. Each landscape (an ItemViewHolder) shows its thumbnail over its title; a click
 * picks it. A category still loading shows as a strip of placeholders (StripViewHolder), one whose
 * load failed as its error with Retry (ErrorViewHolder), which loads it again. Over the
 * categories, the photo landscape discovery prompt (DiscoveryOwner) shows while it is open.
 */
public final class LandscapeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_CATEGORY = 0;
    public static final int TYPE_STRIP = 1;
    public static final int TYPE_ERROR = 2;
    public static final int TYPE_DISCOVERY = 3;
    /** The view id that StripViewHolder looks its placeholders' container up by. */
    public static final int STRIP_CONTAINER_ID = 2131363005;

    public WindowInsetsHandler host;
    public List items = new ArrayList();
    /** The organizer's view model (its photo landscape discovery), once the list shows. */
    public LandscapeOrganizerViewModel app;
    /** Whether the discovery prompt showed when the items were last set (the rows follow it until the next set). */
    public boolean discovery;

    /** Whether the discovery prompt is the list's first row. */
    public final boolean discoveryShown() {
        return discovery;
    }

    /** The category at a list position (after the prompt, when it shows). */
    public final CategoryViewItem categoryAt(int position) {
        return (CategoryViewItem) items.get(discoveryShown() ? position - 1 : position);
    }

    public final void setItems(List items) {
        this.items = items;
        app = host != null && host.fragment != null ? host.fragment.viewModel : null;
        discovery = app != null && app.discovery.camera.isShown();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && discoveryShown()) {
            return TYPE_DISCOVERY;
        }
        CategoryViewItem category = categoryAt(position);
        return category.error != null ? TYPE_ERROR : category.stub ? TYPE_STRIP : TYPE_CATEGORY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == TYPE_DISCOVERY) {
            return new DiscoveryOwner(ViewInflater.inflate(R.layout.landscape_organizer_discovery_row, parent), this);
        }
        if (viewType == TYPE_STRIP) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout container = new LinearLayout(context);
            container.setId(STRIP_CONTAINER_ID);
            row.addView(container);
            return new StripViewHolder(R.layout.landscape_organizer_strip_cell, row);
        }
        if (viewType == TYPE_ERROR) {
            String message = null;
            for (Object item : items) {
                if (((CategoryViewItem) item).error != null) {
                    message = ((CategoryViewItem) item).error;
                    break;
                }
            }
            View row = ViewInflater.inflate(R.layout.landscape_organizer_error_row, parent);
            return new ErrorViewHolder(row, message, () -> host.fragment.viewModel.categoryStore.loadShowcase());
        }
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
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof BaseViewHolder) {
            ((BaseViewHolder) viewHolder).bindViews();
            return;
        }
        CategoryViewItem category = categoryAt(position);
        CategoryHolder holder = (CategoryHolder) viewHolder;
        holder.label.setText(category.label);
        holder.list.setTag(category.id);
        // swapAdapter keeps the recycled cells (setAdapter would clear the pool on each bind).
        holder.list.swapAdapter(new ThumbnailAdapter(this, category, category.items != null ? category.items : new ArrayList()), false);
        host.fragment.categoryViews.put(category.id, holder.list);
    }

    @Override
    public int getItemCount() {
        return items.size() + (discoveryShown() ? 1 : 0);
    }

    @Override
    public long getItemId(int position) {
        return position == 0 && discoveryShown() ? -1 : categoryAt(position).id.hashCode();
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
    public static final class ThumbnailAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        public final LandscapeListAdapter owner;
        public final CategoryViewItem category;
        public final List items;

        public ThumbnailAdapter(LandscapeListAdapter owner, CategoryViewItem category, List items) {
            this.owner = owner;
            this.category = category;
            this.items = items;
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int side = owner.host.fragment.screenWidth;
            LinearLayout cell = new LinearLayout(parent.getContext());
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setLayoutParams(new RecyclerView.LayoutParams(side, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView image = new ImageView(parent.getContext());
            image.setLayoutParams(new LinearLayout.LayoutParams(side, side));
            cell.addView(image);
            TextView title = new TextView(parent.getContext());
            cell.addView(title);
            return new ItemViewHolder(cell, new ThumbnailHolder(owner, cell, image, title));
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            ThumbnailHolder cell = (ThumbnailHolder) holder.listener;
            cell.position = position;
            holder.bind(position, category, (LandscapeViewItem) items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /** A landscape's cell: ItemViewHolder hands it the landscape to show. */
    public static final class ThumbnailHolder implements ItemListener, ThumbnailTarget {
        public final LandscapeListAdapter owner;
        public final LinearLayout cell;
        public final ImageView image;
        public final TextView title;
        public int position;

        public ThumbnailHolder(LandscapeListAdapter owner, LinearLayout cell, ImageView image, TextView title) {
            this.owner = owner;
            this.cell = cell;
            this.image = image;
            this.title = title;
        }

        /** Shows the landscape's thumbnail (the loader's placeholder until one loads) and title; a click on it goes to the fragment's landscapeClickListener. */
        @Override
        public void onItem(LandscapeViewItem item) {
            LandscapeThumbnailLoader loader = owner.host.fragment.thumbnailLoader;
            if (loader != null) {
                setPlaceholder(loader.placeholderResId);
                loader.loadThumbnail(position, item, this);
            }
            title.setText(item.showTitle ? item.title : "");
            View.OnClickListener click = view -> owner.host.fragment.landscapeClickListener.invoke(item);
            cell.setOnClickListener(click);
            title.setOnClickListener(click);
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
