package unnamed;

/** A control of the landscape screen's HUD: a LayoutControl placed by the screen's layout. */
public class UiControl extends LayoutControl {
}
