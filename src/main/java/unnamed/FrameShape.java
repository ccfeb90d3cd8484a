package unnamed;

/**
 * A plain rectangle shape drawn as a skin (no texture): its size, the padding inside its edge,
 * the margin, and the widths derived from them (innerWidth = width - padding, contentWidth =
 * width - padding - margin, -1000 while the margin is NaN). Drawing is the GL side: nothing here.
 */
public class FrameShape extends DisplayObject implements Sized {
    public float width;
    public float height;
    public float padding = Float.NaN;
    public float margin = Float.NaN;
    public float innerWidth;
    public float contentWidth = -1000f;

    @Override
    public float getWidth() {
        return width;
    }

    @Override
    public float getHeight() {
        return height;
    }

    @Override
    public void setWidth(float width) {
        this.width = width;
        updateWidths();
    }

    @Override
    public void setHeight(float height) {
        this.height = height;
    }

    public final void updateWidths() {
        innerWidth = Float.isNaN(padding) ? width : width - padding;
        contentWidth = Float.isNaN(margin) ? -1000f : innerWidth - margin;
    }
}
