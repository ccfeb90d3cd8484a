package unnamed;

/**
 * The kind of an 8-way angle (degrees, a multiple of 45): horizontal for 0 and 180, vertical for
 * 90 and 270, diagonal for the rest.
 */
public enum Orientation {
    HORIZONTAL,
    VERTICAL,
    DIAGONAL
}
