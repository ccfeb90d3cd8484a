/*
 * Runs the default move animation but, when the moved item is host.animatedView, also slides the
 * whole list vertically. The list's translationY is chosen so that the item's centre, at its new
 * top toY offset by the anchor and the anchor parent's positions, lines up with the list's centre.
 * Each such slide increments host.moveCount.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.DefaultItemAnimator;

public final class RecyclerItemAnimator extends DefaultItemAnimator {
    public final ListHost host;

    public RecyclerItemAnimator(ListHost listHost) {
        this.host = listHost;
    }

    @Override
    public final boolean animateMove(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        androidx.recyclerview.widget.RecyclerView.ViewHolder itemHolder = holder;
        View itemView = itemHolder.itemView;
        ListHost host = this.host;
        if (itemView == host.animatedView) {
            float parentY = ((View) host.anchor.getParent()).getY();
            // Heights are halved with integer division. For example, anchor 100, parent 0, toY 40,
            // an item 60 high and a list 400 high give 100 + 0 + 40 + 30 - 200 = -30.
            int targetY = (int) (host.anchor.getY() + parentY + toY + itemHolder.itemView.getHeight() / 2 - host.recycler.getHeight() / 2);
            host.moveCount++;
            ViewPropertyAnimator viewPropertyAnimatorAnimate = host.recycler.animate();
            viewPropertyAnimatorAnimate.translationY(targetY);
            viewPropertyAnimatorAnimate.setListener(new AnimatorEndListener(1, this, viewPropertyAnimatorAnimate));
        }
        return super.animateMove(holder, fromX, fromY, toX, toY);
    }
}
