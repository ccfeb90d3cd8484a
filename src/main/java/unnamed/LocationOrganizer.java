package unnamed;

import java.util.ArrayList;

/** The locations of the location organizer, with the params it was opened with. */
public final class LocationOrganizer {
    public static final ArrayList<LocationItem> items = new ArrayList<>();
    public static final EventDispatcher onItemChange = new EventDispatcher();
    public static OrganizerParams organizerParams;
}
