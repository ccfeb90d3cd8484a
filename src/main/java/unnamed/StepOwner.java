package unnamed;

/** The owner of a StepHost; its root makes the dialogs that steps show. */
public class StepOwner {
    public final Dialogs root = new Dialogs();

    public final Dialogs getRoot() {
        return root;
    }
}
