package unnamed;

/** The window's state (Compose's WindowInfo): whether it has focus, false until told. */
public final class WindowFocusState {
    public final ParcelableMutableState focus = new ParcelableMutableState(Boolean.FALSE);
}
