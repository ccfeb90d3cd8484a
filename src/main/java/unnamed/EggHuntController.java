package unnamed;

import yo.lib.mp.model.landscape.eggHunt.Egg;

/** Taps on the egg hunt button: state 0 runs the hunt action, otherwise travels to the next egg. */
public class EggHuntController extends EggHuntView {
    public int state;
    public final Eggs eggHunt = new Eggs();

    public Eggs getEggHunt() {
        return eggHunt;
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
    }
}
