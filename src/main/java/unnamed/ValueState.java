package unnamed;

/** A state read by its value (Compose's State), as AnimatedFloatState returns it. */
public interface ValueState extends StateReadable {
}
