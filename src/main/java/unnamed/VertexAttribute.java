package unnamed;

/**
 * One GL vertex attribute of a buffer: its component count and GL type (5126 = GL_FLOAT).
 */
public final class VertexAttribute {
    public final int size;
    public final int type;

    public VertexAttribute(int size, int type) {
        this.size = size;
        this.type = type;
    }
}
