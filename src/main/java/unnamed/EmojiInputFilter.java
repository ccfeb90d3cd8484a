package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

/**
 * Emoji spans on text typed into a text view, through the app's TextProcessor once it has loaded
 * (emoji2's EmojiInputFilter, which the library keeps package-private); the view's whole text set
 * again is left to its transformation.
 */
public final class EmojiInputFilter implements InputFilter {
    public final TextView textView;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (source == null || TextProcessor.getInstance().getState() != 1 || (dest.length() == 0 && source == textView.getText())) {
            return null;
        }
        CharSequence text = source.subSequence(start, end);
        return TextProcessor.getInstance().process(text, 0, text.length(), Integer.MAX_VALUE);
    }
}
