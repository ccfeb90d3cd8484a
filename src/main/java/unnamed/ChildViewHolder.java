/*
 * Wraps a ChildItem in a view holder. It adds the item's view to the parent, places the item's own
 * holder view (if any) at the front of the parent container, and links item and holder both ways.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ChildViewHolder extends ViewHolderBase {
   public final ChildItem data;

   public ChildViewHolder(ParentLayout parent, ChildItem item) {
      super(parent);
      parent.addView(item.view);
      ViewHolderBase holder = item.holder;
      if (holder != null) {
         View view = holder.view;
         ViewGroup container = parent.container;
         // The index check stops the holder view from being added twice; index 0 puts it ahead of
         // the other children.
         if (container.indexOfChild(view) < 0) {
            container.addView(view, 0);
         }
      }

      this.data = item;
      item.viewHolder = this;
   }
}
