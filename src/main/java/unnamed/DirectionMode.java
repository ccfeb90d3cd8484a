package unnamed;

/** How a walking actor picks its facing: by its direction (1 left, 2 right). */
public enum DirectionMode {
    BY_DIRECTION
}
