package unnamed;

/**
 * Compose's DrawContext as ClipLayerAction draws through it: the size of the draw area (two packed
 * floats, width high), its canvas, and its transform (canvasHolder, whose value is this area).
 */
public final class RenderNode {
    private long size;
    private final Canvas canvasHandle;
    public final FactoryHolder canvasHolder = new FactoryHolder(this);

    public RenderNode(Canvas canvasHandle, long size) {
        this.canvasHandle = canvasHandle;
        this.size = size;
    }

    public long getSize() {
        return size;
    }

    /** Sets the size back (after a draw that changed it). */
    public void restoreSize(long size) {
        this.size = size;
    }

    public Canvas getCanvasHandle() {
        return canvasHandle;
    }
}
