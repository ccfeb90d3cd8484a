package unnamed;

/**
 * The device group a skin sizes its fonts and drawables for. WeatherSkin switches on the ordinal,
 * so the order matters: PHONE 0, TABLET 1, TV 2 (as DeviceType).
 */
public enum DeviceKind implements ThemeHost {
    PHONE, TABLET, TV;

    /** The same kind as a DeviceType. */
    public final DeviceType toDeviceType() {
        return DeviceType.values()[ordinal()];
    }

    public static DeviceKind of(DeviceType type) {
        return values()[type.ordinal()];
    }
}
