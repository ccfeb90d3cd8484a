package unnamed;

/** Plays the horse's pending control point before a new move (HeadDownController): done at once. */
public final class ControlPointScript extends Script {
    public final Horse horse;

    public ControlPointScript(Horse horse) {
        this.horse = horse;
    }

    @Override
    public void onStart() {
        horse.controlPoint();
        finish();
    }
}
