package unnamed;

import java.util.Map;

import kotlinx.serialization.json.JsonObject;

/**
 * One notification channel's settings (temperature in the status bar, alerts, rain, temperature
 * leap): its id, its kind (the order NotificationSettings gives: 0 alerts, 1 rain, 2 temperature,
 * 3 temperature leap) and whether it is on ("enabled" in its JSON).
 */
public final class NotificationChannelSettings extends JsonSettings {
    public final int kind;
    public boolean enabled;

    public NotificationChannelSettings(String id, int kind) {
        super(id);
        this.kind = kind;
    }

    public void setEnabled(boolean enabled) {
        invalidateOnChange(this.enabled, enabled);
        this.enabled = enabled;
    }

    @Override
    public void doReadJson(JsonObject json) {
        setEnabled(JsonUtils.readBoolean(json, "enabled", enabled));
    }

    @Override
    public void doWriteJson(Map map) {
        JsonUtils.writeBoolean(map, "enabled", enabled);
    }
}
