package unnamed;

/** Hides a control once its alpha tween has faded it out. */
public final class AlphaTweenListener implements ActionHandler {
    public final LayoutControl control;

    public AlphaTweenListener(LayoutControl control) {
        this.control = control;
    }

    @Override
    public Object invoke(Object tween) {
        if (control.getAlpha() == 0.0f) {
            control.setVisible(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
