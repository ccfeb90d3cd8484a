/*
 * Lists widget choices for WidgetSettingsActivity: each row shows an item's title and its drawable
 * loaded through Picasso, resized to fit a box whose height comes from a dimension resource and
 * whose width is 100 dp. Row views passed in by the list are reused.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import yo.app.R;
import yo.host.ui.options.WidgetSettingsActivity;

public final class WidgetSelectAdapter extends BaseAdapter {
    public final ArrayList<WidgetSelectItem> items;
    public final LayoutInflater inflater;
    public final WidgetSettingsActivity activity;

    public WidgetSelectAdapter(ArrayList<WidgetSelectItem> items, LayoutInflater inflater, WidgetSettingsActivity activity) {
        super();
        this.items = items;
        this.inflater = inflater;
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int n) {
        return this.items.get(n);
    }

    @Override
    public final long getItemId(int n) {
        // The position doubles as the row id.
        return n;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup) {
        WidgetSelectItem item = (WidgetSelectItem) this.items.get(i);
        // Inflates against the parent without attaching, leaving the parent to add the row itself.
        if (view == null) {
            int i1 = R.layout.widget_select_list_item;
            view = this.inflater.inflate(i1, viewgroup, false);
        }
        ((TextView) view.findViewById(R.id.title)).setText(item.title);
        ImageView imageview = (ImageView) view.findViewById(R.id.image);
        int resourceId = item.imageId;
        WidgetSettingsActivity activity = this.activity;
        Drawable drawable = ContextCompat.getDrawable(activity, resourceId);
        int requiredHeight = activity.getResources().getDimensionPixelSize(2131165728);
        int requiredWidth = ScreenUtils.dpToPx(activity, 100);
        // Fit the drawable into the bounds while keeping its aspect ratio
        float heightScale = (float) requiredHeight / drawable.getIntrinsicHeight();
        float widthScale = (float) requiredWidth / drawable.getIntrinsicWidth();
        // The smaller scale wins and the other side is recomputed; a 100x200 drawable in a
        // 300-wide, 120-high box gets heightScale 0.6 and widthScale 3, so the width becomes 60
        // and the image 60x120.
        if (heightScale < widthScale) {
            requiredWidth = Math.round(drawable.getIntrinsicWidth() * heightScale);
        } else {
            requiredHeight = Math.round(drawable.getIntrinsicHeight() * widthScale);
        }
        // Picasso loads the same resource id, resized to the computed box.
        Picasso.get().load(resourceId).resize(requiredWidth, requiredHeight).into(imageview);
        return view;
    }
}
