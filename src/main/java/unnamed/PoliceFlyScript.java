package unnamed;

/** A pass of the police UFO behind the alien's (AlienChaseScript), along its direction vector. */
public final class PoliceFlyScript extends FlyAlongTrack {
    public PoliceFlyScript(float speed) {
        super(speed);
    }
}
