package unnamed;

/** The items of a lazy list (a copy of Compose's LazyLayoutItemProvider): how many, and each one's key. */
public interface ItemProvider {
    int getItemCount();

    Object getKey(int index);
}
