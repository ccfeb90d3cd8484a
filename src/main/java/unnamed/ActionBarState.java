package unnamed;

/** What the action bar offers for a selection. */
public class ActionBarState {
    public final MenuActions actions = new MenuActions();
    public boolean enabled;

    public MenuAction findAction(int id) {
        return actions.find(id);
    }
}
