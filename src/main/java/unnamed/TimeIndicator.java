package unnamed;

/** The time indicator of the screen's HUD, as the layout places it. */
public class TimeIndicator extends LayoutControl {
}
