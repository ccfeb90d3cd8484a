package unnamed;

import android.view.View;
import android.widget.EditText;

/** The comment editor's views: b is its root (cancelButton, addCommentMessageButton, usernameText, progressBar), i() its text field. */
public final class CommentEditorBinding {
    public final View b;

    public CommentEditorBinding(View root) {
        this.b = root;
    }

    public EditText i() {
        return b.findViewById(yo.app.R.id.commentEditText);
    }
}
