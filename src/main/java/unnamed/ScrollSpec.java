package unnamed;

/** The scroll state of a lazy list or grid (ContentLambda2 passes it on). */
public interface ScrollSpec {
}
