package unnamed;

/** The landscape selected in the organizer, with the action bar it shows. */
public class SelectedLandscape {
    public final LandscapeViewItem item;
    public final ActionBarState actions;

    public SelectedLandscape(LandscapeViewItem item, ActionBarState actions) {
        this.item = item;
        this.actions = actions;
    }
}
