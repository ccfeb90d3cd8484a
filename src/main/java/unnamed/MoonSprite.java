/*
 * Draws the moon as one textured quad with a custom shader. doInit loads shaders/moon.glsl and
 * fills a four-vertex mesh whose texture coordinates come from the atlas region. doRender binds
 * the texture and passes scale, phase, tint and colour-transform values as uniforms before
 * drawing. Width and height follow the region's size times the sprite scale, and hit tests use a
 * fixed circle. When DebugFlags.enabled is set, the sprite is interactive and listens for taps
 * while it is on stage.
 */
package unnamed;

import android.opengl.GLES20;

public final class MoonSprite extends ShaderSprite implements Sized {
    public final MoonSprite self;
    public final float[] vertices = new float[16];
    public final short[] indices = {0, 1, 2, 0, 2, 3};
    public final GlBuffer mesh = new GlBuffer();
    public final float glowRadius = 1.0f;
    public final TapListenerHolder touchListener = new TapListenerHolder();
    public final TapAction pointerListener = new TapAction(this, 6);
    public final TextureRegion moonRegion;
    public float phase;
    public float progress;
    /**
     * Packed RGB: doRender reads bits 16-23, 8-15 and 0-7 as red, green and blue and ignores the
     * top byte.
     */
    public int tintColor;
    public boolean highlighted;
    public float scale = 1.0f;
    public boolean hitTestable;
    public float glow;

    public MoonSprite(TextureAtlas atlas) {
        // The region must exist; otherwise an error is reported and the constructor ends with an
        // exception.
        TextureRegion findRegion = atlas.findRegion("moon_high_res");
        if (findRegion != null) {
            this.moonRegion = findRegion;
            this.self = this;
            setName("Moon");
            if (DebugFlags.enabled) {
                setInteractive(true);
            }
            setPivotX(0.0f);
            setPivotY(0.0f);
            // Two attributes of two GL floats each (type 5126) match the x, y, u, v layout written
            // in doInit.
            mesh.attributes.add(new VertexAttribute(2, 5126));
            mesh.attributes.add(new VertexAttribute(2, 5126));
            return;
        }
        Errors.report("SubTexture 'moon_phase_15' not found in TextureAtlas");
        throw null;
    }

    @Override
    public void doAdded() {
        super.doAdded();
        // Tap handling is attached only when DebugFlags.enabled is set, matching the detach in
        // doRemoved.
        if (!DebugFlags.enabled) {
            return;
        }
        this.touchListener.attach(this, this.pointerListener);
    }

    @Override
    public void doDispose() {
        // The mesh is released only once GL has been set up; the base disposal runs in either
        // case.
        if (isGlInitialized()) {
            this.mesh.release();
        }
        super.doDispose();
    }

    @Override
    public void doInit() {
        shader = getRenderer().shaders.load(getRenderer(), "shaders/moon.glsl", ShaderOptions.DEFAULT);
        RippleTexture texture = this.moonRegion.texture;
        Rectangle bounds = this.moonRegion.bounds;
        // Texel sizes turn pixel bounds into 0..1 coordinates, and the sampled area is the
        // region's centre widened to 1.25 times its size. For example, a 64-pixel-wide region at x
        // 100 in a 512 texture spans u from 92/512 to 172/512.
        float u9 = 1.0f / texture.width;
        float v9 = 1.0f / texture.height;
        float width = (bounds.getWidth() / 2.0f) * u9 * 1.25f;
        float height = (bounds.getHeight() / 2.0f) * v9 * 1.25f;
        float x10 = ((bounds.getX() + (bounds.getWidth() / 2.0f)) * u9) - width;
        float y10 = ((bounds.getY() + (bounds.getHeight() / 2.0f)) * v9) - height;
        float x2 = ((bounds.getX() + (bounds.getWidth() / 2.0f)) * u9) + width;
        float y2 = ((bounds.getY() + (bounds.getHeight() / 2.0f)) * v9) + height;
        // Without flipY, both v coordinates are mirrored as 1 - v.
        if (!texture.flipY) {
            y10 = 1.0f - y10;
            y2 = 1.0f - y2;
        }
        // four vertices of x, y, u, v around the moon's centre
        float[] fArr = this.vertices;
        fArr[0] = -40.0f;
        fArr[1] = -40.0f;
        fArr[2] = x10;
        fArr[3] = y10;
        fArr[4] = 40.0f;
        fArr[5] = -40.0f;
        fArr[6] = x2;
        fArr[7] = y10;
        fArr[8] = 40.0f;
        fArr[9] = 40.0f;
        fArr[10] = x2;
        fArr[11] = y2;
        fArr[12] = -40.0f;
        fArr[13] = 40.0f;
        fArr[14] = x10;
        fArr[15] = y2;
        this.mesh.vertices = fArr;
        this.mesh.dirty = true;
        this.mesh.update();
        this.mesh.setIndices(this.indices);
    }

