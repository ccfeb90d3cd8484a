package unnamed;

/** The precipitation chance label; onStateChange fires when it shows, hides or changes size. */
public class ChanceWidget extends LayoutControl {
    public final ChangeSignal onStateChange = new ChangeSignal(false);

    public ChanceWidget() {
        setName("chanceWidget");
    }

    @Override
    public void setVisible(boolean visible) {
        if (isVisible() == visible) {
            return;
        }
        super.setVisible(visible);
        onStateChange.dispatch(this);
    }
}
