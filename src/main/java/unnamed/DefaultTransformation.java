/*
 * Draws the source bitmap into a new ARGB 8888 bitmap of the same size, clipped to a rounded
 * rectangle, and recycles the source; key() gives Picasso a cache key per radius.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/** Picasso transformation that rounds the corners of a thumbnail by radius px. */
public final class DefaultTransformation implements Transformation {
    public final int radius;
    public final int kind;

    public DefaultTransformation(int radius, int kind) {
        this.radius = radius;
        this.kind = kind;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // With CLAMP tiling, the shader maps source pixels one to one onto the same-size
        // rectangle.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        // Picasso requires the source to be recycled when a different bitmap is returned.
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        // kind is not part of the key, so two instances with the same radius share cached results.
        return "rounded(" + radius + ")";
    }
}
