package unnamed;

import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

/**
 * One laid-out paragraph (Compose's AndroidParagraph), as a ParagraphInfo places it and
 * TextLayoutLines stacks it: the paragraph's text laid out by an Android StaticLayout in the
 * constraints' max width, up to maxLines lines, ellipsized at the end when overflowMode is 2
 * (TextOverflow.Ellipsis).
 */
public final class TextLine {
    public final StaticLayout layout;
    public final LineMetrics metrics;
    /** The placeholders' boxes in the paragraph (none: the tree's paragraphs hold no placeholders). */
    public final List shapes = Collections.emptyList();

    public TextLine(ParagraphIntrinsics intrinsics, int maxLines, int overflowMode, long constraints) {
        CharSequence text = intrinsics.text;
        TextPaint paint = intrinsics.paint;
        int width = Constraints.hasBoundedWidth(constraints) ? Constraints.getMaxWidth(constraints)
                : (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(width, 0))
                .setMaxLines(Math.max(maxLines, 1));
        if (overflowMode == 2) {
            builder.setEllipsize(TextUtils.TruncateAt.END);
        }
        layout = builder.build();
        int lineCount = Math.min(layout.getLineCount(), Math.max(maxLines, 1));
        boolean cut = layout.getLineEnd(lineCount - 1) < text.length() || layout.getEllipsisCount(lineCount - 1) > 0;
        metrics = new LineMetrics(lineCount, cut);
    }

    public float getHeight() {
        return layout.getLineBottom(metrics.lineCount - 1);
    }

    public float getWidth() {
        return layout.getWidth();
    }

    /** Draws the lines with the brush at alpha (the other arguments are handed on by TextLayoutLines and not used here). */
    public void paint(Canvas canvas, Colors brush, float alpha, DrawStyle drawStyle, LayoutDirection decoration, DrawScope drawScope) {
        TextPaint paint = layout.getPaint();
        PaintWrapper wrapper = new PaintWrapper(new Paint(paint));
        ((Brush) brush).applyTo(alpha, (long) Float.floatToRawIntBits(getWidth()) << 32 | Float.floatToRawIntBits(getHeight()) & 0xffffffffL, wrapper);
        paint.setColor(wrapper.paint.getColor());
        paint.setShader(wrapper.paint.getShader());
        layout.draw(canvas.canvas);
    }
}
