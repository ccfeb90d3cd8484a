package unnamed;

// A grid of items: its item views, column count, selection and the item picked last (DispatchLambda 18 selects a picked item's column).
public final class GridHost {
    public ItemContainer itemContainer = new ItemContainer();
    public int columnCount;
    public ListSelection selection = new ListSelection();
    public ListItem selectedItem;
}
