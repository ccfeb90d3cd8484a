/*
 * Draws a filled polygon from the points array, tinted by the sprite's color transform and
 * optionally textured. Each render first rebuilds the vertex data from points. It then uses the
 * shader, sets the matrix uniform and blending, binds the texture to unit 0 and draws the mesh.
 * The mesh, shader and texture are released only if GL was initialized, and points must hold at
 * least three entries before init and before each render.
 */
package unnamed;

import android.opengl.GLES20;

public final class ColoredQuadRenderer extends ShaderSprite {
    /**
     * Vertex buffer whose four attributes, of 2, 2, 4 and 4 components, match the 12 values
     * written per point in updateVertices.
     */
    public final GlBuffer mesh;

    public TextureRegion texture;

    /**
     * Holds interleaved vertex data, not element indices: 12 values from
     * ShortConverter.toHalfFloat per point, handed to GlBuffer.draw. It is reallocated only when
     * the point count changes.
     */
    public short[] indices = new short[0];

    public Vector2[] points;

    /**
     * Points normalized to their bounds; the Vector2 objects are reused from frame to frame until
     * the point count changes.
     */
    public Vector2[] transformedPoints;

    public ColoredQuadRenderer() {
        this.points = new Vector2[0];
        this.transformedPoints = new Vector2[0];
        this.setColor(0x317eba);
        this.mesh = new GlBuffer();
        this.mesh.drawMode = 6;
        // The component type depends on StateFactory.glVersion and is the same for all four
        // attributes; their order must match the per-vertex layout written in updateVertices.
        this.mesh.attributes.add(new VertexAttribute(2, StateFactory.glVersion >= 3 ? 5131 : 36193));
        this.mesh.attributes.add(new VertexAttribute(2, StateFactory.glVersion >= 3 ? 5131 : 36193));
        this.mesh.attributes.add(new VertexAttribute(4, StateFactory.glVersion >= 3 ? 5131 : 36193));
        this.mesh.attributes.add(new VertexAttribute(4, StateFactory.glVersion >= 3 ? 5131 : 36193));
    }

    @Override
    public void doDispose() {
        // GL objects exist only after init, so nothing is released otherwise; the texture's
        // RippleTexture is released here together with the mesh.
        if (this.isGlInitialized()) {
            TextureRegion texture = this.texture;
            if (texture != null) {
                RippleTexture rippleTexture = texture.texture;
                if (rippleTexture != null) {
                    rippleTexture.release();
                }
            }

            this.mesh.release();
        }

        super.doDispose();
    }

    @Override
    public void doInit() {
        shader = this.getRenderer().shaders.load(this.getRenderer(), "shaders/render_batch.glsl", ShaderOptions.DEFAULT);
        this.mesh.create();
        // Fills the vertex data once at init; Errors.fail runs here if points has fewer than three
        // entries.
        this.updateVertices();
    }

    @Override
    public void doRender(float[] mvpMatrix) {
        if (this.isGlInitialized()) {
            // Vertex data is rebuilt every frame, so changes to points, texture, color or alpha
            // show on the next render without a separate update call.
            this.updateVertices();
            ShaderProgram program = this.requireShader();
            program.use();
            GLES20.glUniformMatrix4fv(program.getUniformLocation("uMVMatrix"), 1, false, mvpMatrix, 0);
            GLES20.glEnable(3042);
            GLES20.glBlendFunc(770, 771);
            TextureRegion texture = this.texture;
            if (texture != null) {
                RippleTexture rippleTexture = texture.texture;
                if (rippleTexture != null) {
                    rippleTexture.bind(0);
                }
            }

            // indices.length / 12 is the vertex count: 4 points give 48 values and so 4 vertices.
            GlBuffer.draw(this.mesh, this.indices, this.indices.length / 12);
        }
    }

