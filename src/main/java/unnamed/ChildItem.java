package unnamed;

import java.util.List;

/** An item of a list that can remove itself from its owner. */
public class ChildItem {
    public List<ChildItem> owner;
    /** Shown in a parent layout (ChildViewHolder): its view, the holder of the view it goes under, and its own holder. */
    public android.view.View view;
    public ViewHolderBase holder;
    public ViewHolderBase viewHolder;
}
