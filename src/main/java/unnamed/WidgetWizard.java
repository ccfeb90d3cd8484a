package unnamed;

import android.app.AlertDialog;

/** Tells that the widgets or the wallpaper can't show the current location; its listeners hear when it closes (OnboardingStep kind 1). */
public final class WidgetWizard {
    public final WidgetSource widgets;
    public String message;
    public boolean cancelable;
    public final EventDispatcher listeners = new EventDispatcher(false);
    public AlertDialog dialog;

    public WidgetWizard(WidgetSource widgets) {
        this.widgets = widgets;
    }

    public void show() {
        AlertDialog dialog = new AlertDialog.Builder(AppContext.get())
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(Strings.localize("OK"), null)
                .create();
        dialog.setOnDismissListener(d -> listeners.dispatch(this));
        this.dialog = dialog;
        dialog.show();
    }
}
