package unnamed;

/** How an image is scaled into its size. */
public enum ScaleMode {
    FILL,
    FIT
}
