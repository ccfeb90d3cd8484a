package unnamed;

/** The horse's approach before it stops (HorseWalkScript): it plays nothing and is done at once. */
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
