/*
 * Wraps an editor's input connection so keyboard deletes around the cursor go to EmojiCompat
 * first. The wrapped connection handles a delete only when EmojiCompat reports it did not.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

/**
 * emoji2's EmojiInputConnection: deleting around the cursor takes whole emoji spans; the editor
 * info tells the keyboard the emoji metadata version when EmojiCompat is set up.
 */
public final class InputConnectionWrapper extends android.view.inputmethod.InputConnectionWrapper {
    public final EditText editText;

    public InputConnectionWrapper(EditText editText, InputConnection inputConnection, EditorInfo editorInfo) {
        // false makes the wrapper's target fixed, so it can't be swapped later through setTarget.
        super(inputConnection, false);
        this.editText = editText;
        // get() is reached only when EmojiCompat is configured; otherwise the editor info goes to
        // the keyboard unchanged.
        if (androidx.emoji2.text.EmojiCompat.isConfigured()) {
            androidx.emoji2.text.EmojiCompat.get().updateEditorInfo(editorInfo);
        }
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        return androidx.emoji2.text.EmojiCompat.handleDeleteSurroundingText(this, editText.getEditableText(), beforeLength, afterLength, false)
                || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        // The final true makes EmojiCompat count the lengths in code points rather than UTF-16
        // chars, matching this method's contract.
        return androidx.emoji2.text.EmojiCompat.handleDeleteSurroundingText(this, editText.getEditableText(), beforeLength, afterLength, true)
                || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
