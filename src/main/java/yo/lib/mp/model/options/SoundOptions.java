/*
 * Reads and writes the volume as text in the app settings and signals listeners after each write.
 */
package yo.lib.mp.model.options;

import unnamed.Signal;
import yo.lib.mp.model.YoModel;

/** The app's sound options: the volume of the landscape's sounds, 0 to 1 (setting "sound.volume", 1 when unset). */
public final class SoundOptions {
    public static final SoundOptions INSTANCE = new SoundOptions();
    public static final String KEY_VOLUME = "sound.volume";
    public final Signal onChange = new Signal(false);

    private SoundOptions() {
    }

    public float getVolume() {
        String value = YoModel.settings.getString(KEY_VOLUME);
        // Float.parseFloat throws if the stored value is not a number.
        return value != null ? Float.parseFloat(value) : 1f;
    }

    public void setVolume(float volume) {
        // The value is clamped before it is stored: 1.5 is saved as "1.0" and -0.2 as "0.0".
        YoModel.settings.setString(KEY_VOLUME, String.valueOf(Math.max(0f, Math.min(1f, volume))));
        rs.core.MpLoggerKt.p("SoundOptions", "volume: " + getVolume());
        // Listeners are signalled after the setting is written, so calling getVolume inside them
        // returns the new value.
        onChange.dispatch(this);
    }
}
