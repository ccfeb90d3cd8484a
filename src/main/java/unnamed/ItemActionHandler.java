package unnamed;

/** Told of a click in a help list (ItemBinder): a row's link (by its index) or a row's button. */
public interface ItemActionHandler {
    void onLinkClick(int index);

    void onButtonClick();
}
