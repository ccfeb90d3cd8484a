package unnamed;

/**
 * A part that spawns actors for part when attached: getSpawnCount() of them while
 * isSpawnAllowed(), the first with spawn(true).
 */
public class ActorSpawner extends LandscapePart {
    public LandscapePart part;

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

    @Override
    public void onAttach() {
        if (!isSpawnAllowed()) {
            return;
        }
        int count = getSpawnCount();
        for (int i = 0; i < count; i++) {
            spawn(i == 0);
        }
    }
}
