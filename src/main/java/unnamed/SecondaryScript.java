package unnamed;

/** The script ModalAction mode 1 (and any other) creates for its owner; it finishes when started. */
public final class SecondaryScript extends Script {
    public final ActionOwner owner;

    public SecondaryScript(ActionOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onStart() {
        finish();
    }
}
