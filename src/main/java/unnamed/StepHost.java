package unnamed;

/** Where onboarding steps show; owner makes the app's dialogs. */
public class StepHost {
    public final StepOwner owner;

    public StepHost(StepOwner owner) {
        this.owner = owner;
    }
}
