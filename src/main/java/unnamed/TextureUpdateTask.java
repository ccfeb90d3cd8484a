/*
 * Runs one texture job as an ObjectSupplier, with the job chosen by the mode set in the
 * constructor. Mode 0 builds the reflection's RippleTexture if it is missing, then redraws it and
 * flags it ready. Mode 1 copies a glyph bitmap into a region of an existing GL texture and frees
 * the bitmap afterwards. Both constructors store two ints in offsetX and offsetY: the texture size
 * for mode 0 and the upload position for mode 1.
 */
package unnamed;

import kotlin.Unit;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import rs.lib.mp.pixi.MpTextureManager;

public final class TextureUpdateTask implements ObjectSupplier {
    /**
     * target and source are typed Object and cast back in invoke according to mode.
     */
    public final Object target;
    public final int offsetX;
    public final int offsetY;
    public final Object source;
    public final int mode;

    public TextureUpdateTask(Reflection reflection, MpTextureManager mpTextureManager, int width, int height) {
        this.mode = 0;
        this.target = reflection;
        this.source = mpTextureManager;
        this.offsetX = width;
        this.offsetY = height;
    }

    public TextureUpdateTask(RippleTexture rippleTexture, GlyphBitmap glyphBitmap, int width, int height, TimeBarController ignoredCallback) {
        this.mode = 1;
        this.target = rippleTexture;
        this.source = glyphBitmap;
        this.offsetX = width;
        this.offsetY = height;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object source = this.source;
        Object target = this.target;

        // mode 0 creates the reflection texture, mode 1 uploads a bitmap into a texture region
        if (mode == 0) {
            Reflection reflection = (Reflection) target;
            MpTextureManager manager = (MpTextureManager) source;

            // A disposed reflection is left untouched.
            if (reflection.isDisposed()) return unit;

            if (reflection.rippleTexture == null) {
                // Created only once; later runs reuse the texture and just redraw.
                reflection.rippleTexture = new RippleTexture("landscape reflection", manager, offsetX, offsetY, 4, 28, 0);
            }

            reflection.redraw();
            reflection.ready = true;
            return unit;
        }

        RippleTexture texture = (RippleTexture) target;
        GlyphBitmap bitmap = (GlyphBitmap) source;

        if (DebugFlags.enabled) {
            Trace2.log("before texSubImage2D()");
        }

        // A released or not-yet-created texture skips the upload and keeps the bitmap, while a
        // live texture whose glName is -1 is reported as missing instead.
        if (!texture.released && texture.isCreated()) {
            if (texture.glName != -1) {
                Bitmap nativeBitmap = bitmap.image;
                // There is nothing to upload when the bitmap was already recycled and cleared.
                if (nativeBitmap == null) return unit;

                texture.bind(0);
                int x = offsetX;
                int y = offsetY;
                // Writes the whole bitmap into mip level 0 as RGBA unsigned bytes, so x=32, y=0
                // fills a bitmap-sized block starting at column 32, row 0.
                GLUtils.texSubImage2D(GLES20.GL_TEXTURE_2D, 0, x, y, nativeBitmap, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE);

                // Without debug the bitmap is freed right away and no GL error check is made.
                if (!DebugFlags.enabled) {
                    nativeBitmap.recycle();
                    bitmap.image = null;
                    return unit;
                }

                int width = nativeBitmap.getWidth();
                int height = nativeBitmap.getHeight();
                int baseWidth = texture.width;
                int baseHeight = texture.height;
                String message = "glTexSubImage2D, x=" + x + ", y=" + y +
                        ", bitmap.width=" + width + ", bitmap.height=" + height +
                        ", baseTexture.width=" + baseWidth + ", baseTexture.height=" + baseHeight;
                Trace2.log(message);

                // In debug runs the bitmap is recycled only when glGetError reports no error; on
                // error the error is reported and the bitmap stays in place.
                int err = GLES20.glGetError();
                if (err == GLES20.GL_NO_ERROR) {
                    nativeBitmap.recycle();
                    bitmap.image = null;
                    return unit;
                }
                String err2 = "glTexSubImage2D, GLES20 error=" + err;
                Errors.report(err2);
            } else {
                String missing = "Attempt to draw to a texture not existing in Open GL, char=\"" + bitmap.character + "\"";
                Errors.report(missing);
            }

            // Failure paths return null, while every other path returns Unit.
            return null;
        }

        return unit;
    }
}
