package unnamed;

/**
 * The arena's scene control: its camera, its overlay stage, and the start of the creature
 * animations at a liveliness.
 */
public final class SeasonHandler {
    public final VillageArena arena;
    public final CameraModel camera = new CameraModel();
    public final SeasonStage stage;
    public String liveliness;

    public SeasonHandler(VillageArena arena) {
        this.arena = arena;
        this.stage = new SeasonStage(arena);
    }

    public final CameraModel getCamera() {
        return camera;
    }

    public final SeasonStage getStage() {
        stage.landscape = arena.getLandscape();
        return stage;
    }

    /** The creatures run at this liveliness from now on; the finish is reported at once. */
    public final void startCreatureAnimations(String liveliness, CreatureFinishFactory factory) {
        this.liveliness = liveliness;
        factory.invoke(liveliness);
    }

    /** The overlay above the arena, and the landscape it belongs to. */
    public static final class SeasonStage {
        public final DisplayContainer overlay = new DisplayContainer();
        public final VillageArena arena;
        public LandscapeHost landscape;

        public SeasonStage(VillageArena arena) {
            this.arena = arena;
        }
    }
}
