package unnamed;

/** What tells a control which kind of device it is shown on (the screen). */
public interface HostDevice {
    DeviceType getDeviceType();
}
