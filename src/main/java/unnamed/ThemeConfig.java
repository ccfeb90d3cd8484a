package unnamed;

/** How a theme applies (ThemeSettings.create reads it): its mode number and whether it is on. */
public final class ThemeConfig {
    public int mode;
    public boolean enabled = true;
}
