package unnamed;

/** The app's screen. */
public class Screen extends ScreenBase {
}
