/*
 * One onboarding step whose behavior is picked by kind: 0 runs a storage-permission wizard, 1
 * shows a widget or wallpaper location prompt, and other kinds show a status-bar temperature
 * dialog. The constructor builds the callback that start registers for kinds 0 and 1. start then
 * stores the object it created in target. cancel and dismiss read target back with the cast that
 * matches kind, so target must only ever hold the type start made for the same kind.
 */
package unnamed;

import android.app.Dialog;
import android.text.SpannableStringBuilder;

import rs.core.MpLogger;
import rs.core.MpLoggerKt;

public final class OnboardingStep extends BaseOnboardingStep {

    /**
     * Listener built once per kind; its type must match the cast in start, WizardCallback for kind
     * 0 and DeferredCall for kind 1.
     */
    public final Object callback;
    /**
     * Object created by start: a StoragePermissionWizard, WidgetWizard or NewFeatureDialog
     * depending on kind; null before start and after a finished cancel for kinds 0 and 1.
     */
    public Object target;
    public final int kind;

    public OnboardingStep(HostActivity hostActivity, int kind) {
        super(hostActivity);
        this.kind = kind;
        switch (kind) {
            case 1:
                this.callback = new DeferredCall(this, 17);
                break;
            case 2:
                // Only kind 2 turns on skipDelay, which is inherited from the base step.
                this.skipDelay = true;
                this.callback = new DismissCallback(this, 7);
                break;
            default:
                this.callback = new WizardCallback(this, 16);
                break;
        }
    }

    @Override
    public void dismiss() {
        switch (kind) {
            case 2:
                // Only kind 2 has a dismiss action. It sets the dismissed flag, clears the show
                // listener so a dialog not yet shown does not fire it later, and cancels the
                // dialog only if it is showing.
                NewFeatureDialog newFeatureDialog2 = (NewFeatureDialog) this.target;
                if (newFeatureDialog2 == null) {
                    return;
                }
                newFeatureDialog2.dismissed = true;
                Dialog dialog = newFeatureDialog2.dialog;
                if (dialog != null) {
                    dialog.setOnShowListener(null);
                    if (dialog.isShowing()) {
                        dialog.cancel();
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void cancel() {
        switch (kind) {
            case 0:
                // super.cancel runs first because finished is read right after it. Only when
                // finished is set is the wizard cancelled, ended with CANCELLED and dropped from
                // target.
                super.cancel();
                if (this.finished) {
                    StoragePermissionWizard storagePermissionWizard = (StoragePermissionWizard) this.target;
                    if (storagePermissionWizard != null) {
                        MpLoggerKt.p("StoragePermissionWizard", "cancel");
                        Dialog dialog = storagePermissionWizard.dialog;
                        dialog.cancel();
                        storagePermissionWizard.finish(WizardResult.CANCELLED);
                    }
                    this.target = null;
                }
                return;
            case 1:
                super.cancel();
                if (this.finished) {
                    this.target = null;
                    return;
                }
                return;
            default:
                super.cancel();
                return;
        }
    }

    @Override
    public final void start() {
        switch (kind) {
            case 0:
                StoragePermissionWizard storagePermissionWizard = (StoragePermissionWizard) this.target;
                // A new wizard is built when none exists or when getRd() is false; an existing
                // wizard with getRd() true is only logged and kept.
                if (storagePermissionWizard == null || !MpLogger.INSTANCE.getRd()) {
                    StepHost stepHost = this.host;
                    Session session = ((HostActivity) stepHost).getSession();
                    Preferences preferences = session.getPreferences();
                    StoragePermissionWizard storagePermissionWizard2 = new StoragePermissionWizard(session, preferences);
                    storagePermissionWizard2.callbacks.register((WizardCallback) this.callback);
                    storagePermissionWizard2.setReason(WizardReason.MIGRATION);
                    this.target = storagePermissionWizard2;
                    // Prompt timing starts when the wizard is created, not when it is shown.
                    Analytics.storagePromptTime.start(TimeUtils.now());
                    return;
                } else {
                    MpLoggerKt.severe("Wizard NOT null");
                    return;
                }
            case 1:
                StepHost stepHost2 = this.host;
                WidgetSource widgets = ((HostActivity) stepHost2).getSession().getWidgets();
                WidgetWizard widgetWizard = new WidgetWizard(widgets);
                WeatherStore weatherStore = WeatherStore.INSTANCE;
                // Widgets take priority. With at least one widget the widget message is used,
                // otherwise the wallpaper message. With neither, the error is reported, nothing is
                // shown and target stays unchanged.
                boolean z = WeatherStore.getWidgets().first() != null;
                boolean hasWallpaper = WeatherStore.hasWallpaper();
                String localize;
                if (z) {
                    localize = Strings.localize("YoWindow widgets are not able to display your current location.");
                } else {
                    if (!hasWallpaper) {
                        Errors.report("no wallpaper or widgets found");
                        return;
                    }
                    localize = Strings.localize("YoWindow Wallpaper is not able to display your current location.");
                }
                widgetWizard.message = localize;
                widgetWizard.cancelable = true;
                // The callback is subscribed and target set before show, whereas the dialog branch
                // below sets target only after show.
                widgetWizard.listeners.subscribe((DeferredCall) this.callback);
                long now = TimeUtils.now();
                Analytics.locationPromptTime.start(now);
                this.target = widgetWizard;
                widgetWizard.show();
                return;
            default:
                // Other kinds build a new-feature dialog from the host owner's root; its next
                // action receives this step and the dialog itself.
                NewFeatureDialog newFeatureDialog = this.host.owner.getRoot().create();
                newFeatureDialog.title = Strings.localize("Temperature in Status Bar");
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(Strings.localize("Allow YoWindow to show notifications"));
                newFeatureDialog.body = spannableStringBuilder;
                newFeatureDialog.imageUrl = Strings.localize("Required to display the current temperature in the Status Bar");
                newFeatureDialog.tag = Strings.localize("Next");
                newFeatureDialog.key = "temperature_status";
                newFeatureDialog.onNext = new OnboardingNextAction(20, newFeatureDialog, this);
                newFeatureDialog.show();
                this.target = newFeatureDialog;
                return;
        }
    }
}
