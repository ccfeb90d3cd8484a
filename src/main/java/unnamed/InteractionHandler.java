package unnamed;

/** Where a drag node reports its interactions (foundation's MutableInteractionSource): GestureHandler passes it on. */
public interface InteractionHandler {
}
