package unnamed;

/** Button that opens a full-screen weather alert. */
public class FullScreenAlertButton extends LayoutControl {
}
