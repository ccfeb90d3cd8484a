package unnamed;

import java.util.LinkedHashMap;

/**
 * The armatures loaded for a landscape (their paths with the scale each is drawn at) and the
 * sprite tree they take their parts from.
 */
public final class ArmatureFactoryCollection {
    public final LinkedHashMap<String, Float> scales = new LinkedHashMap<>();
    public SpriteTree spriteTree;

    /** Drops the sprite tree attached before. */
    public final void reset() {
        spriteTree = null;
    }
}
