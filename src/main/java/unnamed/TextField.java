package unnamed;

/** A text of the HUD (a TextStyle label) that the weather cells set and tint. */
public class TextField extends TextStyle {
}
