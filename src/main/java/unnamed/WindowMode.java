package unnamed;

/** Window mode of the app. */
public enum WindowMode {
    REGULAR, MULTI, PIP
}
