/*
 * Draws a polyline as a thick band of quads, computed on the CPU and handed to a GlBuffer.
 * rebuildGeometry turns the points, colors, width, subdivisions and optional texture region into
 * interleaved 16-bit vertex data in indices, smoothing the points first when asked. doInit runs it
 * once before allocating the buffer. doRender runs it again each frame, then sets the matrix
 * uniform, enables alpha blending and uploads. Changes to the public fields therefore show on the
 * next frame.
 */
package unnamed;

import android.opengl.GLES20;

import java.util.ArrayList;

public final class LineRenderer extends ShaderSprite {
    /**
     * Holds interleaved vertex data, not indices: 48 shorts per segment, which is 4 vertices of 12
     * shorts each (position 2, uv 2, color multiplier 4, color offset 4). This matches the four
     * attributes added in the constructor.
     */
    public short[] indices;
    public final GlBuffer batch;
    /**
     * Half the band's thickness: each edge lies width away from the center line along the normal,
     * so width 1 gives a band 2 units wide.
     */
    public float width;
    public Vector2[] points;
    /**
     * One color per point; when its length differs from points, rebuildGeometry replaces the whole
     * array with opaque white.
     */
    public Vec4[] colors;
    /**
     * Smoothed samples per original segment; a value of 1 or less draws the points as given.
     */
    public int subdivisions;
    /**
     * When set, every vertex uv is mapped through this region; when null, the raw 0 to 1 uv is
     * written.
     */
    public TextureRegion texture;
    /**
     * Selects the shader variant in doInit: an untextured renderer loads the shader with the NOTEX
     * define.
     */
    public final boolean textured;

    public LineRenderer(Projector projector, DisplayContainer container, boolean textured) {
        super();
        this.textured = textured;
        this.indices = new short[0];
        this.batch = new GlBuffer();
        this.points = new Vector2[0];
        this.colors = new Vec4[0];
        this.width = 1.0f;
        this.subdivisions = 1;
        setColor(3243706);
        // Vertex layout: position, texture coordinates, color multiplier, color offset (half floats)
        int glVersion = StateFactory.glVersion;
        ArrayList attributes = this.batch.attributes;
        // Each attribute takes the half-float type constant that matches whether glVersion is 3 or
        // higher; the sizes 2, 2, 4 and 4 add up to the 12 shorts written per vertex.
        attributes.add(new VertexAttribute(2, glVersion >= 3 ? 5131 : 36193));
        attributes.add(new VertexAttribute(2, glVersion >= 3 ? 5131 : 36193));
        attributes.add(new VertexAttribute(4, glVersion >= 3 ? 5131 : 36193));
        attributes.add(new VertexAttribute(4, glVersion >= 3 ? 5131 : 36193));
    }

    /** The polyline's length: the sum of its segments. */
    public final float getLength() {
        // Measures the raw points, not the smoothed curve that is drawn; fewer than two points
        // give 0. Example: (0,0), (3,4), (3,10) give 5 + 6 = 11.
        float length = 0.0f;
        for (int i = 1; i < points.length; i++) {
            float dx = points[i].values[0] - points[i - 1].values[0];
            float dy = points[i].values[1] - points[i - 1].values[1];
            length += (float) Math.sqrt(dx * dx + dy * dy);
        }
        return length;
    }

    @Override
    public final void doDispose() {
        if (isGlInitialized()) {
            this.batch.release();
        }
        super.doDispose();
    }

    @Override
    public final void doInit() {
        shader = getRenderer().shaders.load(getRenderer(), "shaders/render_batch.glsl", this.textured ? ShaderOptions.DEFAULT : StateFactory.define("NOTEX"));
        rebuildGeometry();
        this.batch.allocate();
    }

    @Override
    public final void doRender(float[] mvpMatrix) {
        if (!isGlInitialized()) {
            return;
        }
        // Geometry is rebuilt every frame, so edits to points, width or colors need no extra call;
        // until points first reaches two entries, indices stays empty and rendering stops here.
        rebuildGeometry();
        if (this.indices.length == 0) {
            return;
        }

        ShaderProgram shader = requireShader();
        shader.use();
        GLES20.glUniformMatrix4fv(shader.getUniformLocation("uMVMatrix"), 1, false, mvpMatrix, 0);

        // Alpha blending is needed because vertex alpha is scaled by getAlpha(). The upload below
        // passes a vertex count: 3 segments give 144 shorts, which is 12 vertices.
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        // 12 shorts per vertex
        GlBuffer.upload(this.batch, this.indices, this.indices.length / 12);
    }

