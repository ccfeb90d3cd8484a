package unnamed;

import android.view.View;

/**
 * The buttons of the detected location's confirmation (LocationConfirmationFragment): kind 0 Yes
 * makes it the home location and selects it; kind 1 No leaves home as it is. Either way the
 * answer goes to the holder's onAnswer.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final LocationHolder holder;
    public final int kind;

    public ConfirmClickListener(LocationHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    /** The text-entry dialog's OK (DialogShowListener kind 0): the text is kept in text, goes to the provider's TextEntryViewModel, and the dialog closes. */
    public ConfirmClickListener(android.widget.TextView editText, int kind, ViewModelProviderImpl provider, android.app.AlertDialog dialog) {
        this.holder = null;
        this.kind = kind;
        this.editText = editText;
        this.provider = provider;
        this.dialog = dialog;
    }

    public android.widget.TextView editText;
    public ViewModelProviderImpl provider;
    public android.app.AlertDialog dialog;
    /** The text entered, once OK was pressed. */
    public String text;

    @Override
    public void onClick(View view) {
        if (dialog != null) {
            text = editText.getText().toString();
            provider.provider.get(TextEntryViewModel.class).onText.dispatch(text);
            dialog.dismiss();
            return;
        }
        boolean yes = kind == 0;
        holder.confirmed = yes;
        if (yes) {
            String id = holder.info.getId();
            yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId = id;
            if (AppModel.instance != null) {
                AppModel.instance.select(id);
                AppModel.instance.load(null);
            }
        }
        rs.core.MpLoggerKt.p("LocationConfirmation", (yes ? "yes: " : "no: ") + holder.info.getId());
        holder.onAnswer.dispatch(yes);
    }
}
