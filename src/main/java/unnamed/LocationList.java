package unnamed;

import java.util.ArrayList;

/** A list of location rows with one selected. */
public final class LocationList {
    public final ArrayList<LocationItem> items = new ArrayList<>();

    public LocationItem getSelected() {
        for (LocationItem item : items) {
            if (item.isSelected) {
                return item;
            }
        }
        return null;
    }

    /** Selects the row of the location, adding one when the list lacks it. */
    public void select(String locationId) {
        LocationItem found = null;
        for (LocationItem item : items) {
            item.isSelected = locationId.equals(item.locationId);
            if (item.isSelected) {
                found = item;
            }
        }
        if (found == null) {
            found = new LocationItem();
            found.locationId = locationId;
            found.isVisible = true;
            found.isSelected = true;
            items.add(found);
        }
    }
}
