package unnamed;

/**
 * The view state of a spawn door, kept by the door while one is shown.
 */
public final class DoorView {
}
