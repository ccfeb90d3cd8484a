package unnamed;

/** A named on/off item (FlashToggleItem): onChange gets the item's new value. */
public abstract class ToggleItemBase {
    public final String name;
    public ActionHandler onChange;

    public ToggleItemBase(String name) {
        this.name = name;
    }
}
