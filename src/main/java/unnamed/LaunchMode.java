package unnamed;

/** How the app was launched (ScreenStateContext.LaunchInfo.mode); StartupScriptScreen runs the intro on INITIAL. */
public enum LaunchMode {
    INITIAL
}