    public void updateVertices() {
        // A polygon needs at least three points; with fewer, Errors.fail runs and the previous
        // vertex data stays unchanged.
        if (this.points.length <= 2) {
            Errors.fail("Check failed.");
            return;
        }

        // Keeps transformedPoints the same length as points.
        if (this.points.length != this.transformedPoints.length) {
            int length = this.points.length;
            Vector2[] created = new Vector2[length];
            for (int i = 0; i < length; i++) {
                created[i] = new Vector2(0.0F, 0.0F);
            }
            this.transformedPoints = created;
        }
        Vector2[] vectors = this.points;
        // Each point relative to the points' bounds (0 to 1 on each axis), as the texture region's
        // toUv takes it, so the texture spans the polygon.
        float minX = Float.POSITIVE_INFINITY, minY = Float.POSITIVE_INFINITY;
        float maxX = Float.NEGATIVE_INFINITY, maxY = Float.NEGATIVE_INFINITY;
        for (Vector2 point : vectors) {
            minX = Math.min(minX, point.data[0]);
            minY = Math.min(minY, point.data[1]);
            maxX = Math.max(maxX, point.data[0]);
            maxY = Math.max(maxY, point.data[1]);
        }
        // Example: for points (0,0), (4,0) and (4,2) the bounds are 0..4 by 0..2, so (4,2) maps to
        // (1,1) and (4,0) to (1,0).
        for (int i = 0; i < vectors.length; i++) {
            this.transformedPoints[i].data[0] = (vectors[i].data[0] - minX) / (maxX - minX);
            this.transformedPoints[i].data[1] = (vectors[i].data[1] - minY) / (maxY - minY);
        }
        float[] colorTransform = this.requestColorTransform();
        // First color vector: the first four transform entries, with the fourth scaled by the
        // sprite's alpha, so 0.8 with alpha 0.5 gives 0.4; the second vector copies entries 4 to 7
        // unchanged.
        Vec4 vec1 = new Vec4(
                colorTransform[0],
                colorTransform[1],
                colorTransform[2],
                colorTransform[3] * this.getAlpha()
        );
        Vec4 vec2 = new Vec4(
                colorTransform[4],
                colorTransform[5],
                colorTransform[6],
                colorTransform[7]
        );
        if (this.indices.length != vectors.length * 12) {
            this.indices = new short[vectors.length * 12];
        }

        int count = vectors.length;

        // 12 values per vertex: position, texture coordinates and two color vectors
        for (int i = 0; i < count; ++i) {
            // Without a texture, every vertex gets UV (0, 0).
            Vector2 uv = this.texture != null
                    ? this.texture.toUv(this.transformedPoints[i])
                    : new Vector2(0.0F, 0.0F);
            this.indices[i * 12] = ShortConverter.toHalfFloat(vectors[i].data[0]);
            this.indices[i * 12 + 1] = ShortConverter.toHalfFloat(vectors[i].data[1]);
            this.indices[i * 12 + 2] = ShortConverter.toHalfFloat(uv.data[0]);
            this.indices[i * 12 + 3] = ShortConverter.toHalfFloat(uv.data[1]);
            // Every vertex carries the same two color vectors, so the tint is uniform across the
            // polygon.
            this.indices[i * 12 + 4] = ShortConverter.toHalfFloat(vec1.data[0]);
            this.indices[i * 12 + 5] = ShortConverter.toHalfFloat(vec1.data[1]);
            this.indices[i * 12 + 6] = ShortConverter.toHalfFloat(vec1.data[2]);
            this.indices[i * 12 + 7] = ShortConverter.toHalfFloat(vec1.data[3]);
            this.indices[i * 12 + 8] = ShortConverter.toHalfFloat(vec2.data[0]);
            this.indices[i * 12 + 9] = ShortConverter.toHalfFloat(vec2.data[1]);
            this.indices[i * 12 + 10] = ShortConverter.toHalfFloat(vec2.data[2]);
            this.indices[i * 12 + 11] = ShortConverter.toHalfFloat(vec2.data[3]);
        }
    }
}
