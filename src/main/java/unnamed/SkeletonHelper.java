package unnamed;

import rs.lib.mp.spine.SpineObject;

/**
 * Slot helpers of a skeleton.
 */
public final class SkeletonHelper {
    private SkeletonHelper() {
    }

    /** Sets a property of the slot; "animation" shows (value > 0) or hides what the slot holds (GUESS). */
    public static void setProperty(SpineObject skeleton, String slot, String property, float value) {
        if ("animation".equals(property)) {
            skeleton.setSlotVisible(slot, value > 0.0f);
        }
    }
}
