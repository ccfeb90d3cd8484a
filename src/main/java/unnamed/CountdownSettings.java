/*
 * Holds countdown settings that are read from and written to JSON, passing each field's old and
 * new value to invalidateOnChange before the field is replaced.
 */
package unnamed;

import java.util.Map;

public final class CountdownSettings extends JsonSettings {
    public int countdown;
    public boolean show;
    public long timestamp;

    public CountdownSettings(String str) {
        super(str);
    }

    public final void setTimestamp(long timestamp) {
        invalidateOnChange(Long.valueOf(this.timestamp), Long.valueOf(timestamp));
        this.timestamp = timestamp;
    }

    public final void setShow(boolean show) {
        invalidateOnChange(Boolean.valueOf(this.show), Boolean.valueOf(show));
        this.show = show;
    }

    @Override
    public final void doReadJson(kotlinx.serialization.json.JsonObject json) {
        setShow(JsonUtils.readBoolean(json, "show", true));
        // Absent keys default to show true and countdown 0; countdown has no setter, so its
        // old/new comparison is done inline before it is assigned.
        int readInt = JsonUtils.readInt(json, "countdown", 0);
        invalidateOnChange(Integer.valueOf(this.countdown), Integer.valueOf(readInt));
        this.countdown = readInt;
        setTimestamp(TimeUtils.parseTimestamp(JsonUtils.readElement(json, "timestamp")));
    }

    @Override
    public final void doWriteJson(Map map) {
        JsonUtils.writeBoolean(map, "show", this.show, true);
        // writeInt takes the value and the default before the key, unlike the other writers; the
        // defaults true and 0 mirror those in doReadJson.
        JsonUtils.writeInt(map, this.countdown, 0, "countdown");
        JsonUtils.writeLong(map, "timestamp", TimeUtils.formatTimestamp(this.timestamp));
    }
}