    @Override
    public void doRemoved() {
        super.doRemoved();
        if (!DebugFlags.enabled) {
            return;
        }
        this.touchListener.detach();
    }

    @Override
    public void doRender(float[] matrix) {
        RippleTexture texture = this.moonRegion.texture;
        // Nothing is drawn until the texture is loaded.
        if (!texture.isLoaded()) {
            return;
        }
        texture.bind(0);
        ShaderProgram requireShader = requireShader();
        requireShader.use();
        requireShader.setMatrix(matrix);
        GLES20.glEnable(3042);
        // Blending with GL_ONE and GL_ONE_MINUS_SRC_ALPHA expects colours that are premultiplied
        // by alpha.
        GLES20.glBlendFunc(1, 771);
        float[] requestColorTransform = requestColorTransform();
        int i10 = this.tintColor;
        // The sprite's world alpha is multiplied by the colour transform's alpha, while entries
        // 4-6 of the transform feed uCover.
        float worldAlpha = getWorldAlpha() * requestColorTransform[3];
        // uData packs scale, phase, the constant 32 and glowRadius, in that order.
        float[] fArr = {this.scale, this.phase, 32.0f, this.glowRadius};
        GLES20.glUniform4fv(requireShader.location("uData"), 1, fArr, 0);
        float[] fArr2 = {((i10 >> 16) & 255) / 255.0f, ((i10 >> 8) & 255) / 255.0f, (i10 & 255) / 255.0f, 1.0f};
        GLES20.glUniform4fv(requireShader.location("uDarkColor"), 1, fArr2, 0);
        float[] fArr3 = {requestColorTransform[0], requestColorTransform[1], requestColorTransform[2], worldAlpha};
        GLES20.glUniform4fv(requireShader.location("uLight"), 1, fArr3, 0);
        float[] fArr4 = {requestColorTransform[4], requestColorTransform[5], requestColorTransform[6], 0.0f};
        GLES20.glUniform4fv(requireShader.location("uCover"), 1, fArr4, 0);
        GlBuffer.draw(this.mesh, this.vertices, this.indices, 0, 24);
    }

    @Override
    public float getHeight() {
        return this.moonRegion.bounds.getHeight() * getScaleY();
    }

    @Override
    public float getWidth() {
        return this.moonRegion.bounds.getWidth() * getScaleX();
    }

    @Override
    public boolean hitTest(float f10, float f11) {
        // A hit must fall strictly inside a circle of radius 32 around the local origin; for
        // example, (20, 20) gives 800 < 1024 and hits, while (24, 24) gives 1152 and misses.
        return ((float) Math.pow((double) f10, 2.0d)) + ((float) Math.pow((double) f11, 2.0d)) < ((float) Math.pow(((double) 2) * ((double) 16.0f), 2.0d));
    }

    @Override
    public boolean renderToSink(RenderSink renderSink, float[] matrix) {
        throw null;
    }

    @Override
    public void setHeight(float f10) {
        // Scale is the target over the region height, so 50 over 100 gives 0.5; a zero-height
        // region keeps a scale of 1 instead of dividing by zero.
        setScaleY(this.moonRegion.bounds.getHeight() == 0.0f ? 1.0f : f10 / this.moonRegion.bounds.getHeight());
    }

    @Override
    public void setSize(float f10, float f11) {
        setWidth(f10);
        setHeight(f11);
    }

    @Override
    public void setWidth(float f10) {
        // Uses the same rule as setHeight, based on the region width.
        setScaleX(this.moonRegion.bounds.getWidth() == 0.0f ? 1.0f : f10 / this.moonRegion.bounds.getWidth());
    }

    @Override
    public boolean wantHitTest() {
        return true;
    }

    @Override
    public boolean renderToSink(RenderSink renderSink) {
        throw null;
    }
}
