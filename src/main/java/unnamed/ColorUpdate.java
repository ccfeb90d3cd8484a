package unnamed;

/**
 * Told to a scene after one of its queued steps is done, so it can reset the actor's attachments
 * and colours.
 */
public final class ColorUpdate {
    public final ControllerBase action;

    public ColorUpdate(ControllerBase action) {
        this.action = action;
    }
}
