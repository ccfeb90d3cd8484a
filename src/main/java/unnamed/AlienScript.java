package unnamed;

/** A scene the grandpa plays out (0: the snowman, 2: turns on the spot). */
public final class AlienScript extends ScriptArenaActor {
    public final int variant;
    public MovingActor alien;
    public MovingActor fallingActor;

    public AlienScript(int variant) {
        super("alien");
        this.variant = variant;
    }

    /** The alien's own script (variant 1). */
    public AlienScript(AlienActor alien) {
        this(1);
        this.actor = alien;
    }

    public final MovingActor alien() {
        return this.alien;
    }

    public final MovingActor fallingActor() {
        return this.fallingActor;
    }

    public final void queueAction(String animation) {
        Script.enqueueScript(this, new SpineAnimationAction(animation));
    }

    public final void complete() {
        advance();
    }
}
