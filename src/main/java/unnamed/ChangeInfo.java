package unnamed;

/**
 * What a change was: whether something changed, its details (null when there are none), and
 * whether everything was reset.
 */
public final class ChangeInfo {
    public boolean changed;
    public Object details;
    public boolean reset;
}
