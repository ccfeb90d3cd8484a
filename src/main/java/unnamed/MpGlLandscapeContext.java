package unnamed;

/**
 * A part that shows a landscape and keeps its water reflections: the landscape (its container
 * holds the sprites) and the reflection layer the mirrored objects are put on.
 */
public interface MpGlLandscapeContext {
    LandscapeHost getLandscape();

    Reflection getReflectionLayer();
}
