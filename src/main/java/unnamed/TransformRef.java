package unnamed;

/** A mutable holder of a transform. */
public final class TransformRef {
    public Object value;
}
