package unnamed;

/** The size an image request loads at (a copy of Coil's Size). */
public interface ImageSize {
}
