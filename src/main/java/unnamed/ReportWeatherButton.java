package unnamed;

/** Button that opens the weather report. */
public class ReportWeatherButton extends UiControl {
    public Screen screen;

    public ReportWeatherButton() {
    }

    public ReportWeatherButton(Screen screen) {
        this.screen = screen;
    }
}
