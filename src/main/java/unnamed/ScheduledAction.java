package unnamed;

/**
 * A runnable posted to a thread controller; kind selects the body. 27: an idle playback plays one
 * of the given names.
 */
public final class ScheduledAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ScheduledAction(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 27:
                ((IdleTrackPlayback) target).playIdle((String[]) arg);
                break;
            default:
                Errors.illegalState("ScheduledAction: unknown kind " + kind);
        }
    }
}
