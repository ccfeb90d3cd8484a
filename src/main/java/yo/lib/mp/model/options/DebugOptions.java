package yo.lib.mp.model.options;

/** Developer switches of the debug menu; parallax holds the parallax panel's own switches. */
public final class DebugOptions {
    public static final DebugOptions INSTANCE = new DebugOptions();
    public static final DebugOptions parallax = new DebugOptions();

    /** The map server the debug menu set (null: the radar's default). */
    public static String mapServerName;

    public boolean nanoMonitorVisible;
    public boolean panelVisible;
    public boolean visibilityVisible;
    public boolean landscapesLockingDisabled;
    public boolean splashAdsDisabled;
    public int minHoursToFillScreen;

    public boolean isNanoMonitorVisible() {
        return nanoMonitorVisible;
    }

    public void setNanoMonitorVisible(boolean value) {
        nanoMonitorVisible = value;
    }

    public void setPanelVisible(boolean value) {
        panelVisible = value;
    }

    public void setVisibilityVisible(boolean value) {
        visibilityVisible = value;
    }

    public void setLandscapesLockingDisabled(boolean value) {
        landscapesLockingDisabled = value;
    }

    public void setSplashAdsDisabled(boolean value) {
        splashAdsDisabled = value;
    }

    public void setMinHoursToFillScreen(int value) {
        minHoursToFillScreen = value;
    }
}
