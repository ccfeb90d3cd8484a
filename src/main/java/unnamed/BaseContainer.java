package unnamed;

/**
 * A container with its own width and height; setting the size lays the children out again
 * (layout, which by default runs updateLayout).
 */
public class BaseContainer extends DisplayContainer implements Sized {
    public float width;
    public float height;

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
        setSize(width, this.height);
    }

    @Override
    public void setHeight(float height) {
        setSize(this.width, height);
    }

    @Override
    public void setSize(float width, float height) {
        if (this.width == width && this.height == height) {
            return;
        }
        this.width = width;
        this.height = height;
        layout();
    }

    /** Places the children for the current size. */
    public void layout() {
        updateLayout();
    }

    public void updateLayout() {
    }
}
