package unnamed;

/**
 * A GL vertex buffer as the sprites see it. The stand-in holds no GPU memory: it keeps whether it
 * is bound and released.
 */
public class GlBuffer {
    public boolean bound;
    public boolean released;
    public final java.util.ArrayList<VertexAttribute> attributes = new java.util.ArrayList<>();
    /** Vertex data: float[] of floats, or short[] of half floats (GL_HALF_FLOAT attributes). */
    public Object vertices;
    public short[] indices;
    public boolean dirty;

    /** Takes the vertices in (the stand-in keeps them where they are). */
    public final void update() {
        dirty = false;
    }

    public final void setIndices(short[] indices) {
        this.indices = indices;
    }

    /** Draws count indices from offset of the buffer (a stand-in: binds the buffer, draws nothing). */
    public static void draw(GlBuffer buffer, float[] vertices, short[] indices, int offset, int count) {
        if (vertices != null) {
            buffer.vertices = vertices;
        }
        buffer.update();
        buffer.bind();
    }

    /** GL primitive mode of draw(buffer, data, count) (6 = triangle fan). */
    public int drawMode = 4;

    /** Puts count vertices of packed data into the buffer and draws them (a stand-in: draws nothing). */
    public static void draw(GlBuffer buffer, short[] data, int count) {
        upload(buffer, data, count);
        buffer.update();
        buffer.bind();
    }

    public final void create() {
        allocate();
    }

    /** Makes the GL buffer (a stand-in: marks it bound). */
    public final void allocate() {
        bound = true;
    }

    /** Puts count vertices of packed data into the buffer (the stand-in keeps the array). */
    public static void upload(GlBuffer buffer, short[] data, int count) {
        buffer.vertices = data;
        buffer.dirty = true;
    }

    public final void bind() {
        bound = true;
    }

    public final void release() {
        bound = false;
        released = true;
    }

    public final void dispose() {
        release();
    }
}
