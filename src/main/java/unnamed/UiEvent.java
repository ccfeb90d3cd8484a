package unnamed;

/** An event of the user interface (OwnerEventListener kind 0). */
public class UiEvent {
}
