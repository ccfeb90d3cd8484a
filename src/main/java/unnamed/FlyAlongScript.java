package unnamed;

/** Flies the actor along its direction vector at speed, playing its fly clip (mode 3: "fly" of Baba Yaga, else "fly"). */
public final class FlyAlongScript extends AbstractFlyAlongTrack {
    public final int mode;

    public FlyAlongScript(float speed, int mode) {
        super(speed);
        this.mode = mode;
    }

    @Override
    public String getDefaultTrackName() {
        return "fly";
    }
}
