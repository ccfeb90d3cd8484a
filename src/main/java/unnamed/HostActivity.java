package unnamed;

/** The activity an onboarding runs in, with its session (OnboardingStep's host). */
public abstract class HostActivity extends StepHost {
    public HostActivity(StepOwner owner) {
        super(owner);
    }

    public abstract Session getSession();
}
