package unnamed;

/** Follows the scene root touches and stage resizes to keep the colour scheme. */
public class UiSchemeController {
    public SceneRoot root;
    public final EventDispatcher touchListener = new EventDispatcher(false);
    public final EventDispatcher resizeListener = new EventDispatcher(false);
}
