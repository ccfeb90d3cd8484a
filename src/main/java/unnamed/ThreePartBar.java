/*
 * Lays out a horizontal bar from three texture pieces from SliderParams: a start cap and an end
 * cap of fixed width, and a center piece stretched to fill the space between them. Cap widths and
 * piece scales are multiplied by the start texture's resolution, and updateLayout repositions the
 * pieces for the current size.
 */
package unnamed;

public final class ThreePartBar extends BaseContainer {
    public final SliderParams params;

    public final TexturedSprite startPart;
    public final TexturedSprite centerPart;
    public final TexturedSprite endPart;

    public float scale;

    public ThreePartBar(SliderParams p) {
        super();

        this.params = p;
        this.scale = 1f;

        TextureRegion start = (TextureRegion) p.start;
        if (start == null) {
            ErrorReporter.throwUninitialized("start");
            throw null;
        }
        // The start texture's resolution becomes the scale that updateLayout applies to cap widths
        // and piece scales.
        this.scale = ((float) start.texture.resolution) * 1f;
        Object companion = TexturedSprite.Companion;
        TextureRegion start2 = (TextureRegion) p.start;
        if (start2 == null) {
            ErrorReporter.throwUninitialized("start");
            throw null;
        }
        this.startPart = new TexturedSprite(start2, false);
        TextureRegion end2 = (TextureRegion) p.end;
        if (end2 == null) {
            ErrorReporter.throwUninitialized("end");
            throw null;
        }
        this.endPart = new TexturedSprite(end2, false);
        TextureRegion center2 = (TextureRegion) p.center;
        if (center2 == null) {
            ErrorReporter.throwUninitialized("center");
            throw null;
        }
        this.centerPart = new TexturedSprite(center2, false);
        this.addChild(startPart);
        this.addChild(endPart);
        this.addChild(centerPart);
        float arrowWidth = p.startWidth;
        float endWidth = p.endWidth;
        Rectangle bounds = ((TextureRegion) p.base).bounds;
        // This reduces to base width minus endWidth; for example, a base width of 100, startWidth
        // 10 and endWidth 12 put the end cap at 88 and the center at 10.
        endPart.setX(bounds.getWidth() - arrowWidth - endWidth + arrowWidth);
        centerPart.setX(arrowWidth);
        setSize(bounds.getWidth() * 1f, bounds.getHeight() * 1f);
    }

    @Override
    public final void updateLayout() {
        // Layout is skipped until a positive size is set.
        if (width <= 0 || height <= 0) {
            return;
        }
        Rectangle baseBounds = ((TextureRegion) params.base).bounds;
        float arrowWidth = params.startWidth * scale;
        float endWidth = params.endWidth * scale;
        float h = baseBounds.getHeight() * this.scale;
        // Example: with scale 2, a base height of 10 and a height of 40, h is 20 and scaleFactor
        // is 2, so the caps get scaleX 2 and scaleY 4.
        float scaleFactor = height / h;
        float t = 1f * scale;
        startPart.setScaleX(t);
        float u = scaleFactor * scale;
        startPart.setScaleY(u);
        centerPart.setX(arrowWidth);
        // With startWidth 10, endWidth 12 and scale 2, a width of 200 puts the center at 20 with a
        // width of 156 and the end cap at 176.
        centerPart.setWidth(width - arrowWidth - endWidth);
        centerPart.setHeight(height);
        float f = width - endWidth;
        endPart.setX(f);
        endPart.setScaleX(t);
        endPart.setScaleY(u);
    }
}
