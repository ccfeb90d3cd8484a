/*
 * Any event, whatever its value, only writes one line through MpLoggerKt.log; the sharer is left
 * as it is.
 */
package unnamed;

import rs.core.MpLoggerKt;

/** Kind 0: the share chooser of a ScreenshotSharer has closed. */
public final class SharerCallback implements EventListener {
    public final ScreenshotSharer sharer;
    public final int kind;

    public SharerCallback(ScreenshotSharer sharer, int kind) {
        this.sharer = sharer;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        MpLoggerKt.log("openSharingScreenshotIntent(), chooser closed");
    }
}
