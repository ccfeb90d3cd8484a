package unnamed;

/** The script ModalAction mode 0 creates for its owner; it finishes when started. */
public final class PrimaryScript extends Script {
    public final ActionOwner owner;

    public PrimaryScript(ActionOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onStart() {
        finish();
    }
}
