/*
 * Moves a landscape actor horizontally past one side of the given margins, choosing the side from
 * its direction, and can report it exited when the move ends.
 */
package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

public final class EdgeAlignedActor extends ActorMotion {
    public final Margins margins;
    public int anchorMode;
    public boolean exitOnHide;

    public EdgeAlignedActor(LandscapeActor item, Margins margins) {
        super(item);
        this.margins = margins;
        this.exitOnHide = true;
    }

    @Override
    public final void stop() {
        super.stop();
        LandscapeActor item = this.actor;
        item.moving = false;
        // A cancelled move, an unset anchor or exitOnHide off skip exited(); moving is cleared in
        // every case.
        if (!this.cancelled) {
            if (this.anchorMode != 0) {
                if (this.exitOnHide) {
                    item.exited();
                }
            }
        }
    }

    @Override
    public final void start() {
        LandscapeActor item = this.actor;
        item.moving = true;

        // 0 until chosen from the actor's direction: 1 anchors to the left edge, 2 to the right one
        if (this.anchorMode == 0) {
            this.anchorMode = item.getDirection() == 2 ? 2 : 1;
        }

        Margins edges = this.margins;
        if (this.anchorMode == 1) {
            // The target sits half the actor's width past the margin so it ends fully outside:
            // left 0 and width 100 give targetX -50.
            this.targetX = edges.left - item.getWidth() / 2.0f;
        } else if (this.anchorMode == 2) {
            this.targetX = edges.right + item.getWidth() / 2.0f;
        }
        super.start();
    }
}
