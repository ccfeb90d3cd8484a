package unnamed;

/** What stirs an interactive ripple simulation: raindrops or touches. */
public enum InteractionType {
    RAIN, TOUCH
}
