package unnamed;

/**
 * A layer that pulses in a blue tint while state is 2.
 */
public class PulseControl {
    public DisplayObject view;
    public int state;

    public PulseControl(DisplayObject view) {
        this.view = view;
    }
}
