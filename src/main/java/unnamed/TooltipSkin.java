package unnamed;

/**
 * Skin of a pointed tooltip: a nine-patch body with a pointer sprite under its bottom edge, the
 * pointer at pointerX (the body's middle while NaN). A colour set on the skin tints both.
 */
public class TooltipSkin extends DisplayContainer implements Sized {
    public final TexturedSprite pointer;
    public final NinePatchGroup body;
    public float pointerX = Float.NaN;

    public TooltipSkin(TexturedSprite pointer, NinePatchGroup body) {
        this.pointer = pointer;
        this.body = body;
        addChild(body);
        addChild(pointer);
    }

    @Override
    public void setColor(int color) {
        super.setColor(color);
        body.setColor(color);
        pointer.setColor(color);
    }

    @Override
    public float getWidth() {
        return body.getWidth();
    }

    @Override
    public float getHeight() {
        return body.getHeight();
    }

    @Override
    public void setWidth(float width) {
        setSize(width, body.getHeight());
    }

    @Override
    public void setHeight(float height) {
        setSize(body.getWidth(), height);
    }

    @Override
    public void setSize(float width, float height) {
        body.setSize(width, height);
        pointer.setX(Float.isNaN(pointerX) ? width / 2.0f : pointerX);
        pointer.setY(height);
    }
}
