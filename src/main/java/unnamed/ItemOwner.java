package unnamed;

import java.util.HashMap;

/** The owner of items: each key's ItemKey (keyMap), and each ItemKey's RenderRequest (itemMap). */
public class ItemOwner {
    public final HashMap keyMap = new HashMap();
    public final HashMap itemMap = new HashMap();
}
