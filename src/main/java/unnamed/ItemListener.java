package unnamed;

/** Shows a landscape in an organizer cell (ItemViewHolder hands it each landscape it binds). */
public interface ItemListener {
    void onItem(LandscapeViewItem item);
}
