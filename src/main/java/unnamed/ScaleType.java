package unnamed;

/** How an image is scaled into its bounds, part of its DrawableKey (compared by identity). */
public interface ScaleType {
}
