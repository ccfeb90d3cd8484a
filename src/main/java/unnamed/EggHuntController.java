package unnamed;

import yo.lib.mp.model.landscape.eggHunt.Egg;

/** Taps on the egg hunt button: state 0 runs the hunt action, otherwise travels to the next egg. */
public class EggHuntController extends EggHuntView {
    public int state;
    public final Eggs eggHunt = new Eggs();

    /** The 30 s timer after which the hints turn on (EggHuntEventHandler 0 hears it fire). */
    public final RsTimer timer = new RsTimer(30000L, 1);
    /** The missing-egg count last seen; -1 before the first. */
    public int missingCount = -1;
    public final HintController hintController = new HintController();

    public Eggs getEggHunt() {
        return eggHunt;
    }

    public Eggs getEggs() {
        return eggHunt;
    }

    public HintController getHintController() {
        return hintController;
    }

    /** Points the hint at the next missing egg, one in the open landscape first. */
    public void refresh() {
        yo.lib.mp.model.landscape.LandscapeInfo current = ((Game) context.getCore().game).getCurrentLandscape();
        hintController.setTarget(eggHunt.findNextMissingEgg(current != null ? current.getId() : null));
    }

    /** The eggs of the hunt. */
    public static class Eggs {
        public final java.util.ArrayList<Egg> eggs = new java.util.ArrayList<>();

        /** The first egg not found yet, preferring one in landscapeId. */
        public Egg findNextMissingEgg(String landscapeId) {
            Egg first = null;
            for (Egg egg : eggs) {
                if (!egg.found) {
                    if (landscapeId != null && landscapeId.equals(egg.landscapeId)) {
                        return egg;
                    }
                    if (first == null) {
                        first = egg;
                    }
                }
            }
            return first;
        }

        public int findMissingEggsCount() {
            int count = 0;
            for (Egg egg : eggs) {
                if (!egg.found) {
                    count++;
                }
            }
            return count;
        }
    }
}
