package unnamed;

/** How a wizard ended. */
public enum WizardResult {
    DONE,
    CANCELLED
}
