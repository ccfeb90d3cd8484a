package unnamed;

/** A display object mirrored in the landscape's water reflection, at the given strength. */
public final class ReflectionItem {
    public final DisplayObject target;
    public float strength = 1.0f;

    public ReflectionItem(DisplayObject target) {
        this.target = target;
    }
}
