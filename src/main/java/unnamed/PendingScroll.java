package unnamed;

/** A scroll to a category item, kept until the list can take it. */
public class PendingScroll {
    public int category = -1;
    public int item = -1;
}
