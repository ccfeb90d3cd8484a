package unnamed;

/** What a theme builds its fonts for (the device's density group). */
public interface ThemeHost {
}
