package unnamed;

/** The app's screen. */
public class Screen extends ScreenBase implements HostDevice {
    public AppContext appContext = AppContext.instance;
    /** The window's bars and banner, in pixels. */
    public final Metrics metrics = new Metrics();
    public DeviceType deviceType = DeviceType.PHONE;

    /** The context the screen's controls are made in: the screen itself (its stage, metrics, app context). */
    public final Screen getUiContext() {
        return this;
    }

    @Override
    public final DeviceType getDeviceType() {
        return deviceType;
    }
}
