package unnamed;

import android.view.View;

/** A help page's button, by kind: 0 the list page's action row (HelpEventHandler 6), 1 a text page's button: the location search (HelpEventHandler 5). */
public final class HelpClickListener implements View.OnClickListener {
    public final HelpController controller;
    public final int kind;

    public HelpClickListener(HelpController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        new HelpEventHandler(controller, kind == 0 ? 6 : 5).onEvent(null);
    }
}
