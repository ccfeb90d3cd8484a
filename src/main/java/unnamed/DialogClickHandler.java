package unnamed;

import android.content.DialogInterface;

import yo.weather.ui.mp.ForecastWeatherSettingsActivity;

/** The forecast provider confirmation's buttons: kind 0 Yes (the choice is kept), 1 No. */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final ForecastWeatherSettingsActivity activity;
    public final int kind;

    public DialogClickHandler(ForecastWeatherSettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.viewModel.confirm(kind == 0);
    }
}
