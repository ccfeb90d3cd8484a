package unnamed;

/** A named element of a skin atlas: a texture region that the skin cuts its drawables from. */
public class LayoutData extends TextureRegion {
    public final String name;

    public LayoutData(String name, RippleTexture texture, Rectangle bounds) {
        super(texture, bounds);
        this.name = name;
    }
}
