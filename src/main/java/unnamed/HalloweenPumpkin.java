package unnamed;

/**
 * The village's Halloween pumpkin: a part that, while the shown date lies around Halloween (the
 * context's halloween flag), puts a pumpkin with its candle fire (FireScene, named "pumpkin") on
 * the grass, where it glows (FlyThroughAction 9, "pumpkin_loop") and reacts to taps (FireScene's
 * "pumpkin_tap"); it takes the pumpkin away when the flag goes off.
 */
public final class HalloweenPumpkin extends LandscapePart {
    public FireScene pumpkin;
    public final EventListener halloweenListener = event -> update();

    public HalloweenPumpkin() {
        super(null, 3);
    }

    @Override
    public void onAttach() {
        getContext2().halloween.add(halloweenListener);
        update();
    }

    @Override
    public void onDetachSprite() {
        getContext2().halloween.remove(halloweenListener);
    }

    public void update() {
        boolean show = getContext2().halloween.value;
        if (show && pumpkin == null) {
            VillageArena arena = ((ChristmasLandscape) getLandscape()).model;
            FireScene fire = new FireScene(arena);
            fire.setName("pumpkin");
            // GUESSED asset names: the pumpkin's art is missing.
            fire.resourceDir = "village";
            fire.atlasName = "pumpkin";
            fire.skeletonNames = new String[]{"pumpkin.skel"};
            fire.setInteractive(true);
            pumpkin = fire;
            arena.getChildRoot().addChild(fire);
            fire.then(actor -> {
                // On the grass, a third of the way across the view.
                float z = arena.zoneFinder.find(ArenaKind.GRASS.id).worldZ;
                FloatRange view = arena.toStagePoint(z);
                fire.setWorldPositionXZ(new Vector2(view.start + (view.end - view.start) / 3.0F, z));
                fire.runScript(new FlyThroughAction(9));
                rs.core.MpLoggerKt.log("halloween: the pumpkin glows on the grass");
                return kotlin.Unit.INSTANCE;
            });
        } else if (!show && pumpkin != null) {
            if (pumpkin.parent != null) {
                pumpkin.parent.removeChild(pumpkin);
            }
            pumpkin = null;
            rs.core.MpLoggerKt.log("halloween: the pumpkin is gone");
        }
    }
}
