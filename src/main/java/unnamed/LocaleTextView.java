package unnamed;

import android.text.TextPaint;

/** The text paint of the text copies (Compose's AndroidTextPaint): a TextPaint, whose text locales PlatformHelper sets. */
public class LocaleTextView extends TextPaint {
    public LocaleTextView(int flags) {
        super(flags);
    }
}
