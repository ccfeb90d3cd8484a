package unnamed;

import java.util.List;

/** Changes to write to the location table: removed ids, updated locations, the selected id. */
public final class LocationChanges {
    public List removedIds;
    public List updatedLocations;
    public String selectedId;
}
