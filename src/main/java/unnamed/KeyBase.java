package unnamed;

/** A cache key of a drawn image (DrawableKey): it gives the style it was drawn with. */
public abstract class KeyBase {
    public abstract Style getStyle();
}
