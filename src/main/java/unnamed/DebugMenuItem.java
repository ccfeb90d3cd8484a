package unnamed;

/** An entry of a debug menu: its id and title. */
public final class DebugMenuItem {
    public String id;
    public String title;
}
