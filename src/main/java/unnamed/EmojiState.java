/*
 * Adds emoji spans to an EditText as it is edited, but only once TextProcessor reports state 1.
 * The watcher handles each edit's inserted range, while processText reprocesses the whole field on
 * demand.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * emoji2's EmojiTextWatcher: while enabled, the text typed into the field gets its emoji spans once
 * EmojiCompat has loaded; processText does the whole field, keeping the selection.
 */
public final class EmojiState implements TextWatcher {
    public final EditText editText;
    public boolean enabled = true;
    public InitCallback initCallback;

    public EmojiState(EditText editText) {
        this.editText = editText;
    }

    public static void processText(EditText editText, int loadState) {
        if (loadState != 1 || editText == null || !editText.isAttachedToWindow()) {
            return;
        }
        Editable text = editText.getEditableText();
        // The selection is read before processing and restored after it so the cursor stays put;
        // Selection gives -1 when the text has none, which skips the restore.
        int start = Selection.getSelectionStart(text);
        int end = Selection.getSelectionEnd(text);
        TextProcessor.getInstance().process(text, 0, text.length(), Integer.MAX_VALUE);
        if (start >= 0 && end >= 0) {
            Selection.setSelection(text, start, end);
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Skips the layout preview, a disabled watcher, net deletions (before > count, as when 3
        // chars are replaced by 1) and non-Spannable text; otherwise only the new range
        // start..start+count is processed.
        if (editText.isInEditMode() || !enabled || before > count || !(text instanceof Spannable)) {
            return;
        }
        if (TextProcessor.getInstance().getState() == 1) {
            TextProcessor.getInstance().process(text, start, start + count, Integer.MAX_VALUE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable text) {
    }
}
