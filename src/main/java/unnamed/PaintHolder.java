package unnamed;

import android.graphics.Paint;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The paint radar tiles are redrawn with. */
public final class PaintHolder {
    public static final Lazy<Paint> paint = LazyKt.lazy(() -> new Paint(Paint.FILTER_BITMAP_FLAG));
}
