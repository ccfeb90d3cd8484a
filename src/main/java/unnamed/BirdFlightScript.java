package unnamed;

/** Flies a bird of a fly session along its direction vector. */
public final class BirdFlightScript extends AbstractFlyAlongTrack {
    public final FlyingObject bird;

    public BirdFlightScript(FlyingObject bird) {
        super(1.0f);
        this.bird = bird;
    }

    @Override
    public String getDefaultTrackName() {
        return "fly";
    }
}
