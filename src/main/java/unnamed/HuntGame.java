package unnamed;

import java.util.ArrayList;

import yo.lib.mp.model.landscape.eggHunt.Egg;

/** The egg hunt game: its eggs; a restart hides them all again. */
public class HuntGame {
    public final ArrayList<Egg> eggs = new ArrayList<>();

    public void restart() {
        for (Egg egg : eggs) {
            egg.setFound(false);
        }
    }
}
