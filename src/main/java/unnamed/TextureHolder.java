package unnamed;

/** Something shown through a view of the display tree. */
public interface TextureHolder {
    DisplayObject view();
}
