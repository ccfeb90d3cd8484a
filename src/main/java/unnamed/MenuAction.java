package unnamed;

/** One action of a menu: its id, title, and whether it shows as an icon in the bar. */
public class MenuAction {
    public final int id;
    public String title;
    public boolean primary;
    public boolean visible = true;

    public MenuAction(int id, String title, boolean primary) {
        this.id = id;
        this.title = title;
        this.primary = primary;
    }
}
