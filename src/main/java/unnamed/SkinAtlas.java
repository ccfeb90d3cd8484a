package unnamed;

/** An atlas a skin takes its elements from, by name. */
public interface SkinAtlas {
    /** The element of that name. */
    LayoutData getElement(String name);

    /** The element of that name, or null when the atlas has none. */
    LayoutData findElement(String name);
}
