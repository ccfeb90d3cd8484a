package unnamed;

import android.view.View;

/** A click on a swatch: it becomes the selected one (the list redraws) and its colour is told to the adapter's handler. */
public final class ColorSwatchClickListener implements View.OnClickListener {
    public final ColorSwatchHolder holder;
    public final int position;

    public ColorSwatchClickListener(ColorSwatchHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ColorSwatchAdapter adapter = holder.e;
        if (adapter.selected != position) {
            adapter.selected = position;
            adapter.notifyDataSetChanged();
        }
        adapter.handler.onColorSelected(adapter.colors[position]);
    }
}
