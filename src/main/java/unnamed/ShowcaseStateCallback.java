package unnamed;

/** Told the showcase's new load state (the organizer's view model). */
public interface ShowcaseStateCallback {
    void invoke(ShowcaseState state);
}
