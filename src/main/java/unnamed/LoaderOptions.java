package unnamed;

/** Options of an image loader. */
public final class LoaderOptions {
}
