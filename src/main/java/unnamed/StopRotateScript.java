package unnamed;

/** Ends a turn of the owner script's actor where it is: he keeps the facing he has. */
public final class StopRotateScript extends Script {
    public final Script owner;

    public StopRotateScript(Script owner) {
        this.owner = owner;
    }

    @Override
    public void onEnter() {
        finish();
    }
}
