package unnamed;

/** A pass of the alien's UFO in the chase (AlienChaseScript), along its direction vector. */
public final class AlienFlyScript extends FlyAlongTrack {
    public AlienFlyScript(float speed) {
        super(speed);
    }
}
