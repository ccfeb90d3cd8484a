/*
 * Holds the session, the preferences, the reason for asking and the last result. finish stores a
 * result and then hands it to the callbacks dispatcher.
 */
package unnamed;

import android.app.Dialog;

/** Asks for the storage permission; its callbacks get the result (OnboardingStep kind 0). */
public final class StoragePermissionWizard {
    public final Session session;
    public final Preferences preferences;
    public final EventDispatcher callbacks = new EventDispatcher(false);
    public WizardReason reason;
    public Dialog dialog;
    public WizardResult result;

    public StoragePermissionWizard(Session session, Preferences preferences) {
        this.session = session;
        this.preferences = preferences;
    }

    public void setReason(WizardReason reason) {
        this.reason = reason;
    }

    public void finish(WizardResult result) {
        // The result is stored before dispatch, so a listener that reads result already sees the
        // new value.
        this.result = result;
        callbacks.dispatch(result);
    }
}
