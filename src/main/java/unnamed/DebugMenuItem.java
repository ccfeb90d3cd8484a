package unnamed;

/** An entry of a debug menu: its id and title. */
public final class DebugMenuItem {
    public String id;
    public String title;
    /** What picking the entry does (the debug menu's action id, e.g. "server"). */
    public String action;
}
