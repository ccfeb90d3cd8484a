package unnamed;

/**
 * The question put on the landscape screen after a scene (shown with LandscapeScreen.show).
 */
public final class ConfirmDialog {
}
