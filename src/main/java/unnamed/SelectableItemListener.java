/*
 * Callback that receives the selected item and its position.
 */
package unnamed;

public interface SelectableItemListener {
   void onSelected(SelectableItem item, int position);
}
