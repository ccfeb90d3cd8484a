package unnamed;

/**
 * Receives the chosen item together with its position.
 */
public interface SelectionListener2 {
   void onSelected(SelectableItem item, int position);
}
