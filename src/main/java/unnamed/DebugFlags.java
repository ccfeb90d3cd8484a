package unnamed;

/**
 * Developer debug switches, all off by default (a release run). The plain flags turn on debug
 * checks, logs and shortcuts where they are read; the Flag fields hold a switch that listeners
 * follow as it changes (its value, and a dispatch of the new value on each change).
 */
public final class DebugFlags {

    private DebugFlags() {
    }

    /** General debug mode: extra checks, markers and shortcuts in scenes and screens. */
    public static boolean enabled;

    /** Debug build behaviour (e.g. a radar decoding failure is reported rather than only logged). */
    public static boolean debug;

    /** Debug mode, read by the phone screen layout. */
    public static boolean isEnabled;

    /** Test mode, read by the planes layer. */
    public static boolean testMode;

    /** Level of the extra diagnostics a failing actor shows; 0 is none. */
    public static int level;

    /** The debug menu offers a choice of servers. */
    public static boolean serverSelection;

    /** Traces visibility changes of the cat's display objects. */
    public static boolean traceCat;

    /** When on, the village actors are created but not started. */
    public static final Flag ignoreActors = new Flag();

    /** When on, the arena shows the coordinates under the pointer. */
    public static final Flag showCoordinatesTooltip = new Flag();

    /** When on, the Halloween countdown is not restarted when its timer attaches. */
    public static final Flag frozen = new Flag();

    /** When on, each actor shows its pivot point (the red spot on its "pivot" slot). */
    public static final Flag pivotFlag = new Flag();

    /** The same show-pivots flag, as listened to for its changes. */
    public static final Flag showActorPivotsChanged = pivotFlag;

    /** A debug switch that listeners follow: value is the current state, off at first. */
    public static final class Flag extends EventDispatcher {

        public Boolean value = Boolean.FALSE;

        /** Sets the switch; on a change every listener is called with the new value. */
        public void setValue(boolean on) {
            if (value == on) {
                return;
            }
            value = on;
            dispatch(value);
        }
    }
}
