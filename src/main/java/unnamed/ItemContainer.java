package unnamed;

// The item views of a list or grid, in order (ListHost, GridHost; DispatchLambda 17, 18 find an item's place in it).
public final class ItemContainer {
    public final java.util.ArrayList<Object> children = new java.util.ArrayList<>();
}
