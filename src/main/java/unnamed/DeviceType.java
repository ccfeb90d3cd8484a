package unnamed;

/** The kind of device the app runs on. */
public enum DeviceType {
    PHONE, TABLET, TV
}
