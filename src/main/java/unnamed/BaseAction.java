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

    /**
     * The action form (ArenaAction): a named animation that an arena script's actor (the target)
     * plays; start runs init, plays getAnimationName() on the host and runs execute; the track's
     * events come to playSound; finish ends it.
     */
    public String name;
    public int mask;
    public int priority;
    public Object callback;
    public String animationName;
    /** The frame the animation jumps to; 0: where it starts. */
    public int frame;
    public ScriptArenaActor host;
    public boolean finished;

    public BaseAction() {
    }

    public BaseAction(String name, int mask) {
        this.name = name;
        this.mask = mask;
    }

    public String getName() {
        return name;
    }

    public Object getHost() {
        return host;
    }

    public yo.lib.mp.gl.landscape.arena.BowlObject getTarget() {
        return host != null ? (yo.lib.mp.gl.landscape.arena.BowlObject) host.getActor() : null;
    }

    public void init() {
    }

    public void execute() {
    }

    public String getAnimationName() {
        return animationName != null ? animationName : name;
    }

    /** A sound event (type 5) of the action's track. */
    public void playSound(int type, String event) {
    }

    public void moveAlongDirection() {
    }

    public void start() {
        finished = false;
        init();
        String animation = getAnimationName();
        if (host != null && animation != null) {
            SpineTrackEntry entry = ScriptArenaActor.playAnimation(host, "", animation, false);
            if (entry != null && frame != 0) {
                entry.setFrame(frame);
            }
        }
        execute();
    }

    public void finish() {
        finished = true;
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
