package unnamed;

/** Constants of the app's UI. */
public final class UiConstants {
    public static int iconStyle;

    private UiConstants() {
    }
}
