package unnamed;

/** Where the snowman is built (GUESSED: the comment's example point). */
public final class SnowmanLocation {
    public static final Vector2 DEFAULT = new Vector2(50.0f, 20.0f);
}
