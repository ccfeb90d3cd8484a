package unnamed;

import rs.core.RsError;

/** Loads one location from the database; error is set when the load transaction rolls back. */
public class LocationLoadTask {
    public Object locationId;
    public RsError error;
    public LocationInfo info;
    public LocationInfo cityInfo;
}
