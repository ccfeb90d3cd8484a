/*
 * Draws a rounded-rectangle quad with shaders/squircle.glsl: width and height live in two state
 * holders, doInit loads the shader and uploads a four-corner half-float mesh of two triangles, and
 * doRender packs color, position, half size, corner radius and feature flags into three vec4
 * uniforms before drawing. doInit calls buildMesh before mesh.create and setIndices, and doDispose
 * frees the mesh only once GL is initialized.
 */
package unnamed;

import android.opengl.GLES20;

public final class SquircleSprite extends ShaderSprite implements Sized {
    /**
     * Entry 0 goes with width updates and entry 1 with height updates in setValue.
     */
    public static final kotlin.reflect.KProperty[] PROPERTIES = {new kotlin.jvm.internal.MutablePropertyReference1Impl(SquircleSprite.class, "width", "getWidth()F", 0),
            new kotlin.jvm.internal.MutablePropertyReference1Impl(SquircleSprite.class, "height", "getHeight()F", 0)};

    /**
     * Four corners as x, y pairs, centred on the origin.
     */
    public final short[] vertices = new short[8];
    /**
     * Two triangles, 0-1-2 and 0-2-3, cover the quad.
     */
    public final short[] indices = new short[]{0, 1, 2, 0, 2, 3};
    public final GlBuffer mesh = new GlBuffer();
    /**
     * Three vec4 uniforms: alpha-scaled color, centre and half size, then radius and flags.
     */
    public final float[] uniforms = new float[12];
    public final MultiRoleHolder widthState = new MultiRoleHolder(12, 0F, new FloatSetter(0, new SquircleVertexSource(this, 0)));
    public final MultiRoleHolder heightState = new MultiRoleHolder(12, 0F, new FloatSetter(0, new SquircleVertexSource(this, 1)));
    public final float cornerRadius = 4.4F;
    public final boolean clipEnabled = true;
    public final boolean fillEnabled = true;
    public final boolean strokeEnabled = true;
    public final boolean shadowEnabled = true;

    {
        setColor(0xFFFFFF);
        // Half-float vertex positions: GL_HALF_FLOAT on GLES 3+, GL_HALF_FLOAT_OES otherwise
        this.mesh.attributes.add(new VertexAttribute(2, StateFactory.glVersion >= 3 ? 5131 : 36193));
    }

    public SquircleSprite() {
    }

    @Override
    public final void setSize(float width, float height) {
        setWidth(width);
        setHeight(height);
    }

    @Override
    public final void doDispose() {
        if (this.isGlInitialized()) {
            this.mesh.release();
        }
        super.doDispose();
    }

    @Override
    public final void doInit() {
        this.shader = this.getRenderer().shaderCache.load(this.getRenderer(),
                "shaders/squircle.glsl", ShaderOptions.DEFAULT);
        this.buildMesh();
        GlBuffer mesh = this.mesh;
        mesh.create();
        mesh.setIndices(this.indices);
    }

    @Override
    public final void doRender(float[] matrix4) {
        matrix4.getClass();
        Stage stageRef = this.requireStage();
        ShaderProgram shaderRef = this.requireShader();
        shaderRef.use();
        shaderRef.setMatrix(matrix4);
        // GL_BLEND with GL_ONE and GL_ONE_MINUS_SRC_ALPHA, matching the color channels multiplied
        // by world alpha below.
        GLES20.glEnable(3042);
        GLES20.glBlendFunc(1, 771);
        float[] float1 = this.requestColorTransform();
        float[] float2 = this.getWorldTransform();
        // The world transform is read as a 3x3 matrix: entries 2 and 5 translate, 0 and 4 scale.
        float tx = float2[2];
        float ty = float2[5];
        float scaleX = float2[0];
        float scaleY = float2[4];
        // Flips y to count from the bottom of the stage; with stage height 800 and ty 100 the
        // shader gets 700.
        float correctedWorldY = stageRef.height - ty;
        boolean hasClip = this.clipEnabled;
        int flags = 0;
        // Each enabled feature sets one bit; with all four true the value is 1 | 2 | 4 | 8 = 15.
        int combinedFlags = fillEnabled ? flags | 1 : flags;
        int secondFlags = hasClip ? combinedFlags | 2 : combinedFlags;
        secondFlags = strokeEnabled ? secondFlags | 4 : secondFlags;
        int finalFlags = shadowEnabled ? secondFlags | 8 : secondFlags;
        this.uniforms[0] = float1[4] * this.getWorldAlpha();
        this.uniforms[1] = float1[5] * this.getWorldAlpha();
        this.uniforms[2] = float1[6] * this.getWorldAlpha();
        this.uniforms[3] = this.getWorldAlpha();
        this.uniforms[4] = tx;
        this.uniforms[5] = correctedWorldY;
        // Half extents in world units; width 200 at scaleX 1.5 gives 150.
        this.uniforms[6] = this.getWidth() / 2.0F * scaleX;
        this.uniforms[7] = this.getHeight() / 2.0F * scaleY;
        this.uniforms[8] = this.cornerRadius;
        this.uniforms[9] = finalFlags;
        this.uniforms[10] = 0F;
        this.uniforms[11] = 0F;
        // Count 3 uploads all twelve floats as consecutive vec4 elements.
        GLES20.glUniform4fv(shaderRef.uniformLocations[2], 3, this.uniforms, 0);
        GlBuffer.draw(this.mesh, null, null, 0, 24);
    }

    public final void buildMesh() {
        // Corners are written as (-w/2, -h/2), (w/2, -h/2), (w/2, h/2), (-w/2, h/2), each
        // converted by ShortConverter.
        short shortWidthHalf = ShortConverter.toShort(this.getWidth() / 2.0F);
        short shortHeightHalf = ShortConverter.toShort(this.getHeight() / 2.0F);
        short shortNegWidthHalf = ShortConverter.toShort(-this.getWidth() / 2.0F);
        short shortNegHeightHalf = ShortConverter.toShort(-this.getHeight() / 2.0F);
        this.vertices[0] = shortNegWidthHalf;
        this.vertices[1] = shortNegHeightHalf;
        this.vertices[2] = shortWidthHalf;
        this.vertices[3] = shortNegHeightHalf;
        this.vertices[4] = shortWidthHalf;
        this.vertices[5] = shortHeightHalf;
        this.vertices[6] = shortNegWidthHalf;
        this.vertices[7] = shortHeightHalf;
        GlBuffer bufferRef = this.mesh;
        bufferRef.vertices = this.vertices;
        bufferRef.dirty = true;
    }

    @Override
    public final float getHeight() {
        return ((Number) heightState.primary).floatValue();
    }

    @Override
    public final float getWidth() {
        return ((Number) widthState.primary).floatValue();
    }

    @Override
    public final boolean renderToSink(RenderSink sink) {
        throw null;
    }

    @Override
    public final void setHeight(float value) {
        heightState.setValue(PROPERTIES[1], value);
    }

    @Override
    public final void setWidth(float value) {
        widthState.setValue(PROPERTIES[0], value);
    }
}
