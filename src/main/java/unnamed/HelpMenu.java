package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The help's list of problems, in the order of its rows. */
public final class HelpMenu {
    public final List<HelpItem> items = new ArrayList<>();
}
