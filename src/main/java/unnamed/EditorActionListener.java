package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

/** The comment input's keyboard action (send): sends the typed comment. */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final SignInInputFragment fragment;

    public EditorActionListener(SignInInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        fragment.sendMessage();
        return true;
    }
}
