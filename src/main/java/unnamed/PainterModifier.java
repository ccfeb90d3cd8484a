/*
 * Layout-and-draw node that sizes and paints a PainterSource. measure derives the child's
 * constraints from the painter's intrinsic size. draw scales the painter into the draw area,
 * aligns it, paints it and then draws the content. Sizes and offsets travel as packed longs, and
 * the static helpers decide whether each half of the intrinsic size is usable. The public fields
 * are read on every measure and draw pass.
 */
package unnamed;

public final class PainterModifier
extends ElementState
implements DrawingNode,
MeasuringNode {
    public PainterSource painter;
    public boolean sizeToIntrinsics;
    public Aligner alignment;
    public ScaleMode contentScale;
    public float alpha;
    public ColorTint colorFilter;

    // Sizes are packed as two floats: width in the high 32 bits, height in the low 32 bits.
    public static boolean isHeightSpecified(long size) {
        // False for the sentinel packed size. Otherwise true only when the low half's
        // absolute-value bits are below 2139095040; the raw float round trip leaves the bits
        // unchanged.
        return !PackedSize.isEqual(size, 9205357640488583168L)
                && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (size & 0xffffffffL))) & 0x7fffffff) < 2139095040;
    }

    public static boolean isWidthSpecified(long size) {
        // The same test applied to the high half, which holds the width.
        return !PackedSize.isEqual(size, 9205357640488583168L)
                && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (size >> 32))) & 0x7fffffff) < 2139095040;
    }

    @Override
    public final void draw(DrawingScope scope) {
        DrawState state = scope.state;
        // Any half of the intrinsic size that fails its test is replaced by the draw area's
        // matching half. Example: with an unusable width and a 200 by 100 area, the source width
        // becomes 200.
        long intrinsicSize = painter.getIntrinsicSize_NH_jbRc();
        float width = isWidthSpecified(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize >> 32))
                : Float.intBitsToFloat((int) (state.params.getSize() >> 32));
        float height = isHeightSpecified(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize & 0xffffffffL))
                : Float.intBitsToFloat((int) (state.params.getSize() & 0xffffffffL));
        long srcSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        long scaledSize;
        // If the draw area has a zero width or height, scaling is skipped and a zero size is
        // passed to the painter.
        if (Float.intBitsToFloat((int) (state.params.getSize() >> 32)) != 0.0F
                && Float.intBitsToFloat((int) (state.params.getSize() & 0xffffffffL)) != 0.0F) {
            scaledSize = SizeMath.scale(srcSize, contentScale.computeScaleFactor(srcSize, state.params.getSize()));
        } else {
            scaledSize = 0L;
        }
        Aligner aligner = alignment;
        // Both the scaled size and the area are rounded to ints before alignment. Example: 99.6 by
        // 50.4 becomes 100 by 50.
        long roundedSize = (long) Math.round(Float.intBitsToFloat((int) (scaledSize >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (scaledSize & 0xffffffffL))) & 0xffffffffL;
        DrawParams params = state.params;
        long offset = aligner.align(roundedSize,
                (long) Math.round(Float.intBitsToFloat((int) (params.getSize() >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (params.getSize() & 0xffffffffL))) & 0xffffffffL,
                scope.getLayoutDirection());
        // The aligner returns integer offsets, which are converted to floats for the translation.
        float dx = (int) (offset >> 32);
        float dy = (int) (offset & 0xffffffffL);
        ((Transformer) state.params.transform).translate(dx, dy);
        // The finally block reverses the translation even if the painter throws, so the content
        // drawn afterwards is not shifted.
        try {
            painter.draw_x_KDEd0(scope, scaledSize, alpha, colorFilter);
        } finally {
            ((Transformer) state.params.transform).translate(-dx, -dy);
        }
        // Content is drawn after the painter, on top of it and untranslated.
        scope.drawContent();
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final MeasureOutcome measure(MeasureContext context, MeasurableChild child, long constraints) {
        // bounded and fixed each require both dimensions.
        boolean bounded = SizeConstraints.hasBoundedWidth(constraints) && SizeConstraints.hasBoundedHeight(constraints);
        boolean fixed = SizeConstraints.hasFixedWidth(constraints) && SizeConstraints.hasFixedHeight(constraints);
        long adjusted;
        // The intrinsic path is used when the constraints are not fixed and either
        // sizeToIntrinsics applies to a non-sentinel intrinsic size or a dimension is unbounded.
        // Example: fixed 100 by 100 constraints take the else branch.
        if ((sizeToIntrinsics && painter.getIntrinsicSize_NH_jbRc() != 9205357640488583168L || !bounded) && !fixed) {
            long intrinsicSize = painter.getIntrinsicSize_NH_jbRc();
            // Unusable intrinsic halves fall back to the minimum constraints.
            int width = isWidthSpecified(intrinsicSize) ? Math.round(Float.intBitsToFloat((int) (intrinsicSize >> 32)))
                    : SizeConstraints.getMinWidth(constraints);
            int height = isHeightSpecified(intrinsicSize)
                    ? Math.round(Float.intBitsToFloat((int) (intrinsicSize & 0xffffffffL))) : SizeConstraints.getMinHeight(constraints);
            int constrainedWidth = ConstraintsUtils.constrainWidth(width, constraints);
            int constrainedHeight = ConstraintsUtils.constrainHeight(height, constraints);
            long size = (long) Float.floatToRawIntBits(constrainedWidth) << 32 | Float.floatToRawIntBits(constrainedHeight) & 0xffffffffL;
            // With sizeToIntrinsics, the clamped size becomes the destination for contentScale. A
            // zero in either dimension collapses the result to zero.
            if (sizeToIntrinsics && painter.getIntrinsicSize_NH_jbRc() != 9205357640488583168L) {
                float srcWidth = !isWidthSpecified(painter.getIntrinsicSize_NH_jbRc()) ? Float.intBitsToFloat((int) (size >> 32))
                        : Float.intBitsToFloat((int) (painter.getIntrinsicSize_NH_jbRc() >> 32));
                float srcHeight = !isHeightSpecified(painter.getIntrinsicSize_NH_jbRc()) ? Float.intBitsToFloat((int) (size & 0xffffffffL))
                        : Float.intBitsToFloat((int) (painter.getIntrinsicSize_NH_jbRc() & 0xffffffffL));
                long widthBits = Float.floatToRawIntBits(srcWidth);
                long srcSize = Float.floatToRawIntBits(srcHeight) & 0xffffffffL | widthBits << 32;
                if (Float.intBitsToFloat((int) (size >> 32)) == 0.0F
                        || Float.intBitsToFloat((int) (size & 0xffffffffL)) == 0.0F) {
                    size = 0L;
                } else {
                    size = SizeMath.scale(srcSize, contentScale.computeScaleFactor(srcSize, size));
                }
            }
            // The scaled floats are rounded and clamped again before being copied into the child's
            // constraints.
            adjusted = SizeConstraints.copy(constraints, ConstraintsUtils.constrainWidth(Math.round(Float.intBitsToFloat((int) (size >> 32))), constraints), 0,
                    ConstraintsUtils.constrainHeight(Math.round(Float.intBitsToFloat((int) (size & 0xffffffffL))), constraints), 0, 10);
        } else {
            // Fixed constraints, or a painter without usable intrinsics while bounded, give the
            // child the maximum width and height.
            adjusted = SizeConstraints.copy(constraints, SizeConstraints.getMaxWidth(constraints), 0, SizeConstraints.getMaxHeight(constraints), 0, 10);
        }
        PlacedItem placeable = child.measureWith(adjusted);
        int width = placeable.width;
        int height = placeable.height;
        PlaceAction placeAction = new PlaceAction(placeable, 6);
        // The layout takes the child's measured size, and PlaceAction places the child.
        return context.layout(width, height, EmptyCollections.MAP, placeAction);
    }

    @Override
    public final String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")";
    }

    /**
     * Intentionally empty; this node does nothing when the result changes.
     */
    @Override
    public final void onResultChanged() {
    }
}
