package unnamed;

import android.view.View;

/** The comment screen's views as the list adapter sees them: host is the CommentsFragment, root its view. */
public final class CommentsBinding {
    public final Object host;
    public final View root;

    public CommentsBinding(Object host, View root) {
        this.host = host;
        this.root = root;
    }
}
