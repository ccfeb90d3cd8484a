package unnamed;

/**
 * Draws one quad: a destination rectangle in clip space textured from a source rectangle in UV
 * space. The stand-in draws nothing; it keeps the last rectangles and counts the draws.
 */
public final class QuadRenderer {
    public final GlBuffer buffer;
    public Rectangle destination;
    public Rectangle source;
    public int drawCount;

    public QuadRenderer(int vertexSize) {
        this.buffer = new QuadBuffer(vertexSize);
    }

    public final void draw(Rectangle destination, Rectangle source) {
        buffer.bind();
        this.destination = destination;
        this.source = source;
        drawCount++;
    }
}
