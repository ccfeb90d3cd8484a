package unnamed;

/**
 * A part that spawns actors for part while attached: on the first frame getSpawnCount() of them
 * with spawn(true) (the first spawn), then again after each interval with spawn(false). Nothing
 * spawns while isSpawnAllowed() is false.
 */
public class ActorSpawner extends LandscapePart {
    public LandscapePart part;
    /** Milliseconds between two tries. */
    public BoundsValue interval = new BoundsValue(5000f, 120000f);
    public long untilNextMs;
    public boolean filled;
    private final EventListener frameListener = event -> tick(((MainLoop) event).deltaMs);

    public ActorSpawner(String path, int defaultsMask) {
        super(path, defaultsMask);
        this.part = this;
    }

    public ActorSpawner(LandscapePart part) {
        super(null, 3);
        this.part = part;
    }

    /** Puts the width and height of the skeleton (a spine object; none measures 0) into size. */
    public static void measureBounds(Object skeleton, Vector2 size) {
        Rectangle bounds = skeleton instanceof rs.lib.mp.spine.SpineObject ? ((rs.lib.mp.spine.SpineObject) skeleton).getBounds(0) : new Rectangle(0f, 0f, 0f, 0f);
        size.coords[0] = bounds.getWidth();
        size.coords[1] = bounds.getHeight();
    }

    public boolean isSpawnAllowed() {
        return true;
    }

    public int getSpawnCount() {
        return 0;
    }

    public void spawn(boolean first) {
    }

    public final void trySpawn(boolean first) {
        if (!isSpawnAllowed()) {
            return;
        }
        int count = getSpawnCount();
        for (int i = 0; i < count; i++) {
            spawn(first);
        }
    }

    public final void tick(long deltaMs) {
        untilNextMs -= deltaMs;
        if (untilNextMs > 0L) {
            return;
        }
        untilNextMs = (long) interval.random();
        trySpawn(!filled);
        filled = true;
    }

    @Override
    public void onAttach() {
        untilNextMs = 0L;
        MainLoop.getInstance().onTick.add(frameListener);
    }

    @Override
    public void onDetach() {
        MainLoop.getInstance().onTick.remove(frameListener);
    }
}
