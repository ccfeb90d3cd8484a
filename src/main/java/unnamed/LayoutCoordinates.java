package unnamed;

/** Compose's LayoutCoordinates copy: D0 turns a local position (packed Offset) into the root's. */
public interface LayoutCoordinates {
    long D0(long relativeToLocal);
}
