package unnamed;

/** HalloweenEventTimer's callback (kind 9): told when the witch it sent has flown over. */
public final class MomentCallback implements Runnable {
    public final HalloweenEventTimer timer;
    public final int kind;

    public MomentCallback(HalloweenEventTimer timer, int kind) {
        this.timer = timer;
        this.kind = kind;
    }

    @Override
    public void run() {
        rs.core.MpLoggerKt.log("halloween: the witch has flown over");
    }
}
