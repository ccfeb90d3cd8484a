package unnamed;

/** The key an ItemOwner keeps its render requests under. */
public interface ItemKey {
}
