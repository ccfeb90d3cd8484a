package unnamed;

/** A list item's selection state, handed to its binder (TaskSwitch case 1). */
public final class ItemState {
    public boolean selected;
}
