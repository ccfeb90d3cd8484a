package unnamed;

/** Makes the tweens that slide display objects along x. */
public final class TweenFactory {
    private TweenFactory() {
    }

    public static Tween create(DisplayObject target) {
        return new Tween(target, new PropertyPath("x", 0));
    }
}
