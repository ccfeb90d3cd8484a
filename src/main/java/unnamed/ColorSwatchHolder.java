package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.jaredrummler.android.colorpicker.ColorPanelView;

import yo.app.R;

/**
 * A swatch of ColorSwatchAdapter (its view holder, kept in the view's tag): a the view, b its colour
 * panel, c the check shown on the selected one, d the panel's own border colour, e the adapter.
 */
public final class ColorSwatchHolder {
    public final View a;
    public final ColorPanelView b;
    public final ImageView c;
    public final int d;
    public final ColorSwatchAdapter e;

    public ColorSwatchHolder(ColorSwatchAdapter adapter, Context context) {
        this.e = adapter;
        this.a = View.inflate(context, R.layout.color_swatch_item, null);
        this.b = a.findViewById(R.id.color_panel);
        this.c = a.findViewById(R.id.color_check);
        this.d = b.getBorderColor();
        a.setTag(this);
    }
}
