package unnamed;

/** A widget in the widget picker: its title, its preview image (a drawable resource) and its provider. */
public final class WidgetSelectItem {
    public final String title;
    public final int imageId;
    public final Class<?> provider;

    public WidgetSelectItem(String title, int imageId, Class<?> provider) {
        this.title = title;
        this.imageId = imageId;
        this.provider = provider;
    }
}
