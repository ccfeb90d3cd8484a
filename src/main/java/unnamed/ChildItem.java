package unnamed;

import java.util.List;

/** An item of a list that can remove itself from its owner. */
public class ChildItem {
    public List<ChildItem> owner;
}
