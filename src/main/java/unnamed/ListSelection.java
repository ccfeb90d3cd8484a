package unnamed;

// The selected position of a list or grid, -1 when none (ListHost, GridHost; DispatchLambda 17, 18 select).
public final class ListSelection {
    public int index = -1;

    public void select(int index) {
        this.index = index;
    }
}
