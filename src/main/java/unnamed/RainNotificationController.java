package unnamed;

import rs.core.MpLoggerKt;

/** The rain notification: refresh(reason) checks the weather again (on screen on). */
public final class RainNotificationController {
    public int refreshCount;
    public String lastReason;

    public void refresh(String reason) {
        refreshCount++;
        lastReason = reason;
        MpLoggerKt.log("RainNotificationController", "refresh: " + reason);
    }
}
