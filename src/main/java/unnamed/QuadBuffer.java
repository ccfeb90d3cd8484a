package unnamed;

/** The vertex buffer of one textured quad (four vertices of the given float count each). */
public final class QuadBuffer extends GlBuffer {
    public final int vertexSize;

    public QuadBuffer(int vertexSize) {
        this.vertexSize = vertexSize;
    }
}
