package unnamed;

/** The screen's color settings: the scheme in use; apply() announces a change on onChange. */
public final class ColorSettings {
    public ColorScheme scheme = ColorScheme.DEFAULT;
    public final EventDispatcher onChange = new EventDispatcher(false);

    public void apply() {
        onChange.dispatch(this);
    }
}
