/*
 * Holds the state of one landscape category row together with its LandscapeViewItem list. copy
 * builds a duplicate with a fresh list and fresh item objects. equals compares id, label, most
 * flags, subtitle and each item in order. hashCode uses only id, which equal objects always share.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CategoryViewItem {
   public final String id;
   public final String label;
   public boolean active;
   public List items;
   public boolean enabled;
   public boolean expanded;
   public String subtitle;
   public boolean pinned;
   public boolean expandable;
   public int sortOrder;
   public boolean selected;
   public boolean visible;
   public boolean locked;
   public boolean hasBadge;
   public boolean stub;
   public long timestamp;
   public int visibility;
   /** Why the category's landscapes could not be loaded (its row shows this with Retry), else null. */
   public String error;

   public CategoryViewItem(String id, String label) {
      super();
      this.id = id;
      this.label = label;
      // A new item starts with an empty list, active and expandable set and sortOrder 1; the other
      // flags are false, timestamp is 0, and subtitle and error are null.
      this.items = new ArrayList();
      this.active = true;
      this.expandable = true;
      this.sortOrder = 1;
   }

   public final CategoryViewItem copy() {
      CategoryViewItem copy = new CategoryViewItem(this.id, this.label);
      copy.active = this.active;
      copy.enabled = this.enabled;
      copy.visible = this.visible;
      copy.expanded = this.expanded;
      copy.locked = this.locked;
      copy.hasBadge = this.hasBadge;
      copy.sortOrder = this.sortOrder;
      copy.timestamp = this.timestamp;
      copy.subtitle = this.subtitle;
      copy.pinned = this.pinned;
      copy.expandable = this.expandable;
      copy.stub = this.stub;
      copy.error = this.error;
      // The copy gets its own list sized to the source, and each LandscapeViewItem is rebuilt
      // field by field below, so adding or removing items or changing item flags on the copy
      // leaves the source untouched.
      copy.items = new ArrayList(this.items.size());

      for (LandscapeViewItem source : (List<LandscapeViewItem>)this.items) {
         List targetItems = copy.items;
         LandscapeViewItem item = new LandscapeViewItem(source.category, source.landscapeId);
         item.hasNightView = source.hasNightView;
         item.downloads = source.downloads;
         item.isSelected = source.isSelected;
         item.showTitle = source.showTitle;
         item.title = source.title;
         item.isLockable = source.isLockable;
         item.unlocked = source.unlocked;
         item.thumbnailUrl = source.thumbnailUrl;
         item.supportsActionMode = source.supportsActionMode;
         item.isNew = source.isNew;
         item.isPremium = source.isPremium;
         item.shortId = source.shortId;
         item.showComments = source.showComments;
         item.isStub = source.isStub;
         item.timestamp = source.timestamp;
         item.needsLoading = source.needsLoading;
         targetItems.add(item);
      }

      return copy;
   }

   @Override
   public final boolean equals(Object other) {
      if (other != null && other instanceof CategoryViewItem) {
         if (this == other) {
            return true;
         } else {
            // Comparing id hash codes first lets most differing ids fail before any string
            // comparison in the chain below.
            String id = this.id;
            int idHash = id.hashCode();
            CategoryViewItem that = (CategoryViewItem)other;
            String otherId = that.id;
            // Items are compared only when every listed field matches and both lists have the same
            // size; selected, visibility and error take no part in equality.
            if (idHash == otherId.hashCode()
               && this.label.equals(that.label)
               && this.active == that.active
               && id.equals(otherId)
               && this.enabled == that.enabled
               && this.visible == that.visible
               && this.expanded == that.expanded
               && this.locked == that.locked
               && this.hasBadge == that.hasBadge
               && this.sortOrder == that.sortOrder
               && this.stub == that.stub
               && this.timestamp == that.timestamp
               && Preconditions.areEqual(this.subtitle, that.subtitle)
               && this.pinned == that.pinned
               && this.expandable == that.expandable
               && this.items.size() == that.items.size()) {
               // Items are compared pairwise by position, so the same items in a different order
               // make the objects unequal.
               int index = 0;

               for (Object element : this.items) {
                  int nextIndex = index + 1;
                  // index turns negative only after counting past Integer.MAX_VALUE; that case
                  // goes to CoroutineUtils.throwOverflow instead of reading a negative position.
                  if (index < 0) {
                     CoroutineUtils.throwOverflow();
                     return false;
                  }

                  if (!Preconditions.areEqual((LandscapeViewItem)element, that.items.get(index))) {
                     return false;
                  }

                  index = nextIndex;
               }

               return true;
            } else {
               return false;
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Only id feeds the hash; because equals requires equal ids, equal objects hash alike, while
      // items that differ only in flags share a hash.
      return this.id.hashCode();
   }

   @Override
   public final String toString() {
      // Example: id nature, label Nature and stub false give "CategoryViewItem: nature, Nature,
      // stub=false".
      boolean stub = this.stub;
      return Maths.concatToBuilder("CategoryViewItem: ", this.id, ", ", this.label, ", stub=").append(stub).toString();
   }
}
