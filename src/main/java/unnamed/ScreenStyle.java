package unnamed;

/** A screen's style: its theme registry (fonts), null until the screen is styled. */
public final class ScreenStyle {
    public ThemeRegistry themeRegistry;
}
