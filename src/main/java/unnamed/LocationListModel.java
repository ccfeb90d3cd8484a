package unnamed;

import java.util.ArrayList;

/** The list of locations shown by the location list screen. */
public final class LocationListModel {
    public static final ArrayList<LocationItem> items = new ArrayList<>();
    public static final EventDispatcher onItemChange = new EventDispatcher();
    public static final EventDispatcher onUpdate = new EventDispatcher();

    public static void updateItem(LocationItem item) {
        onUpdate.dispatch(item);
    }
}
