/*
 * List-semantics helper whose mode selects one of two functions over the lazy node's current item
 * provider. Mode 0 maps an item key to its index. Any other mode scrolls to an index and launches
 * the scroll asynchronously in the node's scope.
 */
package unnamed;

public final class ListScrollFunction implements ActionHandler {
    public final int mode;
    public final LazySemanticsNode state;

    public ListScrollFunction(LazySemanticsNode node, int i) {
        this.mode = i;
        this.state = node;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        LazySemanticsNode node = this.state;
        switch (i) {
            case 0:
                // Linear search with equals over all current items; returns the first matching
                // index, or -1 when no key matches.
                ItemProvider provider = (ItemProvider) node.itemsProvider.invoke();
                int count = provider.getItemCount();
                for (int i2 = 0; i2 < count; i2++) {
                    if (provider.getKey(i2).equals(obj)) {
                        return Integer.valueOf(i2);
                    }
                }
                return -1;
            default:
                int index = ((Number) obj).intValue();
                ItemProvider items = (ItemProvider) node.itemsProvider.invoke();
                // An index outside [0, count) is reported with the bounds in the message, e.g.
                // index 5 with 3 items gives "[0, 3)".
                if (index < 0 || index >= items.getItemCount()) {
                    ArgumentErrors.fail("Can't scroll to index " + index + ", it is out of bounds [0, " + items.getItemCount() + ')');
                }
                // The scroll runs as a launched task, so TRUE is returned without waiting for it
                // to finish.
                Preconditions.launch(node.getScope(), null, new ScrollToItemTask(node, index, null), 3);
                return Boolean.TRUE;
        }
    }
}
