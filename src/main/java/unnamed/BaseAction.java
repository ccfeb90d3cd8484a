package unnamed;

import rs.core.MpLoggerKt;
import rs.lib.mp.spine.SpineTrackEntry;

/**
 * Shared helpers: logging by tag; the base of an animator's track handler (AnimationEventHandler);
 * and the base of a text view's emoji helper (TextViewEmojiHelper), whose defaults leave the view
 * as it is (TextFilterDefaults); and the base of a player action (ModalAction): its flags,
 * direction, weight, whether it is active (isEnabled), and the script it runs (createTask).
 */
public class BaseAction {
    public int flags;
    public float direction;
    public int weight;
    public boolean active;
    /** dp in whole pixels of the context's density. */
    public static int dpToPx(android.content.Context context, int dp) {
        return Dimensions.dpToPx(context, dp);
    }

    public static void log(String tag, String message) {
        MpLoggerKt.log(tag, message);
    }

    public static void logDebug(String tag, String message) {
        MpLoggerKt.d(tag, message);
    }

    /** The app's id of a geonames location number: "gn:" before it (an id that has it stays). */
    public static String toLocationId(String geonameId) {
        return geonameId.startsWith("gn:") ? geonameId : "gn:" + geonameId;
    }

    /** The status text of a download result. */
    public static String toMessage(Object result) {
        return String.valueOf(result);
    }

    /** Called when the animator stops. */
    public void onStop() {
    }

    /** Called when the animator creates a spine track. */
    public void onTrackCreated(Animator animator, SpineTrackEntry trackEntry) {
    }

    /** An action's active flag; false unless set (the emoji helper's default). */
    public boolean isEnabled() {
        return active;
    }

    /** The script the action runs; none by default. */
    public Script createTask() {
        return null;
    }

    public void setEnabled(boolean enabled) {
    }

    public void refreshTransformation(boolean enabled) {
    }

    public android.text.method.TransformationMethod wrapTransformation(android.text.method.TransformationMethod method) {
        return method;
    }

    public android.text.InputFilter[] wrapFilters(android.text.InputFilter[] filters) {
        return filters;
    }
}
