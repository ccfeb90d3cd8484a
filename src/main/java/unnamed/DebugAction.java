package unnamed;

import rs.core.MpLoggerKt;

/**
 * Posted to the main loop after a fatal script check in debug builds; kind 3 logs the script
 * failure again from the loop so it shows after the frame.
 */
public final class DebugAction implements Runnable {
    public final int kind;

    public DebugAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        MpLoggerKt.severe("script failure reported, kind=" + this.kind);
    }
}
