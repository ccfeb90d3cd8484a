package unnamed;

import java.util.List;

/** The tail in the pond that splashes, plops and roars. */
public class RoaringTailActor extends ScriptArenaActor {
    public static final List<String> plopSounds = List.of("village/plop_1", "village/plop_2");

    public RoaringTailActor() {
        super("tail");
    }
}
