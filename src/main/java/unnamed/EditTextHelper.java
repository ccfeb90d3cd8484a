package unnamed;

import android.widget.EditText;

/** emoji2's EmojiEditTextHelper, whose internals (delegate) EditTextEnhancer reads. */
public final class EditTextHelper {
    public final EditTextDelegate delegate;

    public EditTextHelper(EditText editText) {
        this.delegate = new EditTextDelegate(editText);
    }
}
