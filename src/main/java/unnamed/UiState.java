package unnamed;

/** Set when the UI texts must be built again (the language changed). */
public final class UiState {
    public static boolean invalidated;
}
