package unnamed;

import android.graphics.Shader;

/** A brush that paints with a shader (Compose's ShaderBrush over a made shader): TextLayoutLines paints lines with one. */
public final class ShaderBrush extends Brush {
    public final Shader shader;

    public ShaderBrush(Shader shader) {
        this.shader = shader;
    }

    @Override
    public void applyTo(float alpha, long size, PaintWrapper paint) {
        paint.setAlpha(alpha);
        paint.shader = shader;
        paint.paint.setShader(shader);
    }
}
