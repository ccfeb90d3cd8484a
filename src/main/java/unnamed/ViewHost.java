package unnamed;

import android.view.View;
import androidx.collection.IntObjectMap;
import androidx.collection.MutableIntObjectMap;

/**
 * The Compose host view as the translation helpers see it (Compose's AndroidComposeView with its
 * current semantics nodes by id).
 */
public class ViewHost {
    public final View view;
    public final MutableIntObjectMap nodes = new MutableIntObjectMap();

    public ViewHost(View view) {
        this.view = view;
    }

    public IntObjectMap getNodes() {
        return nodes;
    }
}
