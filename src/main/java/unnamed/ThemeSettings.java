/*
 * Builds a settings snapshot by copying theme, scale and colours from a ThemeSource, and mode and
 * enabled from a ThemeConfig. It also works out whether the chosen theme counts as dark.
 */
package unnamed;

import yo.host.YoWindowApplication;

public final class ThemeSettings {
    public ThemeMode theme;
    public float scale;
    public int primaryColor;
    public int secondaryColor;
    public String title;
    public boolean visible;
    public boolean ready;
    public int mode;
    public boolean configEnabled;
    public boolean dark;
    public boolean compact;

    public static ThemeSettings create(ThemeSource themeSource, ThemeConfig themeConfig) {
        ThemeSettings themeSettings = new ThemeSettings();
        themeSettings.theme = themeSource.theme;
        themeSettings.scale = themeSource.scale;
        themeSettings.primaryColor = themeSource.primaryColor;
        themeSettings.secondaryColor = themeSource.secondaryColor;
        AppContext appContext = AppContext.instance;
        // Resolving the title needs the application held by AppContext. When that context is
        // missing, an error is logged and null is returned, so callers must handle a null result.
        if (appContext != null) {
            themeSettings.title = themeSource.getTitle((YoWindowApplication) appContext.application);
            themeSettings.visible = themeSource.visible;
            themeSettings.mode = themeConfig.mode;
            themeSettings.configEnabled = themeConfig.enabled;
            themeSettings.compact = themeSource.compact;
            // ready is set only on this successful path, so any object this method returns has it
            // true.
            themeSettings.ready = true;
            ThemeMode themeMode = themeSettings.theme;
            // Only THEME_DARK and THEME_DARK_COLOR give true; every other theme mode leaves dark
            // false.
            themeSettings.dark = themeMode == ThemeMode.THEME_DARK || themeMode == ThemeMode.THEME_DARK_COLOR;
            return themeSettings;
        }
        ContextLogger.error("RsSystemContext is not initialized. Call RsSystemContext.initialize(Context) in main Activity.onCreate()");
        return null;
    }
}
