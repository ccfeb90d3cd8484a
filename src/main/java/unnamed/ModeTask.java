package unnamed;

/** Work posted for a ModeView: switches it to the mode numbered by the task's kind (2, 3 or 4). */
public final class ModeTask implements Runnable {
    public final ModeView view;
    public final int kind;

    public ModeTask(ModeView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.setMode(kind);
    }
}
