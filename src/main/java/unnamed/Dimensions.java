package unnamed;

import android.content.Context;

/** Converts dp to pixels; an instance holds four edge sizes (start, top, end, bottom). */
public final class Dimensions {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public Dimensions(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
