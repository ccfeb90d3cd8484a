package unnamed;

import android.content.DialogInterface;

/** Kind 2: a help page's dialog was dismissed; the controller lets go of it unless another page has replaced it. */
public final class DismissAction implements DialogInterface.OnDismissListener {
    public final int kind;
    public final HelpPage page;
    public final HelpController controller;

    public DismissAction(int kind, HelpPage page, HelpController controller) {
        this.kind = kind;
        this.page = page;
        this.controller = controller;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (controller.currentPage == page) {
            controller.currentPage = null;
            controller.dialog = null;
        }
    }
}
