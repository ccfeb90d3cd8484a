package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/** Kind 1: the text-entry dialog's OK button is enabled only while the text is not empty (DialogShowListener sets it at the opening). */
public final class TextChangeWatcher implements TextWatcher {
    public final View button;
    public final int kind;

    public TextChangeWatcher(View button, int kind) {
        this.button = button;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        button.setEnabled(s.length() != 0);
    }
}
