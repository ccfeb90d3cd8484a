package yo.lib.mp.model;

import java.util.List;

import unnamed.LandscapeViewItem;

/** Helpers over the landscapes of a location. */
public final class LocationLandscapeUtil {
    /** The user has been told about these landscapes: they are no longer shown as new. */
    public static void markAllLandscapesNotified(List<LandscapeViewItem> landscapes) {
        for (LandscapeViewItem item : landscapes) {
            item.isNew = false;
        }
    }
}
