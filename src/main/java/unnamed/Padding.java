package unnamed;

/** The padding around a drawn image, part of its DrawableKey. */
public interface Padding {
}
