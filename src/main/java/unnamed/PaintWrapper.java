/*
 * Adapts an Android Paint to PaintApi by turning abstract values into Paint calls. Alpha goes from
 * 0..1 to 0..255, a packed long colour goes to an ARGB int, an integer blend mode goes to a
 * BlendMode or a PorterDuff transfer mode, and style 1 becomes stroke.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

public final class PaintWrapper implements PaintApi {

    public final Paint paint;
    public ColorFilterWrapper colorFilterHolder;
    public int blendMode;
    public Shader shader;

    public PaintWrapper(Paint paint2) {
        this.paint = paint2;
        // Because of this start value, a first setBlendMode(3) returns early and leaves the Paint
        // untouched.
        this.blendMode = 3;
    }

    public void setAlpha(float f) {
        // Rounds to the nearest integer: 0.5 gives 127.5, which rint rounds to 128.
        int rint = (int) ((float) Math.rint(f * 255.0f));
        this.paint.setAlpha(rint);

    }

    public void setBlendMode(int i) {
        if (this.blendMode == i) {
            return;
        }
        this.blendMode = i;
        // Paint.setBlendMode exists only from API 29; older devices get the equivalent PorterDuff
        // xfermode.
        if (Build.VERSION.SDK_INT >= 29) {
            this.paint.setBlendMode(ViewModelUtils.toBlendMode(i));
        } else {
            this.paint.setXfermode(new PorterDuffXfermode(ViewModelUtils.toPorterDuffMode(i)));
        }
    }

    public void setColor(long j) {
        this.paint.setColor(ViewModelUtils.toArgb(j));
    }

    public void setColorFilter(ColorFilterWrapper filterWrapper) {
        this.colorFilterHolder = filterWrapper;
        ColorFilter colorFilter = null;
        if (filterWrapper != null) {
            colorFilter = filterWrapper.filter;
        }
        this.paint.setColorFilter(colorFilter);
    }

    public void setStyle(int i) {
        // Any value other than 1 gives FILL.
        this.paint.setStyle(i == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }
}
