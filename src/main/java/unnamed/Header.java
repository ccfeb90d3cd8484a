package unnamed;

/** The screen header (location and time). */
public class Header extends LayoutControl {
}