    public final void rebuildGeometry() {
        Vector2[] subdividedPoints;
        // With fewer than two points this returns without touching indices, so any geometry built
        // earlier is kept.
        if (this.points.length < 2) {
            return;
        }
        if (this.points.length != this.colors.length) {
            int size = this.points.length;
            Vec4[] vec4Arr = new Vec4[size];
            for (int i = 0; i < size; i++) {
                vec4Arr[i] = new Vec4(1.0f, 1.0f, 1.0f, 1.0f);
            }
            this.colors = vec4Arr;
        }
        if (this.subdivisions <= 1) {
            subdividedPoints = this.points;
        } else {
            // Smooths the polyline with a cubic spline over each point and its neighbours
            int count = ((this.points.length - 1) * this.subdivisions) + 1;
            // Sample count example: 3 points with 4 subdivisions give 2 × 4 + 1 = 9 samples.
            Vector2[] smoothed = new Vector2[count];
            for (int i = 0; i < count; i++) {
                smoothed[i] = new Vector2();
            }
            int out = 0;
            int segmentCount = this.points.length - 1;
            for (int segment = 0; segment < segmentCount; segment++) {
                Vector2 p0 = this.points[Math.max(segment - 1, 0)];
                Vector2 p1 = this.points[segment];
                Vector2 p2 = this.points[segment + 1];
                Vector2 p3 = this.points[Math.min(segment + 2, this.points.length - 1)];
                for (int step = 0; step < this.subdivisions; step++) {
                    float t = (float) step / this.subdivisions;
                    // Uniform cubic B-spline in Horner form, with the end points repeated at the
                    // ends. At t = 0 it gives (p0 + 4·p1 + p2) / 6, so points are approximated
                    // rather than passed through: for (0,0),(6,0) the first sample is (1,0).
                    smoothed[out] = p3.minus(p0).div(6.0f).plus(p1.minus(p2).scale(0.5f)).scale(t)
                            .plus(p0.plus(p2).scale(0.5f).minus(p1)).scale(t)
                            .plus(p2.minus(p0).scale(0.5f)).scale(t)
                            .plus(p0.plus(p1.scale(4.0f)).plus(p2).div(6.0f));
                    out++;
                }
            }
            // The last point is copied exactly, so the curve always ends on it, even though it may
            // not start on points[0].
            smoothed[out] = this.points[this.points.length - 1];
            subdividedPoints = smoothed;
        }
        // Each segment is a quad of 4 vertices with 12 shorts each
        int size3 = (subdividedPoints.length - 1) * 48;
        // The array is reallocated only when the segment count changes; otherwise it is
        // overwritten in place.
        if (this.indices.length != size3) {
            this.indices = new short[size3];
        }
        float[] transform = requestColorTransform();
        // requestColorTransform gives eight floats. The first four scale each color, with alpha
        // also multiplied by getAlpha(), and the last four are the offset written unchanged to
        // every vertex.
        Vec4 multiplier = new Vec4(transform[0], transform[1], transform[2], transform[3] * getAlpha());
        Vec4 offset = new Vec4(transform[4], transform[5], transform[6], transform[7]);
        // Start shift of the current segment, carried over from the previous iteration's end
        // shift; it is 0 for the first segment.
        float miter = 0.0f;
        int segmentCount = subdividedPoints.length - 1;
        for (int i = 0; i < segmentCount; i++) {
            Vector2 direction = subdividedPoints[i + 1].minus(subdividedPoints[i]).normalize();
            float[] dir = direction.coords;
            // (dy, -dx) is the direction turned a quarter turn; scaled by width, it places the two
            // edges on either side of the center line.
            Vector2 normal = new Vector2(dir[1], -dir[0]).scale(this.width);
            Vector2 startShift = direction.scale(miter);
            // Samples of one original segment share its two end colors: with subdivisions 4,
            // samples 0–3 use colors[0] and colors[1], and samples 4–7 use colors[1] and
            // colors[2].
            int colorIndex = i / Math.max(this.subdivisions, 1);
            int base = i * 48;
            float[] coords = subdividedPoints[i].minus(normal).plus(startShift).coords;

            // v follows the sample index, not distance: with 5 samples, segment 1 spans v 0.25 to
            // 0.5. u is 0 on the minus-normal edge and 1 on the other.
            float f3 = (float) i / (subdividedPoints.length - 1);
            Vector2 uv = new Vector2(0.0f, f3);
            TextureRegion textureRegion = this.texture;
            if (textureRegion != null) {
                uv = textureRegion.transform(uv);
            }
            float[] coords2 = uv.coords;

            // First vertex: start point minus normal; each value goes through
            // ShortConverter.toShort into the 16-bit slots the attributes declare.
            this.indices[base] = ShortConverter.toShort(coords[0]);
            this.indices[base + 1] = ShortConverter.toShort(coords[1]);
            this.indices[base + 2] = ShortConverter.toShort(coords2[0]);
            this.indices[base + 3] = ShortConverter.toShort(coords2[1]);
            Vec4 color = this.colors[colorIndex];
            Vec4 vertexColor = new Vec4(multiplier.components[0] * color.components[0], multiplier.components[1] * color.components[1], multiplier.components[2] * color.components[2], multiplier.components[3] * color.components[3]);

            this.indices[base + 4] = ShortConverter.toShort(vertexColor.components[0]);
            this.indices[base + 5] = ShortConverter.toShort(vertexColor.components[1]);
            this.indices[base + 6] = ShortConverter.toShort(vertexColor.components[2]);
            this.indices[base + 7] = ShortConverter.toShort(vertexColor.components[3]);

            this.indices[base + 8] = ShortConverter.toShort(offset.components[0]);
            this.indices[base + 9] = ShortConverter.toShort(offset.components[1]);
            this.indices[base + 10] = ShortConverter.toShort(offset.components[2]);
            this.indices[base + 11] = ShortConverter.toShort(offset.components[3]);
            float[] coords3 = subdividedPoints[i].plus(normal).plus(startShift).coords;

            float f4 = (float) i / (subdividedPoints.length - 1);
            Vector2 uv2 = new Vector2(1.0f, f4);
            TextureRegion textureRegion2 = this.texture;
            if (textureRegion2 != null) {
                uv2 = textureRegion2.transform(uv2);
            }
            float[] coords4 = uv2.coords;

            this.indices[base + 12] = ShortConverter.toShort(coords3[0]);
            this.indices[base + 13] = ShortConverter.toShort(coords3[1]);
            this.indices[base + 14] = ShortConverter.toShort(coords4[0]);
            this.indices[base + 15] = ShortConverter.toShort(coords4[1]);
            Vec4 color2 = this.colors[colorIndex];
            Vec4 vertexColor2 = new Vec4(multiplier.components[0] * color2.components[0], multiplier.components[1] * color2.components[1], multiplier.components[2] * color2.components[2], multiplier.components[3] * color2.components[3]);

            this.indices[base + 16] = ShortConverter.toShort(vertexColor2.components[0]);
            this.indices[base + 17] = ShortConverter.toShort(vertexColor2.components[1]);
            this.indices[base + 18] = ShortConverter.toShort(vertexColor2.components[2]);
            this.indices[base + 19] = ShortConverter.toShort(vertexColor2.components[3]);

            this.indices[base + 20] = ShortConverter.toShort(offset.components[0]);
            this.indices[base + 21] = ShortConverter.toShort(offset.components[1]);
            this.indices[base + 22] = ShortConverter.toShort(offset.components[2]);
            this.indices[base + 23] = ShortConverter.toShort(offset.components[3]);

            // Shift the segment end along the line so that it meets the next segment on their bisector
            Vector2 endShift;
            if (i < subdividedPoints.length - 2) {
                Vector2 bisector = direction.plus(subdividedPoints[i + 2].minus(subdividedPoints[i + 1]).normalize()).normalize();
                float[] bis = bisector.coords;
                // Cross over dot of the direction and the bisector, which is the tangent of half
                // the turn angle; the 1e-06 floor keeps the divisor positive. Example: from (1,0)
                // to (0,1) the bisector is (0.707,0.707) and the tangent is 1, so miter equals
                // width. The cap at 1 keeps the shift at most width.
                float tangent = (dir[0] * bis[1] - dir[1] * bis[0]) / Math.max(dir[1] * bis[1] + dir[0] * bis[0], 1e-06f);
                miter = Math.min(Math.abs(tangent), 1.0f) * this.width;
                endShift = direction.scale(miter);
            } else {
                // The last segment has no next one, so its end is not shifted.
                endShift = new Vector2();
            }

            // The third and fourth vertices sit at the segment end, pulled back by endShift and
            // colored from the next point's color.
            float[] coords6 = subdividedPoints[i + 1].minus(normal).minus(endShift).coords;

            float f5 = (float) (i + 1) / (subdividedPoints.length - 1);
            Vector2 uv3 = new Vector2(0.0f, f5);
            TextureRegion textureRegion3 = this.texture;
            if (textureRegion3 != null) {
                uv3 = textureRegion3.transform(uv3);
            }
            float[] coords7 = uv3.coords;

            this.indices[base + 24] = ShortConverter.toShort(coords6[0]);
            this.indices[base + 25] = ShortConverter.toShort(coords6[1]);
            this.indices[base + 26] = ShortConverter.toShort(coords7[0]);
            this.indices[base + 27] = ShortConverter.toShort(coords7[1]);

            Vec4 nextColor = this.colors[colorIndex + 1];
            Vec4 vertexColor3 = new Vec4(multiplier.components[0] * nextColor.components[0], multiplier.components[1] * nextColor.components[1], multiplier.components[2] * nextColor.components[2], multiplier.components[3] * nextColor.components[3]);

            this.indices[base + 28] = ShortConverter.toShort(vertexColor3.components[0]);
            this.indices[base + 29] = ShortConverter.toShort(vertexColor3.components[1]);
            this.indices[base + 30] = ShortConverter.toShort(vertexColor3.components[2]);
            this.indices[base + 31] = ShortConverter.toShort(vertexColor3.components[3]);

            this.indices[base + 32] = ShortConverter.toShort(offset.components[0]);
            this.indices[base + 33] = ShortConverter.toShort(offset.components[1]);
            this.indices[base + 34] = ShortConverter.toShort(offset.components[2]);
            this.indices[base + 35] = ShortConverter.toShort(offset.components[3]);
            float[] coords8 = subdividedPoints[i + 1].plus(normal).minus(endShift).coords;

            float f6 = (float) (i + 1) / (subdividedPoints.length - 1);
            Vector2 uv4 = new Vector2(1.0f, f6);
            TextureRegion textureRegion4 = this.texture;
            if (textureRegion4 != null) {
                uv4 = textureRegion4.transform(uv4);
            }
            float[] coords9 = uv4.coords;

            this.indices[base + 36] = ShortConverter.toShort(coords8[0]);
            this.indices[base + 37] = ShortConverter.toShort(coords8[1]);
            this.indices[base + 38] = ShortConverter.toShort(coords9[0]);
            this.indices[base + 39] = ShortConverter.toShort(coords9[1]);
            Vec4 nextColor2 = this.colors[colorIndex + 1];
            Vec4 vertexColor4 = new Vec4(multiplier.components[0] * nextColor2.components[0], multiplier.components[1] * nextColor2.components[1], multiplier.components[2] * nextColor2.components[2], multiplier.components[3] * nextColor2.components[3]);

            this.indices[base + 40] = ShortConverter.toShort(vertexColor4.components[0]);
            this.indices[base + 41] = ShortConverter.toShort(vertexColor4.components[1]);
            this.indices[base + 42] = ShortConverter.toShort(vertexColor4.components[2]);
            this.indices[base + 43] = ShortConverter.toShort(vertexColor4.components[3]);
            this.indices[base + 44] = ShortConverter.toShort(offset.components[0]);
            this.indices[base + 45] = ShortConverter.toShort(offset.components[1]);
            this.indices[base + 46] = ShortConverter.toShort(offset.components[2]);
            this.indices[base + 47] = ShortConverter.toShort(offset.components[3]);
        }
    }
}
