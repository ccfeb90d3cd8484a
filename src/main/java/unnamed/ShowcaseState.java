package unnamed;

/** The showcase's load state as the organizer shows it: 0 loading, 1 loaded, 2 failed. */
public final class ShowcaseState {
    public final int state;

    public ShowcaseState(int state) {
        this.state = state;
    }
}
