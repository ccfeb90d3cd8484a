/*
 * Square layout control sized to the sprite's longer side, with the sprite's pivot and position
 * centered so that it turns about the square's center.
 */
package unnamed;

public final class RotatingSprite extends LayoutControl {
    public final TexturedSprite sprite;

    public RotatingSprite(TexturedSprite texturedSprite) {
        this.sprite = texturedSprite;
        float maxOf = Math.max(texturedSprite.getWidth(), texturedSprite.getHeight());
        setRequestedSize(maxOf, maxOf);
        // The pivot uses unscaled units, so half the size is divided by the scale: a 30 by 10
        // sprite at scale 1 gets a 30 square, pivot 15, 5 and position 15, 15.
        texturedSprite.setPivotX((float) Math.floor((texturedSprite.getWidth() / 2.0f) / texturedSprite.getScaleX()));
        texturedSprite.setPivotY((float) Math.floor((texturedSprite.getHeight() / 2.0f) / texturedSprite.getScaleY()));
        double d = maxOf / 2.0f;
        texturedSprite.setX((float) Math.floor(d));
        texturedSprite.setY((float) Math.floor(d));
        addChild(texturedSprite);
    }

    public final void setRotationFlipped(float f) {
        this.sprite.setRotation((float) (f + 3.141592653589793d));
    }
}
