package unnamed;

/** Button that opens the radar. */
public class RadarButton extends LayoutControl {
}
