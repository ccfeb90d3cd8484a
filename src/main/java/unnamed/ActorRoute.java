package unnamed;

/** The way an actor crosses the village: the x of each end, left first. */
public final class ActorRoute {
    public final float[] points;

    public ActorRoute(float[] points) {
        this.points = points;
    }
}
