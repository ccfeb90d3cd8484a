package unnamed;

import android.widget.EditText;

/** emoji2's edit-text helper internals: the field and the emoji watcher added to it. */
public final class EditTextDelegate {
    public final EditText editText;
    public final EmojiState watcher;

    public EditTextDelegate(EditText editText) {
        this.editText = editText;
        this.watcher = new EmojiState(editText);
        editText.addTextChangedListener(watcher);
    }
}
