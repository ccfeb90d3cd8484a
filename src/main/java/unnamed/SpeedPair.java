package unnamed;

/**
 * A gait speed for the two views of an actor: seen in profile and seen from the front.
 */
public final class SpeedPair {
    public final float profile;
    public final float front;

    public SpeedPair(float profile, float front) {
        this.profile = profile;
        this.front = front;
    }
}
