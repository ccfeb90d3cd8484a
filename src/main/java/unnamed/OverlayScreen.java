package unnamed;

/** A screen shown over the landscape screen. */
public class OverlayScreen extends Screen {
}
