package unnamed;

import android.view.View;

/** A long click on a swatch, by kind; 0: its panel shows the colour's hint. */
public final class ColorSwatchLongClickListener implements View.OnLongClickListener {
    public final ColorSwatchHolder holder;
    public final int kind;

    public ColorSwatchLongClickListener(ColorSwatchHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        switch (kind) {
            case 0:
                holder.b.showHint();
                return true;
            default:
                throw new IllegalStateException("ColorSwatchLongClickListener: unknown kind " + kind);
        }
    }
}
