package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * A flying insect of the village arena (butterfly, moth or firefly). setup readies it for its
 * script; defaultSkin is the skin of a plain butterfly.
 */
public class Insect extends BowlObject {
    public static final Logger2<String> defaultSkin = new Logger2<>("butterfly");
    public InsectKind kind = InsectKind.BUTTERFLY;

    public Insect(VillageArena arena) {
        super(arena);
    }

    public final InsectKind getKind() {
        return kind;
    }

    public final void setup() {
        setVisible(true);
    }
}
