/*
 * One listener class serves several buttons, and the int kind given at construction picks its
 * action. Each constructor fills only the owner that its kinds read. Kinds 0 and 1 open the same
 * screen from the dialog's activity. Kind 11 asks the organizer's view model for an image picker,
 * kind 19 forwards to an item handler, and any other kind runs the dialog's action.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import yo.host.ui.landscape.LandscapeOrganizerFragment;

public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final FullVersionDialog owner;

    public ButtonClickListener(FullVersionDialog fullVersionDialog, int i) {
        this.kind = i;
        this.owner = fullVersionDialog;
    }

    /** Kind 11: the organizer's plus button on its empty screen picks a photo from the gallery. */
    public LandscapeOrganizerFragment fragment;

    public ButtonClickListener(LandscapeOrganizerFragment fragment, int i) {
        // Chains to the dialog constructor with a null dialog, so a kind built here must be one of
        // the non-dialog kinds. The default branch would dereference the null owner.
        this((FullVersionDialog) null, i);
        this.fragment = fragment;
    }

    /** Kind 19: a help row's button (ItemBinder) tells the list's handler. */
    public ItemActionHandler itemHandler;

    public ButtonClickListener(ItemActionHandler handler, int i) {
        this((FullVersionDialog) null, i);
        this.itemHandler = handler;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        FullVersionDialog fullVersionDialog = this.owner;
        switch (i) {
            case 0:
                Navigation.openScreen(fullVersionDialog.getActivity(), 1, 23);
                return;
            case 1:
                Navigation.openScreen(fullVersionDialog.getActivity(), 1, 23);
                return;
            case 19:
                this.itemHandler.onButtonClick();
                return;
            case 11:
                // Builds an ACTION_GET_CONTENT intent limited to image MIME types and passes it to
                // the view model's onOpenGallery callback.
                this.fragment.viewModel.onOpenGallery.invoke(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
                return;
            default:
                fullVersionDialog.action.invoke();
                return;
        }
    }
}
