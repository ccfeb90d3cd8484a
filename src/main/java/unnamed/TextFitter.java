/*
 * Finds an integer pixel text size at which a string fits a box of the given height minus padding
 * above and below, and optionally a given width. fitText first searches with Paint text bounds,
 * starting at half the height and stepping by one size. It then checks the result in an off-screen
 * wrap-content TextView and shrinks further while the measured ink height or width is too big.
 * Each call overwrites the stored box, padding and text and reuses the one TextView.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.TextView;

public final class TextFitter {
    public int maxWidth;
    public int maxHeight;
    public int padding;
    public String text;
    public final TextView textView;

    public TextFitter(Context context) {
        this.textView = new TextView(context);
        // -2 is WRAP_CONTENT both ways, so measure(0, 0) below yields the text's natural,
        // unconstrained size.
        this.textView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        this.text = "";
    }

    public final FitResult fitText(int width, int height, int padding, String text) {
        this.maxWidth = width;
        this.maxHeight = height;
        this.padding = padding;
        this.text = text;
        Paint paint = new Paint();
        Rect rect = new Rect();
        int maxHeight = this.maxHeight;
        int pad = this.padding;
        // Height must exceed the padding and be positive; for example, height 40 with padding 40
        // fails here.
        if (maxHeight <= pad) {
            Checks.fail(StringFormat.formatPair("Padding ", pad, maxHeight, " is greater than height "));
            return null;
        } else if (maxHeight <= 0) {
            Checks.fail(StringFormat.prefixInt(maxHeight, "Height holds incorrect value "));
            return null;
        } else {
            // The search starts at half the height. Height 40 with padding 4 gives start size 20
            // and a limit of 40 - 8 = 32 for the bounds height.
            int size = maxHeight / 2;
            int doublePadding = pad * 2;
            paint.setTextSize(size);
            String str2 = this.text;
            paint.getTextBounds(str2, 0, str2.length(), rect);
            // rect2 keeps the bounds of the previous step. Its top and bottom later give the
            // offsets.
            Rect rect2 = new Rect(rect);
            int fittedSize;
            if (rect.height() <= Math.max(this.maxHeight - doublePadding, 0)) {
                // grow the size while the text bounds still fit
                fittedSize = size;
                // On exit, fittedSize is one below the first size whose bounds height reached the
                // limit, and rect2 holds that smaller size's bounds.
                while (rect.height() < Math.max(this.maxHeight - doublePadding, 0)) {
                    rect2.set(rect);
                    int next = size + 1;
                    paint.setTextSize(next);
                    String str3 = this.text;
                    paint.getTextBounds(str3, 0, str3.length(), rect);
                    // Text whose bounds never get tall enough, such as an empty string, stops here
                    // with a failed check.
                    if (size >= 100000) {
                        Errors.error("Check failed.");
                        return null;
                    }
                    fittedSize = size;
                    size = next;
                }
            } else {
                // shrink the size until the text bounds fit
                fittedSize = size;
                // On exit, fittedSize and rect2 refer to the step just above the first size whose
                // bounds fit. The TextView pass below corrects this if it is still too tall.
                while (rect.height() > Math.max(this.maxHeight - doublePadding, 0)) {
                    rect2.set(rect);
                    int next = size - 1;
                    paint.setTextSize(next);
                    String str4 = this.text;
                    paint.getTextBounds(str4, 0, str4.length(), rect);
                    if (size <= 0) {
                        Trace2.log("error");
                    }
                    if (size <= 0) {
                        Errors.error("Check failed.");
                        return null;
                    }
                    fittedSize = size;
                    size = next;
                }
            }
            TextView textView2 = this.textView;
            textView2.setTextSize(0, (float) fittedSize);
            textView2.setText(this.text);
            textView2.measure(0, 0);
            int offset = this.padding;
            // Paint bounds are relative to the baseline, so adding getBaseline gives ink positions
            // in the view. For example, with baseline 30, ink top -22, ink bottom 6 and measured
            // height 40: topGap is 8, bottomGap is 4 and textHeight is 28.
            int topGap = textView2.getBaseline() + rect2.top;
            int bottomGap = textView2.getMeasuredHeight() - (textView2.getBaseline() + rect2.bottom);
            int textHeight = textView2.getMeasuredHeight() - topGap - bottomGap;
            // Steps down one size at a time, re-measuring the real view each time, until the ink
            // height fits within height minus twice the padding.
            if (textHeight > this.maxHeight - doublePadding) {
                while (textHeight > this.maxHeight - doublePadding) {
                    fittedSize--;
                    float f = (float) fittedSize;
                    paint.setTextSize(f);
                    String str5 = this.text;
                    paint.getTextBounds(str5, 0, str5.length(), rect2);
                    textView2.setTextSize(0, f);
                    textView2.measure(0, 0);
                    topGap = textView2.getBaseline() + rect2.top;
                    bottomGap = textView2.getMeasuredHeight() - (textView2.getBaseline() + rect2.bottom);
                    textHeight = textView2.getMeasuredHeight() - topGap - bottomGap;
                    if (fittedSize <= 0) {
                        Errors.error("Check failed.");
                        return null;
                    }
                }
            }
            int measuredWidth = textView2.getMeasuredWidth();
            int widthLimit = this.maxWidth;
            // A maxWidth of 0 or less means no width limit. The loop also refreshes the gaps, so
            // the offsets match the final size.
            if (widthLimit > 0 && measuredWidth > widthLimit) {
                while (measuredWidth > this.maxWidth) {
                    fittedSize--;
                    float f2 = (float) fittedSize;
                    paint.setTextSize(f2);
                    String str6 = this.text;
                    paint.getTextBounds(str6, 0, str6.length(), rect2);
                    textView2.setTextSize(0, f2);
                    textView2.measure(0, 0);
                    topGap = textView2.getBaseline() + rect2.top;
                    bottomGap = textView2.getMeasuredHeight() - (textView2.getBaseline() + rect2.bottom);
                    measuredWidth = textView2.getMeasuredWidth();
                    textView2.getMeasuredHeight();
                    if (fittedSize <= 0) {
                        Errors.error("Check failed.");
                        return null;
                    }
                }
            }
            // top = padding - topGap; for example, padding 4 and topGap 8 give -4.
            int top = -topGap + offset;
            int bottom = -bottomGap + offset;
            FitResult result = new FitResult(2);
            result.top = top;
            result.textSize = fittedSize;
            result.bottom = bottom;
            return result;
        }
    }
}
