package unnamed;

/**
 * A person walking or riding along the street. A passing person only crosses the view; canStop,
 * canTalk, canSit and canTurn allow the pauses of a stroll. bodyScale is the scale of the body
 * drawn.
 */
public class Person extends StreetActor {
    public boolean canStop = true;
    public boolean canTalk = true;
    public boolean canSit = true;
    public boolean canTurn = true;
    public boolean isPassing;
    public float bodyScale = 1.0f;

    public Person(LandscapeView landscapeView, ActorBody body) {
        super(landscapeView, body);
    }

    /** Places the person at a point of the street: x and depth. */
    public final void placeAt(Vec3 point) {
        setWorldX(point.values[0]);
        setWorldZ(point.values[2]);
    }

    /** Recomputes vx from speed and the facing direction. */
    public final void updateVelocity() {
        applySpeed(speed);
    }
}
