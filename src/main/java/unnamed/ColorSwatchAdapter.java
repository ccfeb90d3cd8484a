/*
 * Supplies one swatch view per color int in colors, recycling views through a ColorSwatchHolder
 * kept in each view's tag. getView paints the panel and shows a check image only at the selected
 * index. It picks the border and check tint from the color's alpha, or from its luminance when the
 * color is opaque and selected. Each bind attaches fresh click and long-click listeners built with
 * the current position, so a recycled view never keeps a stale index.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.jaredrummler.android.colorpicker.ColorPanelView;

public final class ColorSwatchAdapter extends BaseAdapter {
    public final ColorSelectedListener handler;
    public final int[] colors;
    public int selected;
    public final int borderColor;

    public ColorSwatchAdapter(ColorSelectedListener handler, int[] colors, int selected, int borderColor) {
        this.handler = handler;
        this.colors = colors;
        this.selected = selected;
        this.borderColor = borderColor;
    }

    @Override
    public final int getCount() {
        return colors.length;
    }

    @Override
    public final Object getItem(int position) {
        // Returns the color boxed as an Integer; item ids are simply the positions.
        return colors[position];
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        ColorSwatchHolder holder;
        View itemView;

        if (view == null) {
            holder = new ColorSwatchHolder(this, parent.getContext());
            itemView = holder.a;
        } else {
            // A recycled view must carry its holder as tag, or this cast fails.
            holder = (ColorSwatchHolder) view.getTag();
            itemView = view;
        }

        ColorSwatchAdapter adapter = holder.e;
        int itemColor = adapter.colors[position];
        int alpha = Color.alpha(itemColor);

        ColorPanelView panel = holder.b;
        ImageView check = holder.c;
        panel.setColor(itemColor);
        // The selected position gets a fixed drawable resource; every other position gets 0.
        check.setImageResource(adapter.selected == position ? 2131230922 : 0);

        // Translucent colors above alpha 165 use the holder's border color and tint -1. At or
        // below 165 the border is the same color made fully opaque, e.g. 0x64FF0000 becomes
        // 0xFFFF0000.
        if (alpha != 255) {
            if (alpha > 165) {
                panel.setBorderColor(holder.d);
                check.setColorFilter(-1, PorterDuff.Mode.SRC_IN);
            } else {
                panel.setBorderColor(itemColor | 0xFF000000);
                check.setColorFilter(-16777216, PorterDuff.Mode.SRC_IN);
            }
        } else if (position == adapter.selected) {
            int[] colors = adapter.colors;
            // An opaque selected color with luminance of at least 0.65 gets the fixed tint
            // -16777216 on the check. Otherwise the filter is cleared, so the check shows its own
            // colors.
            if (androidx.core.graphics.ColorUtils.calculateLuminance(colors[position]) >= 0.65) {
                check.setColorFilter(-16777216, PorterDuff.Mode.SRC_IN);
            } else {
                check.setColorFilter(null);
            }
        } else {
            check.setColorFilter(null);
        }

        panel.setOnClickListener(new ColorSwatchClickListener(holder, position));
        panel.setOnLongClickListener(new ColorSwatchLongClickListener(holder, 0));

        return itemView;
    }
}
