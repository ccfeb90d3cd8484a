package unnamed;

/** Bar with the landscape author line. */
public class CopyrightBar extends LayoutControl {
}
