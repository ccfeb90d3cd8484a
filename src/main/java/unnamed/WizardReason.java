package unnamed;

/** Why the storage permission wizard asks. */
public enum WizardReason {
    MIGRATION
}
