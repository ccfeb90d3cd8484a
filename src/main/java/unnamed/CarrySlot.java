package unnamed;

/** What a villager holds in his hand last taken up: its name and the item. */
public final class CarrySlot {
    public final String name;
    public final Object item;

    public CarrySlot(String name, Object item) {
        this.name = name;
        this.item = item;
    }
}
