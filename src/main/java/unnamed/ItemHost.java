package unnamed;

/** What holds toggle items (FlashToggleItem): told each new value of an item's property. */
public interface ItemHost {
    void onItemChange(Object value);
}
