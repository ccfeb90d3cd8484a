/*
 * Turns any bitmap into a square one that holds a circle filled with the source's pixels.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

/** Crops the action bar's landscape preview to a circle. */
public final class PreviewTransform implements ImageTransform {
    @Override
    public Bitmap transform(Bitmap source) {
        int side = Math.min(source.getWidth(), source.getHeight());
        Bitmap result = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader has no matrix, so the circle shows the source's top-left side-by-side square:
        // a 200x100 source gives side 100 and a centre at (50, 50).
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawCircle(side / 2f, side / 2f, side / 2f, paint);
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        return "circle";
    }
}
