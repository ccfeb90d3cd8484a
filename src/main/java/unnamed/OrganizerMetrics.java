package unnamed;

import android.content.Context;

/** Sizes of the landscape organizer. */
public final class OrganizerMetrics {
    private OrganizerMetrics() {
    }

    public static final int THUMBNAIL_WIDTH_DP = 110;

    /** The width of a landscape thumbnail, in px. */
    public static int thumbnailWidth(Context context) {
        return Math.round(THUMBNAIL_WIDTH_DP * context.getResources().getDisplayMetrics().density);
    }
}
