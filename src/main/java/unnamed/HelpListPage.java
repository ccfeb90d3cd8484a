package unnamed;

/** The help's list page: its problems, and for page 100 an action row (showAction, actionTitle). */
public final class HelpListPage extends HelpMenu {
    public boolean showAction;
    public String actionTitle;

    public HelpListPage(int id, String title) {
        super(id, title);
    }
}
