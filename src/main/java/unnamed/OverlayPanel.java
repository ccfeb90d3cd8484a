package unnamed;

/** Panel shown over the landscape. */
public class OverlayPanel extends LayoutControl {
}
