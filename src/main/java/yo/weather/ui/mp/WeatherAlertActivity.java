package yo.weather.ui.mp;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import unnamed.AppModel;
import unnamed.EventListener;
import unnamed.LocationWeather;
import unnamed.WeatherAlert;
import yo.app.R;

/**
 * The full-screen weather alert, opened by the landscape screen's alert button for the intent's
 * "locationId": the title and the text of the first alert that holds for that location's weather;
 * updateAlert shows it again each time the weather changes.
 */
public class WeatherAlertActivity extends FragmentActivity {
    public LocationWeather weather;
    public TextView titleView;
    public TextView textView;
    private final EventListener onWeatherChange = event -> updateAlert();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weather_alert_activity);
        titleView = findViewById(R.id.alert_title);
        textView = findViewById(R.id.alert_text);
        String locationId = getIntent().getStringExtra("locationId");
        weather = AppModel.instance.getWeather(locationId != null ? locationId : "#home");
        weather.onChange.add(onWeatherChange);
        updateAlert();
    }

    @Override
    protected void onDestroy() {
        weather.onChange.remove(onWeatherChange);
        super.onDestroy();
    }

    public void updateAlert() {
        ArrayList<WeatherAlert> active = weather.getActiveAlerts();
        WeatherAlert alert = active.isEmpty() ? null : active.get(0);
        titleView.setText(alert != null ? alert.title : "");
        textView.setText(alert != null ? alert.description : "");
    }
}
