package unnamed;

import android.content.Context;
import android.graphics.Paint;

/** Paints the widget configuration screen's buttons: the text paint at the screen's density. */
public final class ButtonPainter {
    public final Context context;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ButtonPainter(Context context) {
        this.context = context;
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }
}
