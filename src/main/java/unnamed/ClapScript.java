package unnamed;

import java.util.List;

/** Claps along: the sounds a "clap" event picks from. */
public class ClapScript extends ScriptArenaActor {
    public static final List<String> clapSounds = List.of("village/clap_1", "village/clap_2", "village/clap_3");

    public ClapScript() {
        super("clap");
    }
}
