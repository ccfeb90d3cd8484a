package unnamed;

import yo.lib.mp.model.YoModel;

/** The organizer's landscape settings: whether the built-in landscapes come first (setting "landscape.native_first", on). */
public final class LandscapeSettings {
    public static final LandscapeSettings INSTANCE = new LandscapeSettings();
    public static final String KEY_NATIVE_FIRST = "landscape.native_first";

    private LandscapeSettings() {
    }

    public boolean isNativeFirst() {
        return !"false".equals(YoModel.settings.getString(KEY_NATIVE_FIRST));
    }
}
