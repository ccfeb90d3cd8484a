package unnamed;

/**
 * A way of moving of a gait actor (walk, run, jump...): the animation it plays, the speeds it moves
 * at and how the actor's animation names are built while it is on.
 */
public class Gait {
    public final String name;
    public String animation;
    public String animationName;
    public String nextAnimationName;
    public String animationSuffix;
    /** Replaces the requested animation name; null keeps it. */
    public String animOverride;
    /** Joined in front of animation names with "/"; null: none. */
    public String prefix;
    public float speed = 1.0f;
    /** NaN: the actor's default gait scale. */
    public float scale = Float.NaN;
    public float weight = 1.0f;
    public float duration;
    public boolean handsEnabled;
    public Orientation orientation;
    public SpeedPair fromSpeed;
    public SpeedPair toSpeed;
    public GaitHandler handler;
    /** Jumps while in this gait: their speed, the distances a jump and an escape take, queued or not. */
    public float jumpSpeed;
    public FloatRange jumpRange;
    public FloatRange escapeRange;
    public boolean queueJump;

    public Gait(String name) {
        this.name = name;
        this.animation = name;
    }
}
