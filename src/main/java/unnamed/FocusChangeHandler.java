package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Kind 2: the debug menu's server name field shows the keyboard when it takes the focus. */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final DebugMenuDialog menu;
    public final int kind;

    public FocusChangeHandler(DebugMenuDialog menu, int kind) {
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, 0);
        }
    }
}
