package unnamed;

/** The priority a drag runs at (foundation's MutatePriority). */
public enum InputPriority {
    Default,
    UserInput,
    PreventUserInput
}
