/*
 * Keeps a wrap-content TextView for measuring and a ButtonPainter, both built from the
 * application, and derives a button width from a height that callers set.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import yo.app.R;
import yo.host.YoWindowApplication;

public final class ButtonWidthCalculator {
    public final ButtonPainter buttonPainter;
    public final Context context;
    public int height;
    public final TextView measureView;
    public boolean hasMeasured = false;
    public int width = 0;
    public boolean isRtl = false;

    public ButtonWidthCalculator(YoWindowApplication application) {
        // Dereferences application, so a null argument fails here.
        application.getClass();
        this.context = application;
        TextView textView = new TextView(application);
        textView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        this.measureView = textView;
        this.buttonPainter = new ButtonPainter(application);
    }

    public final int getButtonWidth() {
        int max = this.height;
        if (max <= 0) {
            return 0;
        }
        if (this.isRtl) {
            max -= this.context.getResources().getDimensionPixelSize(R.dimen.widget_config_button_touch_width);
        }
        // The result is half of the height, less the touch width in RTL, minus dpToPx(4). For
        // example, height 300, touch width 40 and dpToPx 8 give (300 - 40) / 2 - 8 = 122. A height
        // of 0 or less returns 0.
        return (max / 2) - BaseAction.dpToPx(this.context, 4);
    }
}
