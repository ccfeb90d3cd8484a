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
