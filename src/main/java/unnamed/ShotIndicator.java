package unnamed;

/** The on-screen mark of a taken shot; update() announces its visibility on onChange. */
public final class ShotIndicator {
    public boolean visible;
    public final EventDispatcher onChange = new EventDispatcher(false);

    public void update() {
        onChange.dispatch(this);
    }
}
