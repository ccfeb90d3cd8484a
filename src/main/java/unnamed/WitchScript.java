package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * The witch on her broom: an arena actor that flies across the village, with variants ("light"). start runs one flight and calls back when it ends.
 */
public class WitchScript extends BowlObject {
    public WitchScript(VillageArena arena) {
        super(arena);
        setName("witch");
        hideUntilPlaced();
    }

    public WitchScript() {
        this(null);
    }

    public final void setVariant(String variant) {
        setSkinName(variant);
    }

    public final void startFlight() {
        runScript(new FlyScript(this, 0.1f));
    }

    /**
     * Runs one flight; callback is told when it finishes. A witch that is not on the stage (one
     * sent for a Halloween flyover) joins the arena for the flight, high over the village from a
     * random side, and leaves it when she is past the other side.
     */
    public final void start(Object callback) {
        boolean visitor = parent == null && arena != null;
        if (visitor) {
            arena.getChildRoot().addChild(this);
        }
        then(actor -> {
            if (visitor) {
                Projector projector = requireProjector();
                setWorldZ(FlyThroughAction.HIGH_RANGE.nextValue());
                setWorldY(projector.unprojectY(FlyThroughAction.MID_RANGE.nextValue(), getWorldZ()));
                setDirection(GameGlobals.random.nextBoolean() ? 2 : 1);
                setWorldX(BowlObject.offscreenX(this, Directions.toSide(getDirection()), 2));
                rs.core.MpLoggerKt.log("witch: flies over from the " + (getDirection() == 2 ? "left" : "right"));
            }
            FlyScript flight = new FlyScript(this, 0.1f);
            flight.signal.add(callback);
            if (visitor) {
                flight.signal.add((EventListener) event -> {
                    if (parent != null) {
                        parent.removeChild(this);
                    }
                });
            }
            runScript(flight);
            return kotlin.Unit.INSTANCE;
        });
    }
}
