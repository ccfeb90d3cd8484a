package unnamed;

/**
 * What a scene knows of its own run and of the character's condition: finished or blocking,
 * how far the work went (0..1) and how tired the character is (level 1..3 from value 1..0).
 */
public class SceneState {
    public boolean finished;
    public boolean blocking;
    public boolean enabled;
    public float progress;
    public float value = 1.0f;

    public boolean isFinished() {
        return finished;
    }

    public boolean isBlocking() {
        return blocking;
    }

    public boolean isEmpty() {
        return !blocking;
    }

    public boolean isActive() {
        return progress > 0.0f && progress < 1.0f;
    }

    public float getProgress() {
        return progress;
    }

    public float getValue() {
        return value;
    }

    public int getLevel() {
        return value > 0.66f ? 1 : value > 0.33f ? 2 : 3;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
