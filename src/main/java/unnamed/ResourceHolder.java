package unnamed;

/** Holds the primary item slot of a resource. */
public interface ResourceHolder {
    Slot primary();

    class Slot {
        public Object item;

        public Object getItem() {
            return item;
        }
    }
}
