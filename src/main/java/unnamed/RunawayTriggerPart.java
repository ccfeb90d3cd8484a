package unnamed;

/** A landscape part whose tap starts the runaway scene. */
public class RunawayTriggerPart extends LandscapePart {
    public RunawayTriggerPart(String path) {
        super(path, 0);
    }
}
