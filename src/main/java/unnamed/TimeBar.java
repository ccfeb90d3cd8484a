package unnamed;

/** The time bar control of the screen. */
public class TimeBar extends LayoutControl {
}
