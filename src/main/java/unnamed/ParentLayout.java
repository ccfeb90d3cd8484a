package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** A layout that holds child items' views (ChildViewHolder): its container view group. */
public class ParentLayout {
    public final ViewGroup container;

    public ParentLayout(ViewGroup container) {
        this.container = container;
    }

    public void addView(View view) {
        if (view.getParent() == null) {
            container.addView(view);
        }
    }
}
