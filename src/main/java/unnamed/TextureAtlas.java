package unnamed;

import java.util.HashMap;

/**
 * Named regions (sub-textures) of one texture. The atlas art is missing: a region asked for by a
 * name it does not hold yet is made as a plain REGION_SIZE square of the placeholder texture.
 */
public final class TextureAtlas implements SkinAtlas {
    public static final int REGION_SIZE = 64;
    public final RippleTexture texture;
    public final HashMap<String, TextureRegion> regions = new HashMap<>();

    public TextureAtlas(RippleTexture texture) {
        this.texture = texture;
    }

    public TextureAtlas(String name) {
        this(new RippleTexture(name, null, REGION_SIZE, REGION_SIZE, 4, 0, 0));
    }

    public final TextureRegion findRegion(String name) {
        TextureRegion region = regions.get(name);
        if (region == null) {
            region = new LayoutData(name, texture, new Rectangle(0.0F, 0.0F, REGION_SIZE, REGION_SIZE));
            regions.put(name, region);
        }
        return region;
    }

    public final TextureRegion getTexture(String name) {
        return findRegion(name);
    }

    public final TextureRegion getRegion(String name) {
        return findRegion(name);
    }

    /** The region of that name as a skin element (a region put in from outside is wrapped). */
    @Override
    public final LayoutData getElement(String name) {
        TextureRegion region = findRegion(name);
        if (region instanceof LayoutData) {
            return (LayoutData) region;
        }
        LayoutData element = new LayoutData(name, region.texture, region.bounds);
        regions.put(name, element);
        return element;
    }

    /** Same as getElement: the placeholder atlas holds every name. */
    @Override
    public final LayoutData findElement(String name) {
        return getElement(name);
    }
}
