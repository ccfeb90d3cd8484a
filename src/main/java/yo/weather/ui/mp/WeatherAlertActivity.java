package yo.weather.ui.mp;

/** The weather alert screen; updateAlert shows the current alert. */
public abstract class WeatherAlertActivity {
    public abstract void updateAlert();
}
