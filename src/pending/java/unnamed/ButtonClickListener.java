package unnamed;

import android.view.View;

/**
 * One class serves several buttons. The kind, fixed at construction, picks the reaction.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final FullVersionDialog owner;

    public ButtonClickListener(FullVersionDialog fullVersionDialog, int i) {
        this.kind = i;
        this.owner = fullVersionDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        FullVersionDialog fullVersionDialog = this.owner;
        // Kinds 0 and 1 open the same screen. Any other kind runs the dialog's stored action.
        switch (i) {
            case 0:
                Navigation.openScreen(fullVersionDialog.getActivity(), 1, 23);
                return;
            case 1:
                Navigation.openScreen(fullVersionDialog.getActivity(), 1, 23);
                return;
            default:
                fullVersionDialog.action.invoke();
                return;
        }
    }
}
