package unnamed;

import android.text.TextPaint;

/** A paragraph's text and the paint it is laid out with (Compose's ParagraphIntrinsics): a TextLine lays it out. */
public final class ParagraphIntrinsics {
    public final CharSequence text;
    public final TextPaint paint;

    public ParagraphIntrinsics(CharSequence text, TextPaint paint) {
        this.text = text;
        this.paint = paint;
    }
}
