/*
 * Routes events to an EggHuntController, with kind choosing the reaction. A timer tick turns hints
 * on, and another event sends the player to the landscape of the next missing egg. A count check
 * restarts the hint timer and posts progress actions when the number of missing eggs changes, and
 * any other kind refreshes the controller. Actions are posted through the shared
 * ThreadControllerHolder instead of running inline.
 */
package unnamed;

import yo.lib.mp.model.landscape.eggHunt.Egg;

public final class EggHuntEventHandler implements EventListener {
    /** Selects which branch of {@link #onEvent} runs. */
    public final int kind;
    public final EggHuntController owner;

    public EggHuntEventHandler(EggHuntController eggHuntController, int kind) {
        this.kind = kind;
        this.owner = eggHuntController;
    }

    @Override
    public final void onEvent(Object obj) {
        switch (this.kind) {
            case 0:
                final EggHuntController eggHuntController = this.owner;
                ((RsTimer) obj).getClass();
                // The RsTimer argument is only null-checked; any tick enables the hint controller.
                eggHuntController.getHintController().setEnabled(true);
                return;
            case 1:
                final EggHuntController eggHuntController2 = this.owner;
                LandscapeScreenContext appContext2 = eggHuntController2.context;
                String id2 = ((ScreenContext) appContext2.getState().context).world.getCurrentLandscape().getId();
                Egg findNextMissingEgg = eggHuntController2.getEggs().findNextMissingEgg(id2);
                // Nothing happens when no egg is missing or the next one is in the current
                // landscape; otherwise the lookup is repeated to get the target landscape id.
                if (findNextMissingEgg != null && !Preconditions.equal(findNextMissingEgg.landscapeId, id2)) {
                    String id3 = ((ScreenContext) appContext2.getState().context).world.getCurrentLandscape().getId();
                    Egg findNextMissingEgg2 = eggHuntController2.getEggs().findNextMissingEgg(id3);
                    String landscapeId = findNextMissingEgg2 != null ? findNextMissingEgg2.landscapeId : null;
                    if (landscapeId != null) {
                        int i10 = Clock.mode;
                        ThreadControllerHolder.getInstance().post(new EggCollectAction(eggHuntController2, landscapeId, 0));
                        return;
                    }
                    Errors.report("Required value was null.");
                    return;
                }
                return;
            case 2:
                final RsTimer rsTimer = this.owner.timer;
                int findMissingEggsCount = this.owner.getEggs().findMissingEggsCount();
                final EggHuntController eggHuntController3 = this.owner;
                // An unchanged count is ignored. Otherwise the count is stored, the timer is
                // stopped and, while eggs remain, restarted with a 30,000 ms delay, and hints are
                // switched off.
                if (eggHuntController3.missingCount != findMissingEggsCount) {
                    eggHuntController3.missingCount = findMissingEggsCount;
                    rsTimer.stop();
                    if (findMissingEggsCount != 0) {
                        rsTimer.stop();
                        rsTimer.setDelay(30000L);
                        rsTimer.start();
                    }
                    eggHuntController3.getHintController().setEnabled(false);
                    // Exactly 18 missing posts HintAction(1), zero missing posts EggHuntAction
                    // with code 3, and any other count posts nothing before the refresh.
                    if (findMissingEggsCount != 0) {
                        if (findMissingEggsCount == 18) {
                            int i10 = Clock.mode;
                            ThreadControllerHolder.getInstance().post(new HintAction(1));
                        }
                    } else {
                        int i11 = Clock.mode;
                        ThreadControllerHolder.getInstance().post(new EggHuntAction(eggHuntController3, 3));
                    }
                    eggHuntController3.refresh();
                    return;
                }
                return;
            default:
                this.owner.refresh();
                return;
        }
    }
}
