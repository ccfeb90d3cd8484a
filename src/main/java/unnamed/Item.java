package unnamed;

/** A row of a help list (ItemBinder): its text. */
public class Item {
    public String text;

    public Item(String text) {
        this.text = text;
    }
}
