/*
 * Handles one of three callbacks for the forecast settings screen, picked by the action code fixed
 * at construction. A string sets the activity title, and a confirmation request shows a Yes/No
 * dialog. Any other code treats the argument as a list position and records the matching provider
 * item's id as the view model's selection. Each branch returns Kotlin's Unit.
 */
package unnamed;

import kotlin.Unit;

import android.app.AlertDialog;

import java.util.List;

import yo.weather.ui.mp.ForecastWeatherSettingsActivity;

public final class ForecastSettingsCallback implements ActionHandler {
    /**
     * Picks the branch in invoke: 0 and 1 have fixed meanings, and every other value falls to the
     * selection branch.
     */
    public final int action;
    public final ForecastWeatherSettingsActivity activity;

    public ForecastSettingsCallback(ForecastWeatherSettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        ForecastWeatherSettingsActivity activity = this.activity;
        switch (action) {
            case 0: {
                String title = (String) obj;
                activity.setTitle(title);
                return unit;
            }
            case 1: {
                ConfirmationRequest request = (ConfirmationRequest) obj;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(request.message);
                // Both buttons get a DialogClickHandler on the same activity, told apart by 0 for
                // Yes and 1 for No.
                builder.setPositiveButton(Localization.translate("Yes"), new DialogClickHandler(activity, 0));
                builder.setNegativeButton(Localization.translate("No"), new DialogClickHandler(activity, 1));
                builder.create().show();
                return unit;
            }
            default: {
                int position = (Integer) obj;
                ForecastSettingsViewModel viewModel = activity.viewModel;
                if (viewModel == null) {
                    Preconditions.throwUninitialized("viewModel");
                    throw null;
                }
                // The position must be a valid index into the current items list, and that element
                // must be a ProviderItem, or the cast throws.
                SettingsItem item = (ProviderItem) ((List) viewModel.items.getValue()).get(position);
                ForecastSettingsViewModel currentViewModel = activity.viewModel;
                if (currentViewModel == null) {
                    Preconditions.throwUninitialized("viewModel");
                    throw null;
                }
                String id = item.id;
                StringFormat.logJoined("onItemSelected() ", id, "ForecastSettingsViewModel");
                // Here changed is only ever set to true, so picking "a" again when selectedId is
                // already "a" leaves the flag as it was.
                if (!Preconditions.areEqual(currentViewModel.selectedId, id)) {
                    currentViewModel.changed = true;
                }
                currentViewModel.selectedId = id;
                return unit;
            }
        }
    }
}
