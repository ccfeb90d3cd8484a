package unnamed;

/** A transform of one value into another, with the coroutine-scoped variant used by image decoding. */
public interface Transformation {
    Object transform(Object input);

    Object apply(ScopeHolder scope, Object image);
}
