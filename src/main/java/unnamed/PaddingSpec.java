package unnamed;

/** The content padding of a lazy list or grid (ContentLambda2 passes it on). */
public interface PaddingSpec {
}
