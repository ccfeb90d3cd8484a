package unnamed;

import android.content.Intent;

import yo.weather.ui.mp.ForecastWeatherSettingsActivity;

/** Intents of the app's settings screens: the weather settings (section null) (the help's case 4). */
public final class SettingsIntents {
    private SettingsIntents() {
    }

    public static Intent create(String section) {
        Intent intent = new Intent(AppContext.get(), ForecastWeatherSettingsActivity.class);
        if (section != null) {
            intent.putExtra("section", section);
        }
        return intent;
    }
}
