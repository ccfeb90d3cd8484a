package unnamed;

/** The style an image is drawn with, part of its DrawableKey. */
public interface Style {
}
