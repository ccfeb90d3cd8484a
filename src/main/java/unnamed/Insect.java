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

    /** An insect of the given kind in the arena of the actor it flies near. */
    public Insect(yo.lib.mp.gl.landscape.actor.LandscapeActor near, InsectKind kind) {
        this(((BowlObject) near).village);
        this.kind = kind;
    }

    /** Flies the insect in; onEntered gets the script when it is there. Returns the running script. */
    public final Script createEnterScript(ActionHandler onEntered) {
        village.getRootNode().addChild(this);
        Butterfly layout = new Butterfly();
        layout.actor = this;
        layout.applyLayout();
        FlyScript flight = new FlyScript(this, 0.05f);
        // It flies in to the middle of the view, where the hunting cat waits, and stops there.
        flight.stopDistance = Math.abs(BowlObject.edgeX(this, 1, 0) - BowlObject.edgeX(this, 2, 0)) / 2;
        flight.setFinishCallback(onEntered);
        runScript(flight);
        return flight;
    }

    public final InsectKind getKind() {
        return kind;
    }

    public final void setup() {
        setVisible(true);
    }
}
