package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The help's list of problems, in the order of its rows: a help page of its own. */
public class HelpMenu extends HelpPage {
    public final List<HelpItem> items = new ArrayList<>();

    public HelpMenu(int id, String title) {
        super(id, title);
    }
}
