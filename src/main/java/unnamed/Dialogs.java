package unnamed;

/** Makes the app's dialogs on the app's context. */
public class Dialogs {
    public NewFeatureDialog createFeatureDialog() {
        return new NewFeatureDialog(AppContext.get());
    }

    public AlertBuilder createAlert() {
        return new AlertBuilder(AppContext.get());
    }

    /** A feature dialog (the onboarding's notification step). */
    public NewFeatureDialog create() {
        return createFeatureDialog();
    }
}
