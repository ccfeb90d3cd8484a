package unnamed;

/**
 * The stage's camera: a Projector whose vanishing point is the middle of the stage, so that at
 * depth near (1) one world unit is one stage pixel and world x 0 is the stage's centre.
 */
public final class StageCamera {
    public final Stage stage;
    public final Projector projection = new Projector();

    public StageCamera(Stage stage) {
        this.stage = stage;
    }

    /** The projection, centred on the stage's current size. */
    public Projector getProjection() {
        projection.centerX = stage.width / 2f;
        projection.centerY = stage.height / 2f;
        return projection;
    }
}
