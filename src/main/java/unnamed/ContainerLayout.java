package unnamed;

/** Padding and gap of a Container. */
public class ContainerLayout {
    public float padding;
    public float itemSize;

    public void setPadding(float padding) {
        this.padding = padding;
    }

    public void setItemSize(float itemSize) {
        this.itemSize = itemSize;
    }
}
