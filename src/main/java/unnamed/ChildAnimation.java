package unnamed;

/** One animation of an AnimatedGroup; state 2 marks it stopped with its group. */
public abstract class ChildAnimation {
    public int state;

    public abstract void cancel();
}
