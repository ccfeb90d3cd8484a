package unnamed;

import android.view.View;
import androidx.collection.IntObjectMap;

/**
 * The Compose host view as the translation helpers see it (Compose's AndroidComposeView with its
 * current semantics nodes by id).
 */
public class ViewHost {
    public final View view;
    private final IntObjectMap nodes;

    public ViewHost(View view, IntObjectMap nodes) {
        this.view = view;
        this.nodes = nodes;
    }

    public IntObjectMap getNodes() {
        return nodes;
    }
}
