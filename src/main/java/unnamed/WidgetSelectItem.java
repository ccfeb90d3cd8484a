package unnamed;

/** A widget in the widget picker: its title and its preview image (a drawable resource). */
public final class WidgetSelectItem {
    public final String title;
    public final int imageId;

    public WidgetSelectItem(String title, int imageId) {
        this.title = title;
        this.imageId = imageId;
    }
}
