package unnamed;

/** The cat on the swings (ArenaAction kind 4): its player, which plays the swings/cat clips. */
public class SwingHost {
    public SpinePlayer spine;

    public SpinePlayer getSpine() {
        return spine;
    }
}
