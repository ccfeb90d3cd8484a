/*
 * Theme choices, each paired with a fixed integer from 0 to 4 in declaration order.
 */
package unnamed;

public enum ThemeMode {
    THEME_LIGHT(0),
    THEME_DARK(1),
    THEME_CUSTOM(2),
    THEME_DARK_COLOR(3),
    THEME_DEVICE(4);

    ThemeMode(int value) {
        this.value = value;
    }

    public final int value;
}
