package unnamed;

/** A plain bar that fills an inset of the screen (behind the navigation bar, or the backdrop). */
public class InsetBar extends LayoutControl {
}
