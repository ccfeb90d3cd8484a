package unnamed;

import android.view.View;

/** Holds a view shown in a parent layout (ChildViewHolder): the parent and the view. */
public class ViewHolderBase {
    public final ParentLayout parent;
    public View view;

    public ViewHolderBase(ParentLayout parent) {
        this.parent = parent;
    }
}
