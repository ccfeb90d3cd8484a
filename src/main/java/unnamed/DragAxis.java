package unnamed;

/** The axis a drag follows (a copy of Compose's Orientation). */
public enum DragAxis {
    Vertical,
    Horizontal
}
