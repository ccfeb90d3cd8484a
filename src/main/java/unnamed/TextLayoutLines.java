/*
 * Stacks a list of paragraphs top to bottom within packed constraints, stopping at a line limit,
 * and records each paragraph's line range and vertical span. The constructor builds these records,
 * the totals, and one flat list of placeholder shapes shifted to each paragraph's top. paint draws
 * the stacked paragraphs, handling shader brushes one paragraph at a time. checkLineIndex warns
 * about an index outside the computed line count.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TextLayoutLines {
    /**
     * True when layout stopped early because a paragraph reported endOfText or the line budget ran
     * out before the last paragraph.
     */
    public final boolean hasOverflow;
    /**
     * One ParagraphInfo per laid-out paragraph, in top-to-bottom order.
     */
    public final ArrayList lines;
    public final int lineCount;
    /**
     * Sum of the laid-out paragraph heights, which is also the last bottom.
     */
    public final float lineHeight;
    /**
     * Taken from the maximum constraint width, not measured from the text.
     */
    public final float lineWidth;
    public final int maxLines;
    /**
     * One entry per placeholder, null where no shape exists.
     */
    public final ArrayList shapes;
    public final TextLayoutInput textLayout;

    public TextLayoutLines(TextLayoutInput textLayout, long constraints, int maxLines, int overflowMode) {
        boolean overflow;
        ArrayList lines;
        this.textLayout = textLayout;
        this.maxLines = maxLines;
        // Non-zero minimums are only warned about; the loop below never uses them.
        if (Constraints.getMinWidth(constraints) != 0 || Constraints.getMinHeight(constraints) != 0) {
            Diagnostics.warn("Setting Constraints.minWidth and Constraints.minHeight is not supported, these should be the default zero values instead.");
        }
        lines = new ArrayList();

        ArrayList paragraphs = (ArrayList) textLayout.paragraphs;
        float heightSum = 0.0F;
        int paragraphCount = paragraphs.size();
        int index = 0;
        int lineCount = 0;
        overflow = false;
        while (index < paragraphCount) {
            ParagraphSpec paragraphIntr = (ParagraphSpec) paragraphs.get(index);
            ParagraphIntrinsics tempConstraint = paragraphIntr.intrinsics;
            int constraintWidth = Constraints.getMaxWidth(constraints);
            int constraintHeight;
            // With bounded height, each paragraph gets the height left: for example, max 100 with
            // 40.3 used gives 100 - ceil(40.3) = 59, clamped at 0.
            if (Constraints.hasBoundedHeight(constraints)) {
                constraintHeight = Constraints.getMaxHeight(constraints) - (int) (float) Math.ceil(heightSum);
                if (constraintHeight < 0) {
                    constraintHeight = 0;
                }
            } else {
                constraintHeight = Constraints.getMaxHeight(constraints);
            }

            long paragraphConstraints = ConstraintUtils.pack(constraintWidth, constraintHeight, 5);
            // Each paragraph gets the remaining line budget; for example, maxLines 5 with 3 lines
            // used leaves 2.
            TextLine textLine = new TextLine(tempConstraint, maxLines - lineCount, overflowMode, paragraphConstraints);
            float bottom = heightSum + textLine.getHeight();
            // hardBreak is the running line total after this paragraph, which becomes its end line
            // and the next start line.
            int hardBreak = textLine.metrics.lineCount + lineCount;
            lines.add(
                    new ParagraphInfo(
                            textLine,
                            paragraphIntr.startIndex,
                            paragraphIntr.endIndex,
                            lineCount,
                            hardBreak,
                            heightSum,
                            bottom
                    )
            );
            heightSum = bottom;
            // For example, with maxLines 3 and two paragraphs, a first paragraph using 3 lines
            // sets overflow and skips the second. A final paragraph that exactly fills the budget
            // does not set overflow.
            if (textLine.metrics.endOfText || hardBreak == maxLines && index != CoroutineUtils.lastIndex((ArrayList) textLayout.paragraphs)) {
                overflow = true;
                lineCount = hardBreak;
                break;
            }

            lineCount = hardBreak;
            ++index;
        }

        this.lineHeight = heightSum;
        this.lineCount = lineCount;
        this.hasOverflow = overflow;
        this.lines = lines;
        this.lineWidth = Constraints.getMaxWidth(constraints);
        ArrayList placeholderShapes = new ArrayList(lines.size());

        for (int i = 0; i < lines.size(); i = i + 1) {
            ParagraphInfo paragraphInfo = (ParagraphInfo) lines.get(i);
            List list = paragraphInfo.paragraph.shapes;
            ArrayList innerList = new ArrayList(list.size());

            for (int j = 0; j < ((Collection) list).size(); j = j + 1) {
                Shape shape = (Shape) list.get(j);
                Shape shifted;
                if (shape != null) {
                    // The offset packs x = 0 in the high 32 bits and the paragraph top as raw
                    // float bits in the low 32, so each shape moves down by that top.
                    shifted = shape.withOffset((long) Float.floatToRawIntBits(0.0F) << 32 | (long) Float.floatToRawIntBits(paragraphInfo.top) & 4294967295L);
                } else {
                    shifted = null;
                }

                innerList.add(shifted);
            }

            CollectionUtils.addAll(placeholderShapes, innerList);
        }

        // For example, 3 placeholders with 1 shape found get 2 nulls appended, keeping indices
        // aligned with the placeholders.
        if (placeholderShapes.size() < ((List) this.textLayout.placeholders).size()) {
            int missing = ((List) this.textLayout.placeholders).size() - placeholderShapes.size();
            ArrayList padding = new ArrayList(missing);

            for (int k = 0; k < missing; k = k + 1) {
                padding.add(null);
            }

            placeholderShapes = (ArrayList) CollectionUtils.plus(placeholderShapes, padding);
        }

        this.shapes = placeholderShapes;
    }

    public static void paint(TextLayoutLines layoutLines, Canvas canvas, Colors colors, float alpha, DrawStyle drawStyle, LayoutDirection layoutDirection, DrawScope drawScope) {
        canvas.save();
        ArrayList lines = layoutLines.lines;
        // A single paragraph or a SolidColor is painted in one call to TextRenderer.paintLines.
        boolean singleParagraph = lines.size() <= 1;
        int i = 0;
        if (singleParagraph) {
            TextRenderer.paintLines(layoutLines, canvas, colors, alpha, drawStyle, layoutDirection, drawScope);
        } else if (colors instanceof SolidColor) {
            TextRenderer.paintLines(layoutLines, canvas, colors, alpha, drawStyle, layoutDirection, drawScope);
        } else if (!(colors instanceof ShaderBrush)) {
            Errors.unexpected();
            return;
        } else {
            int num = lines.size();
            float maxWidth = 0.0F;
            float height = 0.0F;
            for (int j = 0; j < num; j++) {
                ParagraphInfo info = (ParagraphInfo) lines.get(j);
                height += info.paragraph.getHeight();
                maxWidth = Math.max(maxWidth, info.paragraph.getWidth());
            }

            ShaderBrush brush = (ShaderBrush) colors;
            Float.floatToRawIntBits(maxWidth);
            Float.floatToRawIntBits(height);
            Shader shader = brush.shader;
            Matrix matrix = new Matrix();
            shader.getLocalMatrix(matrix);
            int lineTotal = lines.size();

            // Each paragraph gets a new ShaderBrush over the same shader, and the canvas then
            // moves down by the paragraph's height. The shader's local matrix is set, replacing
            // the copy read at 738, to move up by that same height.
            while (i < lineTotal) {
                TextLine line = ((ParagraphInfo) lines.get(i)).paragraph;
                line.paint(canvas, new ShaderBrush(shader), alpha, drawStyle, layoutDirection, drawScope);
                canvas.translate(0.0F, line.getHeight());
                matrix.setTranslate(0.0F, -line.getHeight());
                shader.setLocalMatrix(matrix);
                ++i;
            }
        }

        // Undoes the canvas translations made for the paragraphs.
        canvas.restore();
    }

    public final void checkLineIndex(int lineIndex) {
        // The valid range is [0, lineCount); for example, lineCount 4 warns for 4 and for -1. It
        // only warns and never throws.
        boolean inBounds = lineIndex >= 0 && lineIndex < this.lineCount;
        if (!inBounds) {
            Diagnostics.warn("lineIndex(" + lineIndex + ") is out of bounds [0, " + this.lineCount + ')');
        }

    }
}
