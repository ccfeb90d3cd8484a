package unnamed;

import yo.host.YoWindowApplication;

/**
 * A theme's appearance as chosen (ThemeSettings.create reads it): the theme mode, text scale,
 * primary and secondary colours, whether it shows, compactness and its title.
 */
public final class ThemeSource {
    public ThemeMode theme = ThemeMode.THEME_LIGHT;
    public float scale = 1f;
    public int primaryColor;
    public int secondaryColor;
    public boolean visible = true;
    public boolean compact;
    /** The title's text key; null titles it with the app's name. */
    public String title;

    /** The title in the app's language; the app's name when none is set. */
    public String getTitle(YoWindowApplication application) {
        return title != null ? Strings.localize(title) : application.getString(yo.app.R.string.app_name);
    }
}
