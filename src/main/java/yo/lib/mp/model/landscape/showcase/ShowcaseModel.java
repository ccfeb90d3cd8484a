package yo.lib.mp.model.landscape.showcase;

import java.util.ArrayList;
import java.util.List;

/** The landscape showcase: the server's landscape groups (NewLandscapesGuide marks them notified). */
public final class ShowcaseModel {
    public final List<GroupModel> groups = new ArrayList<>();

    public List<GroupModel> getGroups() {
        return groups;
    }
}
