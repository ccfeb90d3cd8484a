package unnamed;

/** The horse's approach before it stops (HorseWalkScript): its steps are not in the first commit, so it is done at once. */
public final class ApproachScript extends Script {
    public final CowActor horse;

    public ApproachScript(CowActor horse) {
        this.horse = horse;
    }

    @Override
    public void onStart() {
        finish();
    }
}
