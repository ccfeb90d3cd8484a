package unnamed;

/** Button that opens the weather report. */
public class ReportWeatherButton extends LayoutControl {
}
