package unnamed;

/** Change listener of an owner, by kind: 16 the village door's light follows the house door light; 21 a thumbnail task of LandscapeThumbnailLoader finished (FinishCallback), or a landscape card's isReady changed (CoverCallback); 26 a scene changed, its DateRangeWatcher checks the date window again. */
public final class ResetAction implements EventListener {
    public final Object owner;
    public final int kind;

    public ResetAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        switch (kind) {
            case 16:
                ((VillageDoor) owner).updateLight();
                return;
            case 21:
                if (owner instanceof CoverCallback) {
                    ((CoverCallback) owner).invoke(event);
                    return;
                }
                ((FinishCallback) owner).onThumbnailTaskFinish();
                return;
            case 26:
                ((DateRangeWatcher) owner).check();
                return;
            default:
                Errors.noWhenBranchMatched();
        }
    }
}
