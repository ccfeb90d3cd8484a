package unnamed;

/** Plays the horse's pending control point before a new move (HeadDownController): done at once. */
public final class ControlPointScript extends Script {
    public final CowActor horse;

    public ControlPointScript(CowActor horse) {
        this.horse = horse;
    }

    @Override
    public void onStart() {
        horse.controlPoint();
        finish();
    }
}
