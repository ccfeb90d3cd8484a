package unnamed;

import android.view.View;

/** A click on a help row's underlined link: its index goes to the handler. */
public final class LinkClickListener implements View.OnClickListener {
    public final ItemActionHandler handler;
    public final int index;

    public LinkClickListener(ItemActionHandler handler, int index) {
        this.handler = handler;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        handler.onLinkClick(index);
    }
}
