package unnamed;

/** An actor's entry (OwnerEventListener): it plays nothing and is done at once. */
public final class EnterScript extends Script {
    public final FactoryController.Actor actor;

    public EnterScript(FactoryController.Actor actor) {
        this.actor = actor;
    }

    @Override
    public void onStart() {
        finish();
    }
}
