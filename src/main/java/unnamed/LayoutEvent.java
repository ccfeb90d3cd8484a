package unnamed;

/** Tells that a control's size changed. */
public final class LayoutEvent {
    public final LayoutControl control;

    public LayoutEvent(LayoutControl control) {
        this.control = control;
    }
}
