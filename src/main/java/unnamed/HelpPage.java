package unnamed;

/** A page of the in-app help: its id (the type of the help item that opens it) and its title. */
public abstract class HelpPage {
    public final int id;
    public final String title;

    public HelpPage(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
