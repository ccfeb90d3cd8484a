/*
 * Draws a resizable nine-slice frame from nine texture regions. The constructor builds one sprite
 * per slice, adds them all as children, and scales the frame size and padding by the top-left
 * texture's scale. layout places the edges and corners around a stretched center for the current
 * width and height, and does nothing until both are positive. A corner can be hidden, or swapped
 * for an override sprite kept in cornerOverrides, which layout then uses instead of the regular
 * corner.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class NinePatchGroup extends BaseContainer {
    /**
     * The top-left texture's scale. layout applies it to every slice except the center.
     */
    public float scale;

    /**
     * Maps a corner to its override sprite. A missing key or a null value means no override, and
     * layout falls back to the regular corner sprite.
     */
    public final LinkedHashMap cornerOverrides;
    public final TexturedSprite topLeft;

    public final TexturedSprite topCenter;
    public final TexturedSprite topRight;

    public final TexturedSprite middleLeft;
    public final TexturedSprite middleCenter;
    public final TexturedSprite middleRight;

    public final TexturedSprite bottomLeft;

    public final TexturedSprite bottomCenter;
    public final TexturedSprite bottomRight;

    /**
     * Frame size in scaled units. The fixed border around the center totals this size minus the
     * padding size.
     */
    public final float fixedWidth;
    public final float fixedHeight;

    /**
     * Padding from info, scaled like the frame. Its x and y are the left and top insets, and its
     * width and height are the center's area within the frame.
     */
    public final Rectangle padding;

    public NinePatchGroup(InfoFlowController info) {
        scale = 1.0F;
        cornerOverrides = new LinkedHashMap();
        TextureRegion topLeftRegion = (TextureRegion) info.topLeft;
        float scale = 1.0F * topLeftRegion.texture.scale;
        this.scale = scale;
        this.topLeft = new TexturedSprite(topLeftRegion, false);
        this.topCenter = new TexturedSprite((TextureRegion) info.topCenter, false);
        this.topRight = new TexturedSprite((TextureRegion) info.topRight, false);
        this.middleLeft = new TexturedSprite((TextureRegion) info.middleLeft, false);
        this.middleCenter = new TexturedSprite((TextureRegion) info.middleCenter, false);
        this.middleCenter.setName("middleCenter");
        this.middleRight = new TexturedSprite((TextureRegion) info.middleRight, false);
        this.bottomLeft = new TexturedSprite((TextureRegion) info.bottomLeft, false);
        this.bottomCenter = new TexturedSprite((TextureRegion) info.bottomCenter, false);
        this.bottomRight = new TexturedSprite((TextureRegion) info.bottomRight, false);
        Rectangle rect = ((TextureRegion) info.frame).bounds;
        this.fixedWidth = rect.getWidth() * scale;
        this.fixedHeight = rect.getHeight() * scale;
        this.addChild(this.topLeft);
        this.addChild(this.topCenter);
        this.addChild(this.topRight);
        this.addChild(this.middleLeft);
        this.addChild(this.middleCenter);
        this.addChild(this.middleRight);
        this.addChild(this.bottomLeft);
        this.addChild(this.bottomCenter);
        this.addChild(this.bottomRight);
        Rectangle raw = (Rectangle) info.padding;
        this.padding = new Rectangle(raw.getX() * scale, raw.getY() * scale, raw.getWidth() * scale, raw.getHeight() * scale);
    }

    @Override
    public final void layout() {
        if (!(this.width <= 0.0F) && !(this.height <= 0.0F)) {
            TexturedSprite topLeft = this.topLeft;
            // Target edge lengths are divided by s because the edge sprites are then scaled by
            // cornerScale, which comes from the same texture scale. Their on-screen length
            // therefore matches the target.
            float s = topLeft.getRegion().texture.scale;
            float width = this.width;
            Rectangle padding = this.padding;
            float paddingWidth = padding.getWidth();
            float fixedWidth = this.fixedWidth;
            // Example: a frame 30 wide with padding x 10 and padding width 10 gives rightWidth 30
            // - (10 + 10) = 10. At width 100 the center is 100 - (30 - 10) = 80 wide, which leaves
            // 10-unit left and right borders.
            float centerWidth = width - (fixedWidth - paddingWidth);
            float height = this.height;
            float paddingHeight = padding.getHeight();
            float fixedHeight = this.fixedHeight;
            float centerHeight = height - (fixedHeight - paddingHeight);
            padding.getHeight();
            float paddingX = padding.getX();
            float rightWidth = Math.max(0.0F, fixedWidth - (padding.getWidth() + paddingX));
            float paddingY = padding.getY();
            float bottomHeight = Math.max(0.0F, fixedHeight - (padding.getHeight() + paddingY));
            LinkedHashMap cornerOverrides = this.cornerOverrides;
            // With a top-left override, the override's position and width decide where the top
            // center begins.
            TexturedSprite topLeftOverride = (TexturedSprite) cornerOverrides.get(Corner.TOP_LEFT);
            if (topLeftOverride != null) {
                topLeft = topLeftOverride;
            }

            float cornerScale = this.scale * 1.0F;
            topLeft.setScaleX(cornerScale);
            topLeft.setScaleY(cornerScale);
            float topLeftX = topLeft.getX();
            TexturedSprite topCenter = this.topCenter;
            topCenter.setX(topLeft.getWidth() + topLeftX);
            // The top edge runs from the left padding up to the right border, and its length is
            // clamped at zero when the group is narrower than the borders.
            topCenter.setWidth(Math.max(0.0F, (this.width - (padding.getX() + rightWidth)) / s));
            topCenter.setScaleX(cornerScale);
            topCenter.setScaleY(cornerScale);
            DisplayObject topRightCorner = (TexturedSprite) cornerOverrides.get(Corner.TOP_RIGHT);
            if (topRightCorner == null) {
                topRightCorner = this.topRight;
            }

            float topCenterX = topCenter.getX();
            topRightCorner.setX(topCenter.getWidth() + topCenterX);
            topRightCorner.setScaleX(cornerScale);
            topRightCorner.setScaleY(cornerScale);
            float paddingTop = padding.getY();
            TexturedSprite middleLeft = this.middleLeft;
            // The side edges start at the top padding and run down to the bottom border.
            // bottomHeight mirrors rightWidth vertically.
            middleLeft.setY(paddingTop);
            middleLeft.setHeight((this.height - (padding.getY() + bottomHeight)) / s);
            middleLeft.setScaleX(cornerScale);
            middleLeft.setScaleY(cornerScale);
            float middleLeftX = middleLeft.getX();
            TexturedSprite middleCenter = this.middleCenter;
            middleCenter.setX(middleLeft.getWidth() + middleLeftX);
            middleCenter.setY(padding.getY());
            // The center is sized directly in layout units and keeps its own scale, unlike the
            // edges.
            middleCenter.setSize(centerWidth, centerHeight);
            float middleCenterX = middleCenter.getX();
            TexturedSprite middleRight = this.middleRight;
            middleRight.setX(middleCenter.getWidth() + middleCenterX);
            middleRight.setY(padding.getY());
            middleRight.setHeight((this.height - (padding.getY() + bottomHeight)) / s);
            middleRight.setScaleX(cornerScale);
            middleRight.setScaleY(cornerScale);
            float currentHeight = this.height;
            float bottomPaddingY = padding.getY();
            // Equals height minus the unclamped bottom border, so the bottom row sits flush with
            // the group's bottom edge.
            float bottomY = currentHeight - (fixedHeight - (padding.getHeight() + bottomPaddingY));
            DisplayObject bottomLeftCorner = (TexturedSprite) cornerOverrides.get(Corner.BOTTOM_LEFT);
            if (bottomLeftCorner == null) {
                bottomLeftCorner = this.bottomLeft;
            }

            bottomLeftCorner.setX(0.0F);
            bottomLeftCorner.setY(bottomY);
            bottomLeftCorner.setScaleX(cornerScale);
            bottomLeftCorner.setScaleY(cornerScale);
            TexturedSprite bottomCenter = this.bottomCenter;
            bottomCenter.setY(bottomY);
            // The bottom edge starts at padding x rather than after the bottom-left sprite, unlike
            // the top edge.
            bottomCenter.setX(padding.getX());
            bottomCenter.setWidth(Math.max(0.0F, (this.width - (padding.getX() + rightWidth)) / s));
            bottomCenter.setScaleX(cornerScale);
            bottomCenter.setScaleY(cornerScale);
            DisplayObject bottomRightCorner = (TexturedSprite) cornerOverrides.get(Corner.BOTTOM_RIGHT);
            if (bottomRightCorner == null) {
                bottomRightCorner = this.bottomRight;
            }

            float bottomCenterX = bottomCenter.getX();
            bottomRightCorner.setX(bottomCenter.getWidth() + bottomCenterX);
            bottomRightCorner.setY(bottomY);
            bottomRightCorner.setScaleX(cornerScale);
            bottomRightCorner.setScaleY(cornerScale);
        }
    }

    /**
     * Maps ordinals 0 to 3 to the regular top-left, top-right, bottom-left and bottom-right
     * sprites, never an override. Any other ordinal goes to Errors.noWhenBranchMatched.
     */
    public final TexturedSprite getCorner(Corner corner) {
        switch (corner.ordinal()) {
            case 0:
                return this.topLeft;
            case 1:
                return this.topRight;
            case 2:
                return this.bottomLeft;
            case 3:
                return this.bottomRight;
            default:
                Errors.noWhenBranchMatched();
                return null;
        }
    }

    public final void setCornerVisible(Corner corner, boolean value) {
        DisplayObject corner_ = this.getCorner(corner);
        // Does nothing when the sprite's membership already matches value, judged by whether it
        // has a parent.
        if (corner_.parent != null == value) {
            return;
        }

        if (value) {
            this.addChild(corner_);
        } else {
            this.removeChild(corner_);
        }
    }

    public final void setCornerOverride(Corner corner, boolean isSet) {
        Rectangle bounds = this.getCorner(corner).getRegion().bounds;
        this.setCornerVisible(corner, !isSet);
        LinkedHashMap cornerOverrides = this.cornerOverrides;
        TexturedSprite current = (TexturedSprite) cornerOverrides.get(corner);
        // Returns when an override is already present while setting, or absent while clearing, so
        // setting twice creates only one override. The visibility change above has still been
        // applied.
        if (!(current != null) == !isSet) {
            return;
        }

        if (isSet) {
            // An overridden corner is drawn with the center texture at the original corner size
            TexturedSprite override_ = new TexturedSprite(this.middleCenter.getRegion(), false);
            cornerOverrides.put(corner, override_);
            override_.setSize(bounds.getWidth(), bounds.getHeight());
            this.addChild(override_);
        } else {
            if (current == null) {
                Errors.illegalState("Required value was null.");
                return;
            }

            this.removeChild(current);
            // Stores null rather than removing the key, which layout treats as no override.
            cornerOverrides.put(corner, null);
        }

        // Relayout so the new override or the restored corner gets its position and scale.
        this.layout();
    }
}
