package unnamed;

/** The mirror image of one display object on a reflection layer, drawn at the given alpha. */
public final class ReflectionEffect {
    public final DisplayObject target;
    public float alpha = 1.0f;

    public ReflectionEffect(DisplayObject target) {
        this.target = target;
    }
}
