package unnamed;

/** The UFO's flight along a track (UfoSequence): moves it at speed playing its "fly/idle" clip. */
public class FlyAlongTrack extends AbstractFlyAlongTrack {
    public FlyAlongTrack(float speed) {
        super(speed);
    }

    @Override
    public String getDefaultTrackName() {
        return "fly/idle";
    }
}
