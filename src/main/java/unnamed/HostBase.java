package unnamed;

/** The app as a screen's host reaches it: it makes alerts (TaskSwitch cases 20 and 21). */
public interface HostBase {
    AlertInfo createAlert();
}
