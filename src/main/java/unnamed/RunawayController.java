package unnamed;

/** The runaway scene of a landscape: the planes layer it plays in. */
public class RunawayController {
    public Object layer;
}
